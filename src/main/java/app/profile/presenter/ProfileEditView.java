/*
 * Contract for the profile edit screen and its four states. Initial, Loading and Saved carry no
 * data and are used through their shared INSTANCE, while Loaded carries the User being edited. The
 * presenter and its callbacks move between these states and push each one through showState.
 */
package app.profile.presenter;

import app.user.model.User;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ProfileEditView  {

    void closeScreen();

    void showError(String str);

    void showLoading();

    void showState(State profileEditView);

    abstract class State  {
        /**
         * The marker argument is unused; each subclass passes null.
         */
        public State(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class Initial extends State {
            /**
             * There is no equals override, so these states compare by identity, and the presenter
             * code here always uses INSTANCE.
             */
            public static final Initial INSTANCE = new Initial();


            public Initial() {
                super(null);
            }
        }

        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();


            public Loading() {
                super(null);
            }
        }

        public static final class Loaded extends State {
            public final User data;

            public Loaded(User data) {
                super(null);
                // A Loaded state always has a non-null user, because null is rejected here.
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Loaded)) {
                    return false;
                }
                // Equality and hashCode follow the user, so two Loaded states with equal users are
                // equal.
                return Intrinsics.areEqual(this.data, ((Loaded) other).data);
            }

            @Override
            public int hashCode() {
                return this.data.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder r = new StringBuilder("Loaded(data=");
                r.append(this.data);
                r.append(')');
                return r.toString();
            }
        }

        public static final class Saved extends State {
            public static final Saved INSTANCE = new Saved();


            public Saved() {
                super(null);
            }
        }
    }
}
