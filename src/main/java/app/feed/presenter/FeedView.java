/*
 * Defines the view contract for the feed: two callbacks, each taking one of two parallel state
 * hierarchies, one for messages and one for videos. Each hierarchy has three shared singleton
 * states, Error, Loading and Empty, plus Loaded, which carries a list of items. Handler classes in
 * this package build these states and pass them to showMessages or showVideos.
 */
package app.feed.presenter;

import java.util.List;

import app.notification.model.NotificationMessage;
import app.youtube.model.YoutubeVideoPreview;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FeedView {
    /**
     * Receives the state computed by MessagesLoadHandler or MessagesErrorHandler; those handlers
     * call it only while a view is attached.
     */
    void showMessages(MessagesState messagesState);

    void showVideos(VideosState videosState);

    /**
     * Every subclass is nested here, and each passes null for the marker, which the constructor
     * does not read.
     */
    abstract class MessagesState {
        public MessagesState(DefaultConstructorMarker marker) {}

        /**
         * Error, Loading and Empty do not override equals, so two of them are equal only when they
         * are the same object. Comparing against INSTANCE therefore matches only the shared
         * object.
         */
        public static final class Error extends MessagesState {
            public static final MessagesState.Error INSTANCE = new MessagesState.Error();

            public Error() {
                super(null);
            }
        }

        public static final class Loading extends MessagesState {
            public static final MessagesState.Loading INSTANCE = new MessagesState.Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Empty extends MessagesState {
            public static final MessagesState.Empty INSTANCE = new MessagesState.Empty();

            public Empty() {
                super(null);
            }
        }

        /**
         * Two Loaded states are equal when their item lists are equal element by element, and the
         * hash code follows the list's. So states with the same items compare equal even when
         * built from different list objects.
         */
        public static final class Loaded extends MessagesState {
            public final List<NotificationMessage> items;

            public Loaded(List<NotificationMessage> items) {
                super(null);
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MessagesState.Loaded)) {
                    return false;
                }
                MessagesState.Loaded loaded = (MessagesState.Loaded) other;
                if (!Intrinsics.areEqual(items, loaded.items)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return items.hashCode();
            }

            /**
             * Prints as Remote(items=[...]) using the list's own toString.
             */
            @Override
            public String toString() {
                return "Remote(items=" + items + ')';
            }
        }
    }

    /**
     * Mirrors MessagesState for video previews, with the same equality rules: identity for the
     * three singleton states and list equality for Loaded.
     */
    abstract class VideosState {
        public VideosState(DefaultConstructorMarker marker) {}

        public static final class Error extends VideosState {
            public static final VideosState.Error INSTANCE = new VideosState.Error();

            public Error() {
                super(null);
            }
        }

        public static final class Loading extends VideosState {
            public static final VideosState.Loading INSTANCE = new VideosState.Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Empty extends VideosState {
            public static final VideosState.Empty INSTANCE = new VideosState.Empty();

            public Empty() {
                super(null);
            }
        }

        public static final class Loaded extends VideosState {
            public final List<YoutubeVideoPreview> items;

            public Loaded(List<YoutubeVideoPreview> items) {
                super(null);
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VideosState.Loaded)) {
                    return false;
                }
                VideosState.Loaded loaded = (VideosState.Loaded) other;
                if (!Intrinsics.areEqual(items, loaded.items)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return items.hashCode();
            }

            @Override
            public String toString() {
                return "Remote(items=" + items + ')';
            }
        }
    }
}
