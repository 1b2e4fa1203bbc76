package app.bookings.presentation;

import app.user.model.LoyaltyCard;
import c.a.y.Function;
import o.n.c.Intrinsics;

/**
 * Replaces only the QR state of the captured RemoteQrCode with the loaded card; mask 1 keeps the
 * old user.
 */
public final class LoyaltyCardStateMapper implements Function {
    public final MyCardView.ProfileEvent.RemoteQrCode oldState;

    public LoyaltyCardStateMapper(final MyCardView.ProfileEvent.RemoteQrCode oldState) {
        this.oldState = oldState;
    }

    @Override
    public final Object apply(final Object o) {
        final MyCardView.ProfileEvent.RemoteQrCode oldState = this.oldState;
        final LoyaltyCard loyaltyCard = (LoyaltyCard) o;
        Intrinsics.checkNotNullParameter(loyaltyCard, "loyaltyCard");
        return MyCardView.ProfileEvent.RemoteQrCode.copy(oldState, null, new MyCardView.QrState.Remote(loyaltyCard), 1);
    }
}
