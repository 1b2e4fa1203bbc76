/*
 * Declares what a profile view must offer (take an event, show a user) and two closed sets of
 * values: loyalty card states and profile events. Most members are singletons reached through
 * INSTANCE. LoyaltyLoaded carries a card and RemoteQrCode pairs a user with a loyalty state, and
 * both compare by their fields.
 */
package app.bookings.presentation;

import app.user.model.LoyaltyCard;
import app.user.model.User;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ProfileContract {
    public void dispatchEvent(ProfileEvent event);
    public void showUser(User user);


    /**
     * Loyalty card progress: none, loading, empty, or loaded with a card. The singleton states
     * don't override equals, so they match only by identity.
     */
    public static abstract class LoyaltyState {
        public LoyaltyState(DefaultConstructorMarker marker) { }

        public static final class LoyaltyNone extends LoyaltyState {
            public static final LoyaltyNone INSTANCE = new LoyaltyNone();

            public LoyaltyNone() { super(null); }
        }

        public static final class LoyaltyLoading extends LoyaltyState {
            public static final LoyaltyLoading INSTANCE = new LoyaltyLoading();

            public LoyaltyLoading() { super(null); }
        }


        public static final class LoyaltyEmpty extends LoyaltyState {
            public static final LoyaltyEmpty INSTANCE = new LoyaltyEmpty();

            public LoyaltyEmpty() { super(null); }
        }

        public static final class LoyaltyLoaded extends LoyaltyState {
            public final LoyaltyCard loyaltyCard;

            public LoyaltyLoaded(LoyaltyCard loyaltyCard) {
                super(null);
                this.loyaltyCard = loyaltyCard;
            }

            /**
             * Equal to another LoyaltyLoaded whose card is equal by Intrinsics.areEqual, where two
             * null cards also count as equal.
             */
            @Override
            public boolean equals(Object o1) {
                if (this == o1) {
                    return true;
                }
                if (!(o1 instanceof LoyaltyLoaded)) {
                    return false;
                }
                LoyaltyLoaded other = (LoyaltyLoaded) o1;

                if (!Intrinsics.areEqual(this.loyaltyCard, other.loyaltyCard)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                // The card's hash is used directly, so the card must be non-null here.
                int hash = this.loyaltyCard.hashCode();

                return hash;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // Prints as Remote(loyaltyCard=...), with the card's own toString inside.
                builder.append("Remote(loyaltyCard=").append(this.loyaltyCard).append(')');

                return builder.toString();
            }
        }
    }

    /**
     * Base of the profile events. It has both a marker constructor, whose argument is ignored, and
     * a no-argument one; every subclass shown here uses the marker form with null.
     */
    public static abstract class ProfileEvent {
        public ProfileEvent(DefaultConstructorMarker marker) {

        }

        public ProfileEvent() {

        }

        public static final class Opened extends ProfileEvent {
            public static final Opened INSTANCE = new Opened();

            public Opened() { super(null); }
        }

        public static final class Refreshing extends ProfileEvent {
            public static final Refreshing INSTANCE = new Refreshing();

            public Refreshing() { super(null); }
        }

        public static final class Dismissed extends ProfileEvent {
            public static final Dismissed INSTANCE = new Dismissed();

            public Dismissed() { super(null); }
        }


        public static final class Closed extends ProfileEvent {
            public static final Closed INSTANCE = new Closed();

            public Closed() { super(null); }
        }

        /**
         * The only event carrying data: a user and a LoyaltyState.
         */
        public static final class RemoteQrCode extends ProfileEvent {
            public final User user;
            public final LoyaltyState qrCodeState;


            public RemoteQrCode(User user, LoyaltyState qrCodeState) {
                super(null);

                this.user= user;
                this.qrCodeState = qrCodeState;
            }

            // Bit 2 of the mask replaces the given loyalty state with LoyaltyNone.
            public RemoteQrCode(User user, LoyaltyState qrCodeState, int mask) {
                super(null);
                // Example: RemoteQrCode(user, anything, 2) holds LoyaltyNone, while mask 0 or 1
                // keeps the given state; the user is always taken as given.
                if ((mask & 2) != 0) {
                    qrCodeState = LoyaltyState.LoyaltyNone.INSTANCE;
                }

                this.user = user;
                this.qrCodeState = qrCodeState;
            }

            // Each set bit of the mask takes that field from the given state instead of the argument.
            public static RemoteQrCode copy(RemoteQrCode current, User user, LoyaltyState qrCodeState, int mask) {
                // Example: copy(current, newUser, null, 2) keeps current's loyalty state and takes
                // newUser; with mask 3 the result equals current field for field.
                if ((mask & 1) != 0) {
                    user = current.user;
                }
                if ((mask & 2) != 0) {
                    qrCodeState = current.qrCodeState;
                }
                return new RemoteQrCode(user, qrCodeState);
            }

            /**
             * Field-wise equality on user and loyalty state; loyalty singletons compare by
             * identity and LoyaltyLoaded by its card.
             */
            @Override
            public boolean equals(Object o1) {
                if (this == o1) {
                    return true;
                }
                if (!(o1 instanceof RemoteQrCode)) {
                    return false;
                }
                RemoteQrCode other = (RemoteQrCode) o1;
                if (!Intrinsics.areEqual(this.user, other.user)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.qrCodeState, other.qrCodeState)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                // Both fields are dereferenced, so user and state must be non-null. Example: user
                // hash 2 and state hash 7 give 2*31+7 = 69.
                int hash = this.user.hashCode();
               hash = hash * 31 + this.qrCodeState.hashCode();
                return hash;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("Remote(user=").append(this.user).append(", qrCodeState=").append(this.qrCodeState).append(')');

                return builder.toString();
            }
        }

    }
    }
