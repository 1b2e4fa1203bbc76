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
     * Room generates each getter. The return type, not the method name, decides which DAO is
     * returned.
     */
    public abstract EventItemDao getCacheDao();

    public abstract EventDao getRecordDao();

    public abstract UserDao getSessionDao();

    public abstract ListItemDao getKeyValueDao();

    public abstract MediaDao getTokenDao();

    public abstract CommentItemDao getUserDao();

    public abstract RestaurantItemDao getItemDao();

    public abstract RestaurantMediaDao getEntryDao();

    public abstract RestaurantInfoDao getMetadataDao();

    public abstract RestaurantAddressDao getSyncDao();

    /**
     * This MediaDao is a different type from the imported one returned by getTokenDao.
     */
    public abstract app.media.dao.MediaDao getEventDao();

    public abstract TagDao getTagDao();

}
