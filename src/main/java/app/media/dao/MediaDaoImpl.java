/*
 * Room-backed implementation of MediaDao. The constructor builds an insertion adapter that binds
 * each MediaEntity to the two placeholders of an insert-or-replace statement. insertImages wraps a
 * call to that adapter in a transaction and defers the work into a Completable.
 */
package app.media.dao;

import app.media.entity.MediaEntity;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class MediaDaoImpl implements MediaDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

    @Override
    public Completable insertImages(final List<MediaEntity> entityList) {
        // Nothing touches the database until the Completable is subscribed, and each subscription
        // runs the whole insert again.
        Callable callable = new Callable() {
            @Override
            public Object call() {
                database.beginTransaction();

                try {
                    __insertionAdapterOfMediaEntity.insert(entityList);
                    // The transaction is marked successful only after every row has been inserted;
                    // if insert throws, endTransaction rolls back and the error reaches the
                    // subscriber.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return null;
            }
        };

        return new CompletableFromCallable(callable);
    }

    public MediaDaoImpl(RoomDatabase __db) {
        this.database = __db;

        __insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(this.database) {

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MediaEntity value) {
                // Indices are 1-based and follow the column order in createQuery: image first,
                // ownerId second.
                String image = value.image;
                if (image == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, image);
                }

                String ownerId = value.ownerId;
                if (ownerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ownerId);
                }
            }

            @Override
            public String createQuery() {
                // A row that clashes with an existing one on a unique constraint replaces it
                // instead of failing.
                return "INSERT OR REPLACE INTO `media` (`image`,`ownerId`) VALUES (?,?)";
            }
        };
    }
}
