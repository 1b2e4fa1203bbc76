package app.data.event.dao;

import app.client.core.data.event.model.EventEntity;
import c.a.g;

/**
 * Reads and writes rows of the `event` table, one entity at a time.
 */
public interface EventDao {

    c.a.c_2 insert(EventEntity eventList);

    g<EventEntity> findById(final String id);
}
