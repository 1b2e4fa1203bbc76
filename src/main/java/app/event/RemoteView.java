/*
 * Defines a view contract that receives RemoteAction states through dispatch and text through
 * showMessage. RemoteAction has four kinds. EventAction carries a non-null EventInfo. EmptyAction,
 * IdleAction and LoadingAction carry no data, and each exposes one shared object under both
 * instance and INSTANCE.
 */
package app.event;

import app.event.model.EventInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface RemoteView {

  void dispatch(RemoteAction action);

  void showMessage(String message);

  abstract class RemoteAction {

    /**
     * The marker argument is ignored, and every subclass passes null.
     */
    public RemoteAction(DefaultConstructorMarker marker) {
    }

    public static final class EventAction extends RemoteAction {
      public final EventInfo event;

      public EventAction(EventInfo event) {
        super(null);
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
      }

      /**
       * Builds a fresh action from the given event alone, because event is the only field; this
       * action is left unchanged.
       */
      public final EventAction copyWithEvent(
          EventInfo event
      ) {
        Intrinsics.checkNotNullParameter(event, "event");
        return new EventAction(event);
      }

      /**
       * Two EventActions are equal exactly when their events are equal, which matches hashCode,
       * since it uses only the event's hash.
       */
      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof EventAction)) {
          return false;
        }
        final EventAction eventAction = (EventAction) other;
        if (!Intrinsics.areEqual(this.event, eventAction.event)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return this.event.hashCode();
      }

      @Override
      public String toString() {
        return "Remote(event=" +
            this.event +
            ')';
      }
    }

    /**
     * There is no equals override, so equality is by identity. Compare against instance, because
     * the public constructor can make other objects that will not match it.
     */
    public static final class EmptyAction extends RemoteAction {
      public static final EmptyAction instance = new EmptyAction();
      /** The same instance. */
      public static final EmptyAction INSTANCE = instance;

      public EmptyAction() {
        super(null);
      }
    }

    public static final class IdleAction extends RemoteAction {
      public static final IdleAction instance = new IdleAction();
      /** The same instance. */
      public static final IdleAction INSTANCE = instance;

      public IdleAction() {
        super(null);
      }
    }

    public static final class LoadingAction extends RemoteAction {
      public static final LoadingAction instance = new LoadingAction();
      /** The same instance. */
      public static final LoadingAction INSTANCE = instance;

      public LoadingAction() {
        super(null);
      }
    }
  }
}
