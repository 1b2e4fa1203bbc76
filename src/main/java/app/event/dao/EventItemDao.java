package app.event.dao;

import app.event.entity.EventItemEntity;
import app.event.entity.EventItemFullEntity;
import c.a.q_2;

public interface EventItemDao {
    /**
     * Completes once the entity is written. An existing row with the same id is replaced.
     */
    c.a.c_2 insert(EventItemEntity entity);

    /**
     * Emits the item together with its media. An id with no row fails with an error rather than
     * emitting null.
     */
    q_2<EventItemFullEntity> observeItem(String id);
}
