/*
 * Room-style data access for the tag table, implementing TagDao over a RoomDatabase. Writes go
 * through a reusable insert adapter and a shared delete statement. Each write runs inside a
 * database transaction, so a failure rolls back the whole call. Reads bind a query eagerly and
 * return a Single that runs it only on subscription, turning each cursor row into a Tag. The
 * images list is turned into one string by ListConverter on write and split back into a list on
 * read, so both directions depend on the same converter.
 */
package app.tag.dao;

import android.database.Cursor;

import io.reactivex.Single;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.event.converter.ListConverter;
import app.tag.model.Tag;

public final class TagDaoImpl implements TagDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter < Tag > insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    /**
     * Used by both the insert binding (join) and the read mapping (split), so the stored images
     * text is whatever format these two methods agree on.
     */
    public final ListConverter converter = new ListConverter();

    public TagDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Tag>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a tag whose key conflicts with an existing row overwrite that
                // row instead of failing the insert; the placeholders follow the listed column
                // order.
                return "INSERT OR REPLACE INTO `tag` (`id`,`title`,`count`,`images`,`category`,`tagType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Tag value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                // count is a primitive int, so it needs no null check.
                statement.bindLong(3, value.count);
                // The whole images list goes into a single text column as the string produced by
                // the converter.
                statement.bindString(4, converter.join(value.images));
                if (value.category == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.category);
                }
                if (value.tagType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.tagType);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The statement is compiled once and reused across calls through acquire and
                // release.
                return "DELETE FROM tag WHERE tagType = ?";
            }
        };
    }

    @Override
    public void insertAll(List<Tag> tags) {
        database.assertNotSuspendingTransaction();
        // All tags go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back; an empty list commits nothing.
        database.beginTransaction();
        try {
            insertionAdapter.insert(tags);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByType(String type) {
        database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it is handed back with release in the finally
        // block, so a failed delete does not keep it.
        androidx.sqlite.db.SupportSQLiteStatement stmt = deleteStatement.acquire();
        if (type == null) {
            // A null type binds NULL, and since tagType = NULL is never true in SQL, no rows are
            // deleted.
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, type);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    @Override
    public Single<List<Tag>> getByType(String type) {
        // The query is acquired and bound when getByType is called, but it executes only when the
        // returned Single is subscribed, once per subscription.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM tag where tagType = ?", 1);
        if (type == null) {
            // As in deleteByType, a null type matches no rows, so the Single emits an empty list.
            sql.bindNull(1);
        } else {
            sql.bindString(1, type);
        }
        return RxRoom.createSingle(new Callable < List < Tag >> () {
            @Override
            public List < Tag > call() {
                // Runs the bound query; the cursor is closed in finally even if mapping a row
                // throws.
                Cursor cursor = androidx.room.util.DBUtil.query(database, sql, false, null);
                try {
                    // Column positions are looked up by name once before the loop, so the column
                    // order of SELECT * does not matter; a missing column throws.
                    int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int title = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int count = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    int images = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    int category = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int tagType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagType");
                    // Sized to the row count, so the list does not grow while rows are read.
                    List < Tag > list = new ArrayList < > (cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _tmpId;
                        if (cursor.isNull(id)) {
                            _tmpId = null;
                        } else {
                            _tmpId = cursor.getString(id);
                        }
                        final String _tmpTitle;
                        if (cursor.isNull(title)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(title);
                        }
                        final int _tmpCount;
                        _tmpCount = cursor.getInt(count);
                        final String _tmpImages;
                        // A NULL images column is handed to split as null rather than skipped.
                        if (cursor.isNull(images)) {
                            _tmpImages = null;
                        } else {
                            _tmpImages = cursor.getString(images);
                        }
                        final List < String > _tmpImagesList = converter.split(_tmpImages);
                        final String _tmpCategory;
                        if (cursor.isNull(category)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = cursor.getString(category);
                        }
                        final String _tmpTagType;
                        if (cursor.isNull(tagType)) {
                            _tmpTagType = null;
                        } else {
                            _tmpTagType = cursor.getString(tagType);
                        }
                        final Tag
                            _item = new Tag(_tmpId, _tmpTitle, _tmpCount, _tmpImagesList, _tmpCategory,
                            _tmpTagType);
                        list.add(_item);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                sql.release();
            }
        });
    }
}
