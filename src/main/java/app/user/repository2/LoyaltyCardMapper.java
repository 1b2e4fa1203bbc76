/*
 * RxJava mapping step that turns a parsed loyalty card reply into the domain LoyaltyCard.
 * UserRepositoryImpl.getCard uses it as a stateless shared singleton.
 */
package app.user.repository2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.user.model.LoyaltyCard;
import app.user.model2.LoyaltyCardResponse;

public final class LoyaltyCardMapper implements Function {
    public static final LoyaltyCardMapper INSTANCE = new LoyaltyCardMapper();

    @Override
    public final Object apply(Object obj) {
        LoyaltyCardResponse loyaltyCardResponse = (LoyaltyCardResponse) obj;
        Intrinsics.checkNotNullParameter(loyaltyCardResponse, "it");
        String code = loyaltyCardResponse.getCode();
        // A null code becomes an empty string, while both dates pass through as they are, possibly
        // null.
        return new LoyaltyCard(code == null ? "" : code, loyaltyCardResponse.getExpiredAt(), loyaltyCardResponse.getCreatedAt());
    }
}
