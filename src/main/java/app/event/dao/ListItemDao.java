package app.event.dao;

import app.event.entity.EventRestaurantEntity;
import c.a.q_2;

import java.util.List;

public interface ListItemDao
{
    /**
     * Inserts one link row. A row with a conflicting key is replaced.
     */
    c.a.c_2 insert(final EventRestaurantEntity item);
    
    /**
     * Emits the rows for one restaurant ordered by timestamp, and emits again when the table
     * changes.
     */
    q_2<List<EventRestaurantEntity>> observeByRestaurant(final String restaurantId);
}
