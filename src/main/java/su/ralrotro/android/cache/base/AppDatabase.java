package su.ralrotro.android.cache.base;

import androidx.room.RoomDatabase;

import app.comment.data.dao.CommentItemDao;
import app.data.event.dao.EventDao;
import app.event.dao.EventItemDao;
import app.event.dao.ListItemDao;
import app.event.dao.MediaDao;
import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.data.RestaurantAddressDao;
import app.restaurant.data.RestaurantInfoDao;
import app.tag.dao.TagDao;
import app.user.dao.UserDao;

/**
 * Класс реализации базы данных Приложения.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Room generates each getter, named after the DAO it returns.
     */
    public abstract EventItemDao eventItemDao();

    public abstract EventDao eventDao();

    public abstract UserDao userDao();

    public abstract ListItemDao listItemDao();

    /**
     * The media of events (table event_media).
     */
    public abstract MediaDao eventMediaDao();

    public abstract CommentItemDao commentItemDao();

    public abstract RestaurantItemDao restaurantItemDao();

    public abstract RestaurantMediaDao restaurantMediaDao();

    public abstract RestaurantInfoDao restaurantInfoDao();

    public abstract RestaurantAddressDao restaurantAddressDao();

    /**
     * This MediaDao (table media) is a different type from the imported one returned by
     * eventMediaDao.
     */
    public abstract app.media.dao.MediaDao mediaDao();

    public abstract TagDao tagDao();

}
