package app.bookings.presentation;

import app.user.model.User;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * View driven by [ProfilePresenter]
 */
public interface ProfileView {

  /**
   * Resets whatever the view shows; the presenters here never call it.
   */
  void clearState();

  /**
   * Sets the new state to display
   *
   * @param state view state
   */
  void setState(final State state);

  /**
   * Sets current authorized user
   *
   * @param newState new user state
   */
  void setUserState(final UserState newState);

  /**
   * Representation of [ProfileView] state
   */
  abstract class State {
    /**
     * Marker parameter is always passed null; it only keeps the constructor separate from a
     * no-argument one.
     */
    public State(final DefaultConstructorMarker $constructor_marker) {
    }

    /**
     * Initial state
     */
    public static final class Unauthorized extends State {
      /**
       * Singleton states are compared by type checks in the presenter, so no equals override is
       * needed.
       */
      public static final Unauthorized INSTANCE = new Unauthorized();
      public Unauthorized() {
        super(null);
      }
    }


    /**
     * Authorized state
     */
    public static final class Authorized extends State {
      public static final Authorized INSTANCE = new Authorized();
      public Authorized() {
        super(null);
      }
    }

  }

  /**
   * Current user of [ProfileView]
   */
  abstract class UserState {
    public UserState(final DefaultConstructorMarker $constructor_marker) {
    }

    /**
     * Nobody is logged in
     */
    public static final class Empty extends UserState {
      public static final Empty INSTANCE = new Empty();
      public Empty() {
        super(null);
      }
    }


    /**
     * Somebody is logged in
     * @property user User
     */
    public static final class Data extends UserState {
      public final User user;

      /**
       * The user is stored as given; hashCode dereferences it, so a null user fails on hashing.
       */
      public Data(final User user) {
        super(null);
        this.user = user;
      }

      /**
       * Value equality lets two Data states wrapping equal users count as the same state.
       */
      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Data)) {
          return false;
        }
        ProfileView.UserState.Data data = (ProfileView.UserState.Data) other;
        // areEqual tolerates a null user on either side, unlike hashCode.
        if (!Intrinsics.areEqual(this.user, data.user)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return this.user.hashCode();
      }

      @Override
      public String toString() {
        return new StringBuilder().append("Data(user=").append(this.user).append(')').toString();
      }
    }

  }
}
