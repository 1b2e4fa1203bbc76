/*
 * Declares an insert returning a Completable and an id lookup returning a Maybe for EventEntity
 * rows.
 */
package app.data.event.dao;

import app.client.core.data.event.model.EventEntity;
import io.reactivex.Maybe;

public interface EventDao {

    io.reactivex.Completable insert(EventEntity eventList);

    Maybe<EventEntity> findById(final String id);
}
