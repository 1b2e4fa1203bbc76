package app.event.dao;

import android.database.Cursor;

import app.event.converter.ListConverter;
import app.event.entity.EventRestaurantEntity;

import c.a.q_2;

import j.r.j_2;
import j.r.l_2;
import j.r.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for event_list_item. Id lists are stored as comma-joined strings through ListConverter.
 */
public final class ListItemDaoImpl implements ListItemDao {
    public final j_2 __db;
    public final j.r.f_2<EventRestaurantEntity> __insertionAdapterOfEventRestaurantEntity;
    public final ListConverter converter;

    public ListItemDaoImpl(j_2 __db) {
        this.converter = new ListConverter();
        this.__db = __db;
        this.__insertionAdapterOfEventRestaurantEntity = new j.r.f_2<EventRestaurantEntity>(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `event_list_item` (`restaurantId`,`eventId`,`restaurantItemId`,`restaurantItemIds`,`timestamp`,`tagsIds`) VALUES (?,?,?,?,?,?)";
            }

            @Override // j.r.f_2
            public void e(j.t.a.f_2 __stmt, EventRestaurantEntity value) {
                if (value.restaurantId == null) {
                    __stmt.w(1);
                } else {
                    __stmt.p(1, value.restaurantId);
                }
                if (value.eventId == null) {
                    __stmt.w(2);
                } else {
                    __stmt.p(2, value.eventId);
                }
                if (value.restaurantItemId == null) {
                    __stmt.w(3);
                } else {
                    __stmt.p(3, value.restaurantItemId);
                }
                // Both list columns are always bound as text through join. A null list fails the
                // null check in join.
                __stmt.p(4, ListItemDaoImpl.this.converter.join(value.restaurantItemIds));
                __stmt.S(5, value.timestamp);
                __stmt.p(6, ListItemDaoImpl.this.converter.join(value.tagsIds));
            }
        };
    }

    @Override // app.event.dao.ListItemDao
    public c.a.c_2 insert(EventRestaurantEntity item) {
        return new c.a.z.e.a.e(new Callable<Object>() {
            @Override
            public Object call() {
                ListItemDaoImpl.this.__db.c();
                try {
                    ListItemDaoImpl.this.__insertionAdapterOfEventRestaurantEntity.g(item);
                    ListItemDaoImpl.this.__db.o();
                    return null;
                } finally {
                    ListItemDaoImpl.this.__db.f();
                }
            }
        });
    }

    @Override // app.event.dao.ListItemDao
    public q_2<List<EventRestaurantEntity>> observeByRestaurant(String restaurantId) {
        // The restaurant id is bound directly without a null branch, so it must not be null.
        final l_2 _statement = l_2.n("SELECT * FROM event_list_item  WHERE restaurantId = ? ORDER BY timestamp", 1);
        _statement.p(1, restaurantId);
        return m_2.a(new Callable<List<EventRestaurantEntity>>() {
            @Override
            public void finalize() {
                _statement.y();
            }

            @Override // java.util.concurrent.Callable
            public List<EventRestaurantEntity> call() {
                // The cursor is read in a single pass, with no relation fetch.
                Cursor _cursor = j.r.q.b.a(ListItemDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfRestaurantId = j.o.y.a.m(_cursor, "restaurantId");
                    int _cursorIndexOfEventId = j.o.y.a.m(_cursor, "eventId");
                    int _cursorIndexOfRestaurantItemId = j.o.y.a.m(_cursor, "restaurantItemId");
                    int _cursorIndexOfRestaurantItemIds = j.o.y.a.m(_cursor, "restaurantItemIds");
                    int _cursorIndexOfTimestamp = j.o.y.a.m(_cursor, "timestamp");
                    int _cursorIndexOfTagsIds = j.o.y.a.m(_cursor, "tagsIds");
                    List<EventRestaurantEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpRestaurantId = _cursor.isNull(_cursorIndexOfRestaurantId) ? null : _cursor.getString(_cursorIndexOfRestaurantId);
                        String _tmpEventId = _cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId);
                        // Despite the variable names, this value is restaurantItemId,
                        // _tmpAnalyticsMap holds restaurantItemIds, _tmpPromoted is the timestamp,
                        // and _tmpAnalyticsMap2 holds tagsIds.
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfRestaurantItemId) ? null : _cursor.getString(_cursorIndexOfRestaurantItemId);
                        String _tmp = _cursor.isNull(_cursorIndexOfRestaurantItemIds) ? null : _cursor.getString(_cursorIndexOfRestaurantItemIds);
                        // A NULL column is passed to split, and split rejects null input. An empty
                        // string comes back as [""] rather than an empty list.
                        List<String> _tmpAnalyticsMap = ListItemDaoImpl.this.converter.split(_tmp);
                        long _tmpPromoted = _cursor.getLong(_cursorIndexOfTimestamp);
                        String _tmp2 = _cursor.isNull(_cursorIndexOfTagsIds) ? null : _cursor.getString(_cursorIndexOfTagsIds);
                        List<String> _tmpAnalyticsMap2 = ListItemDaoImpl.this.converter.split(_tmp2);
                        _result.add(new EventRestaurantEntity(_tmpRestaurantId, _tmpEventId, _tmpTitle, _tmpAnalyticsMap, _tmpPromoted, _tmpAnalyticsMap2));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
