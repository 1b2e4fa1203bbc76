/*
 * Declares what a file view must offer (take an action, show an image file, take an event) and the
 * closed sets of events and actions exchanged with it. Events and the empty action are singletons
 * reached through INSTANCE. Only FileActionUser carries data, a user, and it compares by that
 * user.
 */
package app.bookings.presentation;

import app.user.model.User;
import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FileViewContract {
    public void postAction(FileViewAction action);
    public void showImage(File file);
    public void postEvent(FileViewEvent event);

    /**
     * Base of the event set; the marker argument is ignored and each subclass passes null.
     * Subclasses don't override equals, so two events match only when they are the same object,
     * which holds when callers use INSTANCE.
     */
    static abstract class FileViewEvent {
        public FileViewEvent(DefaultConstructorMarker marker) { }

        public static final class FileViewLoading extends FileViewEvent {
            final public static FileViewLoading INSTANCE = new FileViewLoading();

            public FileViewLoading(){super(null);}
        }
        public static final class FileViewDismissed extends FileViewEvent{
            final public static FileViewDismissed INSTANCE = new FileViewDismissed();

            public FileViewDismissed(){super(null);}
        }
        public static final class FileViewOpened extends FileViewEvent{
            final public static FileViewOpened INSTANCE = new FileViewOpened();

            public FileViewOpened(){super(null);}
        }
        public static final class FileViewClosed extends FileViewEvent{
            final public static FileViewClosed INSTANCE = new FileViewClosed();

            public FileViewClosed(){super(null);}
        }
        public static final class FileViewError extends FileViewEvent{
            final public static FileViewError INSTANCE = new FileViewError();

            public FileViewError(){super(null);}
        }

    }


     /**
      * Base of the action set, built like FileViewEvent: the marker is ignored, and the no-action
      * case is a singleton.
      */
     static abstract class FileViewAction {
        public FileViewAction(DefaultConstructorMarker marker) { }

        public static final class FileActionNone extends FileViewAction {
            final public static FileActionNone INSTANCE = new FileActionNone();

            public FileActionNone(){super(null);}
        }

        public static final class FileActionUser extends FileViewAction {
            public final User user;

            public FileActionUser(User user) {
                super(null);
                this.user = user;
            }

            /**
             * Equal to any FileActionUser whose user is equal by Intrinsics.areEqual, which also
             * treats two null users as equal.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof FileActionUser)) {
                    return false;
                } else {
                    FileActionUser action = (FileActionUser)other;
                    return Intrinsics.areEqual(this.user, action.user);
                }
            }

            /**
             * Requires a non-null user: the hash is the user's own hash with nothing mixed in.
             */
            @Override
            public int hashCode() {
                return this.user.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("Data(user=").append(this.user).append(')');
                return builder.toString();
            }
        }

    }
}
