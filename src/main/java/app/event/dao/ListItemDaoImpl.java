/*
 * Room-backed storage for rows of event_list_item that tie an event to a restaurant. The two
 * string-list fields are flattened with ListConverter.join on insert and rebuilt with split on
 * read, so the stored form is a comma-separated string. Inserts run in a transaction per
 * subscription, and reads return all rows for one restaurant in ascending timestamp order.
 */
package app.event.dao;

import android.database.Cursor;

import app.event.converter.ListConverter;
import app.event.entity.EventRestaurantEntity;

import io.reactivex.Single;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListItemDaoImpl implements ListItemDao {
    public final RoomDatabase __db;
    public final androidx.room.EntityInsertionAdapter<EventRestaurantEntity> __insertionAdapterOfEventRestaurantEntity;
    /**
     * One converter serves both the insertion adapter and the read path, which keeps the write and
     * read formats the same.
     */
    public final ListConverter converter;

    public ListItemDaoImpl(RoomDatabase __db) {
        this.converter = new ListConverter();
        this.__db = __db;
        this.__insertionAdapterOfEventRestaurantEntity = new androidx.room.EntityInsertionAdapter<EventRestaurantEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row that conflicts on a key instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `event_list_item` (`restaurantId`,`eventId`,`restaurantItemId`,`restaurantItemIds`,`timestamp`,`tagsIds`) VALUES (?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(androidx.sqlite.db.SupportSQLiteStatement __stmt, EventRestaurantEntity value) {
                if (value.restaurantId == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.restaurantId);
                }
                if (value.eventId == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.eventId);
                }
                if (value.title == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.title);
                }
                // ["a","b"] is stored as "a,b" and [] as ""; ids must not contain commas, since
                // split breaks the stored string on every comma.
                __stmt.bindString(4, ListItemDaoImpl.this.converter.join(value.restaurantItemIds));
                // startTime fills the timestamp column, the sort key of observeByRestaurant.
                __stmt.bindLong(5, value.startTime);
                // Tag ids use the same comma format as restaurantItemIds.
                __stmt.bindString(6, ListItemDaoImpl.this.converter.join(value.tagIds));
            }
        };
    }

    /**
     * Returns a deferred Completable; each subscription inserts the row in its own transaction,
     * and an insert that throws skips setTransactionSuccessful, so endTransaction rolls back and
     * the error is emitted.
     */
    @Override // app.event.dao.ListItemDao
    public io.reactivex.Completable insert(EventRestaurantEntity item) {
        return new io.reactivex.internal.operators.completable.CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                ListItemDaoImpl.this.__db.beginTransaction();
                try {
                    ListItemDaoImpl.this.__insertionAdapterOfEventRestaurantEntity.insert(item);
                    ListItemDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    ListItemDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override // app.event.dao.ListItemDao
    public Single<List<EventRestaurantEntity>> observeByRestaurant(String restaurantId) {
        // Rows come in ascending timestamp order; the statement is acquired and bound when this
        // method is called and released only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM event_list_item  WHERE restaurantId = ? ORDER BY timestamp", 1);
        _statement.bindString(1, restaurantId);
        // The callable runs once per subscriber; with no matching rows it returns an empty list,
        // so the Single succeeds rather than erroring.
        return RxRoom.createSingle(new Callable<List<EventRestaurantEntity>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<EventRestaurantEntity> call() {
                // Opened fresh on each run and closed in the finally block, even when a column
                // lookup throws.
                Cursor _cursor = androidx.room.util.DBUtil.query(ListItemDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfRestaurantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
                    int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                    int _cursorIndexOfRestaurantItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantItemId");
                    int _cursorIndexOfRestaurantItemIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantItemIds");
                    int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfTagsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tagsIds");
                    // Sized to the row count so the list does not grow while it is filled.
                    List<EventRestaurantEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpRestaurantId = _cursor.isNull(_cursorIndexOfRestaurantId) ? null : _cursor.getString(_cursorIndexOfRestaurantId);
                        String _tmpEventId = _cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId);
                        String _tmpRestaurantItemId = _cursor.isNull(_cursorIndexOfRestaurantItemId) ? null : _cursor.getString(_cursorIndexOfRestaurantItemId);
                        String _tmp = _cursor.isNull(_cursorIndexOfRestaurantItemIds) ? null : _cursor.getString(_cursorIndexOfRestaurantItemIds);
                        // A NULL column is passed to split, and split rejects null input. An empty
                        // string comes back as an empty list.
                        List<String> _tmpRestaurantItemIds = ListItemDaoImpl.this.converter.split(_tmp);
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        String _tmp2 = _cursor.isNull(_cursorIndexOfTagsIds) ? null : _cursor.getString(_cursorIndexOfTagsIds);
                        // Tags are rebuilt the same way as restaurantItemIds above.
                        List<String> _tmpTagsIds = ListItemDaoImpl.this.converter.split(_tmp2);
                        _result.add(new EventRestaurantEntity(_tmpRestaurantId, _tmpEventId, _tmpRestaurantItemId, _tmpRestaurantItemIds, _tmpTimestamp, _tmpTagsIds));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
