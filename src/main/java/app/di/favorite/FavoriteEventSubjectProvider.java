/*
 * Creates PublishSubjects of EventListItem for injection, while create() hands out one shared
 * provider instance held in a nested class.
 */
package app.di.favorite;

import app.events.model.EventListItem;

public final class FavoriteEventSubjectProvider implements javax.inject.Provider {
    public static FavoriteEventSubjectProvider create() {
        return FavoriteEventSubjectHolder.INSTANCE;
    }

    @Override
    public Object get() {
        // A PublishSubject passes on only items emitted after a subscriber joins and replays
        // nothing.
        return io.reactivex.subjects.PublishSubject.<EventListItem>create();
    }

    public static final class FavoriteEventSubjectHolder {
        public static final FavoriteEventSubjectProvider INSTANCE = new FavoriteEventSubjectProvider();
    }
}
