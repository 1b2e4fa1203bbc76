package app.user.repository2;

import c.a.y.g;

import o.n.c.i_2;

import app.user.model.LoyaltyCard;
import app.user.model2.LoyaltyCardResponse;

public final class LoyaltyCardMapper implements g {
    public static final LoyaltyCardMapper INSTANCE = new LoyaltyCardMapper();

    @Override
    public final Object apply(Object obj) {
        LoyaltyCardResponse loyaltyCardResponse = (LoyaltyCardResponse) obj;
        i_2.e(loyaltyCardResponse, "it");
        String code = loyaltyCardResponse.getCode();
        // A missing card code becomes an empty string; the dates are passed through and may be
        // null.
        return new LoyaltyCard(code == null ? "" : code, loyaltyCardResponse.getExpiredAt(), loyaltyCardResponse.getCreatedAt());
    }
}
