package app.di.favorite;

import app.events.model.EventListItem;

public final class FavoriteEventSubjectProvider implements m.a.a {

    @Override
    public Object get() {
        // Every call creates a new subject, so sharing needs a scoped binding.
        return new c.a.d0.b<EventListItem>();
    }

    /**
     * Holds the single stateless provider instance.
     */
    public static final class FavoriteEventSubjectHolder {
        public static final FavoriteEventSubjectProvider INSTANCE = new FavoriteEventSubjectProvider();
    }
}
