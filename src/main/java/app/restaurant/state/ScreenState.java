/*
 * Screen state holder. Its one variant here pairs the user with the loyalty QR state, both
 * required to be non-null at construction. It has no equals or hashCode, so two instances compare
 * by identity.
 */
package app.restaurant.state;

import app.user.model.User;
import app.bookings.presentation.ProfileContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenState {

    public ScreenState(DefaultConstructorMarker marker) {
    }

    public ScreenState() {
    }

    public static final class UserQrState extends ScreenState {

        public final User user;
        public final ProfileContract.LoyaltyState qrCodeState;

        public UserQrState(User user, ProfileContract.LoyaltyState qrCodeState) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(qrCodeState, "qrCodeState");
            this.user = user;
            this.qrCodeState = qrCodeState;
        }
    }
}
