package app.bookings.presentation;

import app.user.model.LoyaltyCard;
import app.user.model.User;

/**
 * The "My card" tab as MyCardPresenter drives it: the screen state (loading, error, session
 * expired, or the user with the state of the loyalty card's code).
 */
public interface MyCardView extends ProfileContract {

    void setState(State state);

    /**
     * Initial, Loading, Error and EmptyMessageError each have one shared instance and compare by
     * identity; only Remote carries data.
     */
    abstract class State {
        public static final class Initial extends State {
            public static final Initial INSTANCE = new Initial();
        }

        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Error extends State {
            public static final Error INSTANCE = new Error();
        }

        /**
         * The user could not be loaded because the session is no longer valid.
         */
        public static final class EmptyMessageError extends State {
            public static final EmptyMessageError INSTANCE = new EmptyMessageError();
        }

        public static final class Remote extends State {
            public final User user;
            /**
             * Null until the card's code is requested.
             */
            public final QrState qrCodeState;

            public Remote(User user, QrState qrCodeState) {
                this.user = user;
                this.qrCodeState = qrCodeState;
            }

            /**
             * Bit 1 of the mask leaves the code state null.
             */
            public Remote(User user, QrState qrCodeState, int mask) {
                // Other bits are ignored here: mask 1 still passes the given code state through.
                this(user, (mask & 2) != 0 ? null : qrCodeState);
            }

            /**
             * Each set bit of the mask (1 = user, 2 = code state) keeps the value of the source.
             */
            public static Remote copy$default(Remote source, User user, QrState qrCodeState, int mask) {
                // A clear bit takes the argument even when it is null. Mask 2 with a null user
                // gives a Remote with no user and the source's code state.
                return new Remote((mask & 1) != 0 ? source.user : user, (mask & 2) != 0 ? source.qrCodeState : qrCodeState);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Remote)) {
                    return false;
                }
                Remote remote = (Remote) other;
                // Both fields may be null, and two nulls count as equal. hashCode uses the same
                // two fields, so equal states hash alike.
                return java.util.Objects.equals(user, remote.user) && java.util.Objects.equals(qrCodeState, remote.qrCodeState);
            }

            @Override
            public int hashCode() {
                return java.util.Objects.hash(user, qrCodeState);
            }
        }
    }

    /**
     * There is no initial code state; a null Remote.qrCodeState stands for that.
     */
    abstract class QrState {
        public static final class Loading extends QrState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Error extends QrState {
            public static final Error INSTANCE = new Error();
        }

        public static final class Remote extends QrState {
            public final LoyaltyCard loyaltyCard;

            public Remote(LoyaltyCard loyaltyCard) {
                this.loyaltyCard = loyaltyCard;
            }

            @Override
            public boolean equals(Object other) {
                // Cards compare with equals, and a null card matches only a null card.
                return this == other || (other instanceof Remote && java.util.Objects.equals(loyaltyCard, ((Remote) other).loyaltyCard));
            }

            @Override
            public int hashCode() {
                return java.util.Objects.hashCode(loyaltyCard);
            }
        }
    }
}
