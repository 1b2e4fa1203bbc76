/*
 * Declares inserting one event row and reading one event with its media by id.
 */
package app.event.dao;

import app.event.entity.EventItemEntity;
import app.event.entity.EventItemFullEntity;
import io.reactivex.Single;

public interface EventItemDao {
    io.reactivex.Completable insert(EventItemEntity entity);

    Single<EventItemFullEntity> observeItem(String id);
}
