package app.tag.dao;

import android.database.Cursor;

import c.a.q_2;

import j.r.f_2;
import j.r.j_2;
import j.r.l_2;
import j.r.m_2;
import j.r.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.event.converter.ListConverter;
import app.tag.model.Tag;

/**
 * Maps Tag objects to and from the tag table; the images list is stored as one string through
 * ListConverter.
 */
public final class TagDaoImpl implements TagDao {
    public final j_2 database;

    public final f_2 < Tag > insertionAdapter;

    public final o_2 deleteStatement;

    public final ListConverter converter = new ListConverter();

    public TagDaoImpl(j_2 database) {
        this.database = database;
        this.insertionAdapter = new f_2<Tag>(database) {
            @Override
            public String c() {
                // INSERT OR REPLACE means a tag whose key already exists overwrites the stored row
                // instead of failing.
                return "INSERT OR REPLACE INTO `tag` (`id`,`title`,`count`,`images`,`category`,`tagType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void e(j.t.a.f_2 statement, Tag value) {
                // Parameter indexes are 1-based and must follow the column order in the INSERT
                // above; a null field is bound as SQL NULL.
                if (value.id == null) {
                    statement.w(1);
                } else {
                    statement.p(1, value.id);
                }
                if (value.title == null) {
                    statement.w(2);
                } else {
                    statement.p(2, value.title);
                }
                // count is a primitive int, so it is always bound and never NULL.
                statement.S(3, value.count);
                // The images list is joined into a single string; it is read back with
                // converter.split, so both must use the same format.
                statement.p(4, converter.join(value.images));
                if (value.category == null) {
                    statement.w(5);
                } else {
                    statement.p(5, value.category);
                }
                if (value.tagType == null) {
                    statement.w(6);
                } else {
                    statement.p(6, value.tagType);
                }
            }
        };
        this.deleteStatement = new o_2(database) {
            @Override
            public String c() {
                return "DELETE FROM tag WHERE tagType = ?";
            }
        };
    }

    @Override
    public void insertAll(List<Tag> tags) {
        // The same three-step pattern holds in every write here: begin the transaction, mark it
        // successful only after the work, and end it in finally so a failure rolls back.
        database.b();
        database.c();
        try {
            // All tags go in one transaction, so a failure part way through leaves none of them
            // stored.
            insertionAdapter.f(tags);
            database.o();
        } finally {
            database.f();
        }
    }

    @Override
    public void deleteByType(String type) {
        database.b();
        // The compiled delete statement is borrowed here and handed back in finally, so it can be
        // reused by later calls.
        j.t.a.f_2 stmt = deleteStatement.a();
        // With a null type the query compares tagType = NULL, which matches no row in SQL, so
        // nothing is deleted.
        if (type == null) {
            stmt.w(1);
        } else {
            stmt.p(1, type);
        }
        database.c();
        try {
            stmt.r();
            database.o();
        } finally {
            database.f();
            deleteStatement.d(stmt);
        }
    }

    /**
     * Builds the query eagerly but runs it only when the returned source is subscribed, on every
     * subscription.
     */
    @Override
    public q_2<List<Tag>> getByType(String type) {
        final l_2 sql = l_2.n("SELECT * FROM tag where tagType = ?", 1);
        // As with delete, a null type binds NULL and matches no row, giving an empty list.
        if (type == null) {
            sql.w(1);
        } else {
            sql.p(1, type);
        }
        return m_2.a(new Callable < List < Tag >> () {
            @Override
            public List < Tag > call() {
                Cursor cursor = j.r.q.b.a(database, sql, false, null);
                try {
                    int id = j.o.y.a.m(cursor, "id");
                    int title = j.o.y.a.m(cursor, "title");
                    int count = j.o.y.a.m(cursor, "count");
                    int images = j.o.y.a.m(cursor, "images");
                    int category = j.o.y.a.m(cursor, "category");
                    int tagType = j.o.y.a.m(cursor, "tagType");
                    // Sized to the row count so the list does not grow while filling.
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
                        if (cursor.isNull(images)) {
                            _tmpImages = null;
                        } else {
                            _tmpImages = cursor.getString(images);
                        }
                        // images is rebuilt from its joined string form; a NULL column gives
                        // whatever split returns for null.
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
                    // Closed in finally so the cursor is released even when reading a row throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the bound query when the callable is collected, not after each run,
                // because the query may be run again.
                sql.y();
            }
        });
    }
}
