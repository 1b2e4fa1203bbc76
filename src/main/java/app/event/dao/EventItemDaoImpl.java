/*
 * Room-backed storage for event rows in event_item and their images in event_media. Writes go
 * through an insertion adapter that maps each entity field to one column, with the schedule list
 * flattened to a comma-separated string. Reads take two cursor passes: the first collects event
 * ids as keys of a map of empty lists, a helper then fills those lists from event_media in batches
 * matched by ownerId, and the second pass builds the entity and pairs it with its list. Both
 * public methods return deferred Rx types, so no database work runs until a subscriber arrives.
 */
package app.event.dao;

import android.database.Cursor;

import app.event.converter.ScheduleConverter;
import app.event.entity.EventImageEntity;
import app.event.entity.EventItemEntity;
import app.event.entity.EventItemFullEntity;

import io.reactivex.Single;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventItemDaoImpl implements EventItemDao {
    /**
     * Database shared by the adapter, by the transactions in insert and by the queries in
     * observeItem.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert; it holds the INSERT statement and
     * the field-to-column binding.
     */
    public final androidx.room.EntityInsertionAdapter<EventItemEntity> __insertionAdapterOfEventItemEntity;

    /**
     * Fills each list in the map with the event_media rows whose ownerId equals that list's key,
     * and keys with no media keep an empty list. It adds to the lists in place and returns
     * nothing, so the caller reads the results from the same map it passed in.
     */
    public final void __fetchRelationshipeventMediaAsappEventEventImageEntity(androidx.collection.ArrayMap<String, ArrayList<EventImageEntity>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Keys are queried in batches of at most 999.
        if (map.size() > 999) {
            // A batch map holds the same list objects as the full map, so rows added during the
            // recursive call land in the caller's lists; for 2,500 keys the batches are 999, 999
            // and then 502.
            androidx.collection.ArrayMap<String, ArrayList<EventImageEntity>> batch = new androidx.collection.ArrayMap<>(999);
            int mapSize = map.size();
            int batchSize = 0;
            for (int __tmpKeyIndex = 0; __tmpKeyIndex < mapSize; __tmpKeyIndex++) {
                batch.put(map.keyAt(__tmpKeyIndex), map.valueAt(__tmpKeyIndex));
                batchSize++;
                if (batchSize == 999) {
                    __fetchRelationshipeventMediaAsappEventEventImageEntity(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                __fetchRelationshipeventMediaAsappEventEventImageEntity(batch);
            }
        } else {
            // One IN clause with a placeholder per key: three keys give IN (?,?,?), and the
            // statement is acquired with exactly that many arguments.
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT `image`,`ownerId` FROM `event_media` WHERE `ownerId` IN (");
            int size = map.size();
            androidx.room.util.StringUtil.appendPlaceholders(sb, size);
            sb.append(")");
            String _sql = sb.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, size + 0);
            int argIndex = 1;
            // Binds keys in the map's iteration order starting at index 1, so the n-th key fills
            // the n-th placeholder.
            for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
                String item = iterator.next();
                if (item == null) {
                    _stmt.bindNull(argIndex);
                } else {
                    _stmt.bindString(argIndex, item);
                }
                argIndex++;
            }
            Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _stmt, false, null);
            try {
                int _cursorIndexOfOwnerId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                // Without an ownerId column the rows cannot be routed, so the method returns with
                // every list left as it was; the finally block still closes the cursor.
                if (_cursorIndexOfOwnerId == -1) {
                    return;
                } else {
                    int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfOwnerId2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                    while (_cursor.moveToNext()) {
                        // Rows are routed by ownerId, and a row whose owner is not a key in the
                        // map is skipped.
                        ArrayList<EventImageEntity> _tmpRelation = map.get(_cursor.getString(_cursorIndexOfOwnerId));
                        if (_tmpRelation != null) {
                            String _tmpOwnerId = null;
                            String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                            if (!_cursor.isNull(_cursorIndexOfOwnerId2)) {
                                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId2);
                            }
                            _tmpRelation.add(new EventImageEntity(_tmpImage, _tmpOwnerId));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * The adapter defines the INSERT statement and how each field is bound; INSERT OR REPLACE
     * means a row that conflicts on a key is overwritten instead of failing.
     */
    public EventItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventItemEntity = new androidx.room.EntityInsertionAdapter<EventItemEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event_item` (`id`,`title`,`bookingLink`,`smallSchedule`,`isFavorite`,`favoriteLoading`,`externalLink`) VALUES (?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list in createQuery, so reordering
            // one requires reordering the other; null strings are bound as SQL NULL.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(androidx.sqlite.db.SupportSQLiteStatement __stmt, EventItemEntity value) {
                if (value.id == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.id);
                }
                if (value.title == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.title);
                }
                if (value.bookingLink == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.bookingLink);
                }
                // The schedule is stored as a comma-separated string.
                List<Long> schedule = value.smallSchedule;
                // A null schedule is rejected before anything is bound; [10, 20] is written as
                // "10,20" and an empty list as "", which ScheduleConverter.toLongList reads back
                // as an empty list.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedule, "schedule");
                __stmt.bindString(4, kotlin.collections.CollectionsKt.joinToString(schedule, ",", "", "", -1, "...", null));
                // Booleans are stored as 1 or 0 and read back in observeItem as true for any
                // non-zero value.
                __stmt.bindLong(5, value.isFavorite ? 1 : 0);
                __stmt.bindLong(6, value.favoriteLoading ? 1 : 0);
                if (value.externalLink == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, value.externalLink);
                }
            }
        };
    }

    /**
     * Returns a deferred Completable: each subscription inserts the item inside its own
     * transaction.
     */
    @Override // app.event.dao.EventItemDao
    public io.reactivex.Completable insert(EventItemEntity item) {
        return new io.reactivex.internal.operators.completable.CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                EventItemDaoImpl.this.__db.beginTransaction();
                try {
                    EventItemDaoImpl.this.__insertionAdapterOfEventItemEntity.insert(item);
                    // Marks the transaction to commit; if insert throws, this is skipped,
                    // endTransaction rolls back and the Completable signals the error.
                    EventItemDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    EventItemDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * The statement is acquired and bound when this method is called, not on subscription, and is
     * released only when the callable is garbage collected through finalize.
     */
    @Override // app.event.dao.EventItemDao
    public Single<EventItemFullEntity> observeItem(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM event_item WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // RxRoom.createSingle runs the callable for each subscriber and emits its result, or emits
        // the thrown exception as an error.
        return RxRoom.createSingle(new Callable<EventItemFullEntity>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public EventItemFullEntity call() {
                int _cursorIndexOfId;
                int _cursorIndexOfTitle;
                int _cursorIndexOfBookingLink;
                int _cursorIndexOfSmallSchedule;
                int _cursorIndexOfFavorite;
                int _cursorIndexOfFavoriteLoading;
                int _cursorIndexOfExternalLink;
                EventItemEntity _tmpEventItemEntity;
                EventItemFullEntity _result;
                Cursor _cursor = androidx.room.util.DBUtil.query(EventItemDaoImpl.this.__db, _statement, true, null);
                try {
                    _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    _cursorIndexOfBookingLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookingLink");
                    _cursorIndexOfSmallSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smallSchedule");
                    _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    _cursorIndexOfFavoriteLoading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteLoading");
                    _cursorIndexOfExternalLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "externalLink");
                    androidx.collection.ArrayMap<String, ArrayList<EventImageEntity>> _collectionEventMedia = new androidx.collection.ArrayMap<>();
                    // First pass: one empty list per distinct event id, so a repeated id maps to a
                    // single list.
                    while (_cursor.moveToNext()) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        if (_collectionEventMedia.get(_tmpKey) == null) {
                            _collectionEventMedia.put(_tmpKey, new ArrayList<>());
                        }
                    }
                    // Rewinds the cursor after the key pass so the rows can be read again below.
                    _cursor.moveToPosition(-1);
                    // Loads all media for the collected ids into the map before any entity is
                    // built.
                    EventItemDaoImpl.this.__fetchRelationshipeventMediaAsappEventEventImageEntity(_collectionEventMedia);
                    // Only the first row becomes the result; any further rows served only as media
                    // keys.
                    if (_cursor.moveToFirst()) {
                        // When every column of the row is NULL the event part is null, but the
                        // media list is still attached.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBookingLink) && _cursor.isNull(_cursorIndexOfSmallSchedule) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfFavoriteLoading) && _cursor.isNull(_cursorIndexOfExternalLink))) {
                            String _tmpSmallScheduleValue = null;
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            String _tmpExternalLink = null;
                            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmpBookingLink = _cursor.isNull(_cursorIndexOfBookingLink) ? null : _cursor.getString(_cursorIndexOfBookingLink);
                            if (!_cursor.isNull(_cursorIndexOfSmallSchedule)) {
                                _tmpSmallScheduleValue = _cursor.getString(_cursorIndexOfSmallSchedule);
                            }
                            List<Long> _tmpSmallSchedule = ScheduleConverter.toLongList(_tmpSmallScheduleValue);
                            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
                            boolean _tmpFavoriteLoading = _cursor.getInt(_cursorIndexOfFavoriteLoading) != 0;
                            if (!_cursor.isNull(_cursorIndexOfExternalLink)) {
                                _tmpExternalLink = _cursor.getString(_cursorIndexOfExternalLink);
                            }
                            _tmpEventItemEntity = new EventItemEntity(_tmpId, _tmpTitle, _tmpBookingLink, _tmpSmallSchedule, _tmpIsFavorite, _tmpFavoriteLoading, _tmpExternalLink);
                        } else {
                            _tmpEventItemEntity = null;
                        }
                        // The id is read again to find that event's media list; a missing list
                        // becomes an empty one.
                        String _tmpKey2 = _cursor.getString(_cursorIndexOfId);
                        ArrayList<EventImageEntity> _tmpEventMedia = _collectionEventMedia.get(_tmpKey2);
                        _result = new EventItemFullEntity(_tmpEventItemEntity, _tmpEventMedia != null ? _tmpEventMedia : new ArrayList<>());
                    } else {
                        _result = null;
                    }
                    // RxJava Singles cannot emit null, so an empty result set becomes an
                    // EmptyResultSetException error naming the SQL.
                    if (_result != null) {
                        return _result;
                    }
                    throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
