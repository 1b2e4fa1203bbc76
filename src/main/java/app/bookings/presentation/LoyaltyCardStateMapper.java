/*
 * Turns a fetched LoyaltyCard into a new Remote card state. It copies the Remote state captured
 * when the request started and replaces its QR part with a QrState.Remote that wraps the card.
 * LoyaltyCardLoader creates one of these for each request.
 */
package app.bookings.presentation;

import app.user.model.LoyaltyCard;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyCardStateMapper implements Function {
    public final MyCardView.State.Remote oldState;

    public LoyaltyCardStateMapper(final MyCardView.State.Remote oldState) {
        this.oldState = oldState;
    }

    @Override
    public final Object apply(final Object o) {
        final MyCardView.State.Remote oldState = this.oldState;
        final LoyaltyCard loyaltyCard = (LoyaltyCard) o;
        Intrinsics.checkNotNullParameter(loyaltyCard, "loyaltyCard");
        return MyCardView.State.Remote.copy$default(oldState, null, new MyCardView.QrState.Remote(loyaltyCard), 1);
    }
}
