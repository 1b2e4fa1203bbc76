package app.data.event.dao;

import android.database.Cursor;

import app.client.core.data.event.model.EventEntity;
import app.event.converter.ListConverter;
import c.a.c_2;
import c.a.g;
import c.a.z.e.a.e;
import c.a.z.e.c.k_2;

import j.r.f_2;
import j.r.j_2;
import j.r.l_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores EventEntity in the `event` table; the restaurant id list is kept as one joined text
 * column.
 */
public final class EventDaoImpl implements EventDao {
    public final j_2 database;
    public final f_2<EventEntity> insertionAdapter;
    public final ListConverter converter = new ListConverter();

    public EventDaoImpl(j_2 databaseParam) {
        super();
        this.database = databaseParam;
        // Binding positions 1 to 4 must follow the column order of the INSERT text below.
        this.insertionAdapter = new f_2<EventEntity>(databaseParam) {
            @Override
            public void e(j.t.a.f_2 statement, EventEntity entity) {
                // Columns 1 to 3 take a separate branch for null; column 4 has none.
                if (entity.id == null) {
                    statement.w(1);
                } else {
                    statement.p(1, entity.id);
                }

                if (entity.eventItemId == null) {
                    statement.w(2);
                } else {
                    statement.p(2, entity.eventItemId);
                }

                if (entity.description == null) {
                    statement.w(3);
                } else {
                    statement.p(3, entity.description);
                }

                // Written with ListConverter.join and read back with split in findById, so both
                // must agree on the format.
                statement.p(4, EventDaoImpl.this.converter.join(entity.restaurantListItemIds));
            }

            @Override
            public String c() {
                // OR REPLACE overwrites a row that clashes on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `event` (`id`,`eventItemId`,`description`,`restaurantListItemIds`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public g<EventEntity> findById(String id) {
        final l_2 statement = l_2.n("SELECT * FROM event WHERE id = ?", 1);
        statement.p(1, id);

        return (new k_2<EventEntity>(new Callable<EventEntity>() {
            public EventEntity call() {
                EventEntity result = null;
                // Closed in finally, so the cursor is released even when reading a column throws.
                Cursor cursor = j.r.q.b.a(database, statement, false, null);
                try {
                    int columnIndexOrThrow = j.o.y.a.m(cursor, "id");
                    int columnIndexOrThrow1 = j.o.y.a.m(cursor, "eventItemId");
                    int columnIndexOrThrow2 = j.o.y.a.m(cursor, "description");
                    int columnIndexOrThrow3 = j.o.y.a.m(cursor, "restaurantListItemIds");
                    // Only the first row is read; with no match the callable returns null.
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
                        List<String> restaurantListItemIds = converter.split(tmpRestaurantListItemIds);
                        result =
                                new EventEntity(tmpId, tmpEventItemId, tmpDescription, restaurantListItemIds);
                    }

                } finally {
                    cursor.close();
                }

                return result;
            }

            // The bound statement is kept for the callable's lifetime and passed to y() only on
            // finalize.
            public void finalize() {
                statement.y();
            }
        }));
    }

    @Override
    public c_2 insert(EventEntity entity) {
        Callable callable = new Callable<Void>() {
            public Void call() {
                // o() is reached only if the insert returns normally; f() runs either way.
                database.c();
                try {
                    EventDaoImpl.this.insertionAdapter.g(entity);
                    database.o();
                } finally {
                    database.f();
                }

                return null;
            }
        };
        return new e(callable);
    }

}
