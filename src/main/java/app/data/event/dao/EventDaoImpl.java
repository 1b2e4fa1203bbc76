/*
 * Room-backed EventDao that writes and reads the event table, turning the restaurantListItemIds
 * list into one text column with ListConverter.join on write and ListConverter.split on read. The
 * insertion adapter is built once in the constructor and owns the INSERT OR REPLACE statement and
 * its binding. insert runs that adapter inside a transaction wrapped in a Completable, while
 * findById runs a single-row query wrapped in a Maybe.
 */
package app.data.event.dao;

import android.database.Cursor;

import app.client.core.data.event.model.EventEntity;
import app.event.converter.ListConverter;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

public final class EventDaoImpl implements EventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EventEntity> insertionAdapter;
    /**
     * One converter serves both the insertion adapter and findById, so the joined format written
     * is the same one that is split on read.
     */
    public final ListConverter converter = new ListConverter();

    public EventDaoImpl(RoomDatabase databaseParam) {
        super();
        this.database = databaseParam;
        this.insertionAdapter = new EntityInsertionAdapter<EventEntity>(databaseParam) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, EventEntity entity) {
                // Bind positions 1 to 4 must follow the column list in createQuery; moving a
                // column in one place but not the other stores values in the wrong columns.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }

                if (entity.eventItemId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.eventItemId);
                }

                if (entity.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.description);
                }

                statement.bindString(4, EventDaoImpl.this.converter.join(entity.restaurantListItemIds));
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an id that already exists overwrite that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `event` (`id`,`eventItemId`,`description`,`restaurantListItemIds`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public Maybe<EventEntity> findById(String id) {
        // The statement is acquired once per findById call, so every subscription to the returned
        // Maybe reuses the same bound query; it returns to the pool only when the Callable is
        // finalized.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event WHERE id = ?", 1);
        statement.bindString(1, id);

        return (Maybe.fromCallable(new Callable<EventEntity>() {
            public EventEntity call() {
                EventEntity result = null;
                Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "eventItemId");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "restaurantListItemIds");
                    // Only the first row is read. With no row, result stays null, and a Callable
                    // that returns null makes Maybe.fromCallable complete empty instead of
                    // emitting.
                    if (cursor.moveToFirst()) {
                        String tmpId;
                        if (cursor.isNull(columnIndexOrThrow)) {
                            tmpId = null;
                        } else {
                            tmpId = cursor.getString(columnIndexOrThrow);
                        }
                        String tmpEventItemId;
                        if (cursor.isNull(columnIndexOrThrow1)) {
                            tmpEventItemId = null;
                        } else {
                            tmpEventItemId = cursor.getString(columnIndexOrThrow1);
                        }
                        String tmpDescription;
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            tmpDescription = null;
                        } else {
                            tmpDescription = cursor.getString(columnIndexOrThrow2);
                        }
                        String tmpRestaurantListItemIds;
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            tmpRestaurantListItemIds = null;
                        } else {
                            tmpRestaurantListItemIds = cursor.getString(columnIndexOrThrow3);
                        }
                        // A NULL in id, eventItemId or description reaches the EventEntity
                        // constructor, which throws, so the Maybe ends with that error for such a
                        // row.
                        List<String> restaurantListItemIds = converter.split(tmpRestaurantListItemIds);
                        result =
                                new EventEntity(tmpId, tmpEventItemId, tmpDescription, restaurantListItemIds);
                    }

                } finally {
                    // The finally block closes the cursor even when the column lookup throws for a
                    // missing column.
                    cursor.close();
                }

                return result;
            }

            public void finalize() {
                statement.release();
            }
        }));
    }

    @Override
    public Completable insert(EventEntity entity) {
        Callable callable = new Callable<Void>() {
            public Void call() {
                // If the adapter throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the insert back; the error then reaches the Completable's subscriber.
                database.beginTransaction();
                try {
                    EventDaoImpl.this.insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return null;
            }
        };
        // The callable runs again on each subscription, so subscribing twice inserts twice, with
        // the second insert replacing the same row.
        return new CompletableFromCallable(callable);
    }

}
