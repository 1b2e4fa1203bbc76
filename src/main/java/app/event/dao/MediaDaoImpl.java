/*
 * Room-backed writer for event_media rows. Each row pairs an image with the ownerId that
 * EventItemDaoImpl matches against event ids when it loads an event's media.
 */
package app.event.dao;

import app.event.entity.EventImageEntity;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class MediaDaoImpl implements MediaDao
{
    public final RoomDatabase __db;
    public final androidx.room.EntityInsertionAdapter<EventImageEntity> __insertionAdapterOfEventImageEntity;
    
    public MediaDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventImageEntity = new androidx.room.EntityInsertionAdapter<EventImageEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a conflicting row instead of failing; a null image
                // or ownerId is bound as SQL NULL.
                return "INSERT OR REPLACE INTO `event_media` (`image`,`ownerId`) VALUES (?,?)";
            }
            
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement __stmt, final EventImageEntity eventImageEntity) {
                if (eventImageEntity.image == null) {
                    __stmt.bindNull(1);
                }
                else {
                    __stmt.bindString(1, eventImageEntity.image);
                }
                if (eventImageEntity.ownerId == null) {
                    __stmt.bindNull(2);
                }
                else {
                    __stmt.bindString(2, eventImageEntity.ownerId);
                }
            }
        };
    }
    
    /**
     * Deferred until subscription; all rows of the list go in one transaction, so one failing row
     * rolls back the whole list and the Completable emits the error, while an empty list commits
     * nothing.
     */
    @Override
    public io.reactivex.Completable insertMedia(final List<EventImageEntity> list) {
        return new io.reactivex.internal.operators.completable.CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    // The adapter inserts each element of the list in turn with the same
                    // statement.
                    MediaDaoImpl.this.__insertionAdapterOfEventImageEntity.insert(list);
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }
}
