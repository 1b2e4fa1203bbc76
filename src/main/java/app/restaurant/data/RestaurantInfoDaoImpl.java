/*
 * Stores RestaurantInfo2 rows in restaurant_info and loads them back as RestaurantDetails, which
 * also carry two lists of MediaEntity rows from the media table. insert binds nine nullable string
 * columns into one INSERT OR REPLACE statement inside a transaction when its Completable is
 * subscribed. findById works over one cursor in three passes. First it collects each returned
 * row's id as a key in two maps. Then it calls __fetchRelationshipmediaAsMediaEntity once per map,
 * filling each key's list with the media rows whose ownerId equals that id. Finally it builds the
 * result from the first row. Both maps are filled by the same media query.
 */
package app.restaurant.data;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.entity.MediaEntity;
import app.restaurant.info.RestaurantDetails;
import app.restaurant.info.RestaurantInfo2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RestaurantInfoDaoImpl implements RestaurantInfoDao {
  /**
   * Database used for the insert transaction, the main query and each media query.
   */
  public final RoomDatabase __db;

  /**
   * Created once in the constructor; binds RestaurantInfo2 fields to placeholders 1 to 9 in the
   * order of the column list in createQuery.
   */
  public final EntityInsertionAdapter<RestaurantInfo2> __insertionAdapterOfRestaurantInfo2;

  public RestaurantInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantInfo2 = new EntityInsertionAdapter<RestaurantInfo2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `restaurant_info` (`id`,`description`,`phone`,`site`,`restaurantId`,`cuisines`,`restServices`,`special`,`tagsRestaurants`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantInfo2 value) {
        // Every column is a nullable string, so each field binds NULL when null and its text
        // otherwise.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        if (value.site == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.site);
        }
        if (value.restaurantId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.restaurantId);
        }
        if (value.cuisines == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cuisines);
        }
        if (value.restServices == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.restServices);
        }
        if (value.special == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.special);
        }
        if (value.tagsRestaurants == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.tagsRestaurants);
        }
      }
    };
  }

  @Override
  public Completable insert(final RestaurantInfo2 restInfo) {
    // Deferred: the insert runs on each subscription, not when insert is called.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back; the exception becomes the Completable's error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRestaurantInfo2.insert(restInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<RestaurantDetails> findById(final String id) {
    final String _sql = "SELECT * FROM restaurant_info  WHERE id = ?";
    // One argument slot from Room's statement pool, bound with id immediately; finalize below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    return RxRoom.createSingle(new Callable<RestaurantDetails>() {
      @Override
      public RestaurantDetails call() throws Exception {
        // Passing true lets the cursor be copied; this cursor is walked more than once, first to
        // collect keys and then to read the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfSite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfRestaurantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
          final int _cursorIndexOfCuisines = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfRestServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "restServices");
          final int _cursorIndexOfSpecial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "special");
          final int _cursorIndexOfTagsRestaurants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tagsRestaurants");
          // Maps a restaurant_info id to its media list; every key gets an empty list up front, so
          // the fetch helper only has to append to lists that already exist.
          final ArrayMap<String, ArrayList<MediaEntity>> _collectionImages360 = new ArrayMap<String, ArrayList<MediaEntity>>();
          final ArrayMap<String, ArrayList<MediaEntity>> _collectionImages360Small = new ArrayMap<String, ArrayList<MediaEntity>>();
          // First pass: one list per distinct id; a repeated id reuses the list already in the
          // map, so its media is queried once.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<MediaEntity> _tmpImages360Collection = _collectionImages360.get(_tmpKey);
            if (_tmpImages360Collection == null) {
              _tmpImages360Collection = new ArrayList<MediaEntity>();
              _collectionImages360.put(_tmpKey, _tmpImages360Collection);
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<MediaEntity> _tmpImages360SmallCollection = _collectionImages360Small.get(_tmpKey_1);
            if (_tmpImages360SmallCollection == null) {
              _tmpImages360SmallCollection = new ArrayList<MediaEntity>();
              _collectionImages360Small.put(_tmpKey_1, _tmpImages360SmallCollection);
            }
          }
          // Rewinds to before the first row once the key pass has reached the end, returning the
          // cursor to its initial position for the read below.
          _cursor.moveToPosition(-1);
          // Each call appends media into the lists already stored in the maps, so the lists looked
          // up on the first row below are already filled.
          __fetchRelationshipmediaAsMediaEntity(_collectionImages360);
          __fetchRelationshipmediaAsMediaEntity(_collectionImages360Small);
          final RestaurantDetails _result;
          if(_cursor.moveToFirst()) {
            final RestaurantInfo2 _tmpRestInfo;
            // RestaurantInfo2 is null only when all nine columns are NULL; a row with any value,
            // e.g. just a phone number, yields an object whose other fields are null.
            if ( !(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfSite) && _cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfCuisines) && _cursor.isNull(_cursorIndexOfRestServices) && _cursor.isNull(_cursorIndexOfSpecial) && _cursor.isNull(_cursorIndexOfTagsRestaurants)) ) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpSite;
              if (_cursor.isNull(_cursorIndexOfSite)) {
                _tmpSite = null;
              } else {
                _tmpSite = _cursor.getString(_cursorIndexOfSite);
              }
              final String _tmpRestaurantId;
              if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
                _tmpRestaurantId = null;
              } else {
                _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
              }
              final String _tmpCuisines;
              if (_cursor.isNull(_cursorIndexOfCuisines)) {
                _tmpCuisines = null;
              } else {
                _tmpCuisines = _cursor.getString(_cursorIndexOfCuisines);
              }
              final String _tmpRestServices;
              if (_cursor.isNull(_cursorIndexOfRestServices)) {
                _tmpRestServices = null;
              } else {
                _tmpRestServices = _cursor.getString(_cursorIndexOfRestServices);
              }
              final String _tmpSpecial;
              if (_cursor.isNull(_cursorIndexOfSpecial)) {
                _tmpSpecial = null;
              } else {
                _tmpSpecial = _cursor.getString(_cursorIndexOfSpecial);
              }
              final String _tmpTagsRestaurants;
              if (_cursor.isNull(_cursorIndexOfTagsRestaurants)) {
                _tmpTagsRestaurants = null;
              } else {
                _tmpTagsRestaurants = _cursor.getString(_cursorIndexOfTagsRestaurants);
              }
              _tmpRestInfo = new RestaurantInfo2(_tmpId,_tmpDescription,_tmpPhone,_tmpSite,_tmpRestaurantId,_tmpCuisines,_tmpRestServices,_tmpSpecial,_tmpTagsRestaurants);
            }  else  {
              _tmpRestInfo = null;
            }
            // Looked up by the same id column as in the key pass; falls back to a new empty list,
            // so neither list passed to RestaurantDetails is null.
            ArrayList<MediaEntity> _tmpImages360Collection_1 = _collectionImages360.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpImages360Collection_1 == null) {
              _tmpImages360Collection_1 = new ArrayList<MediaEntity>();
            }
            ArrayList<MediaEntity> _tmpImages360SmallCollection_1 = _collectionImages360Small.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpImages360SmallCollection_1 == null) {
              _tmpImages360SmallCollection_1 = new ArrayList<MediaEntity>();
            }
            _result = new RestaurantDetails(_tmpRestInfo,_tmpImages360Collection_1,_tmpImages360SmallCollection_1);
          } else {
            _result = null;
          }
          // No matching row leaves _result null, which is reported as EmptyResultSetException
          // through the Single instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Appends to each list in _map the MediaEntity rows whose ownerId equals that list's key, in
   * cursor order; keys with no media keep their list empty.
   */
  public final void __fetchRelationshipmediaAsMediaEntity(
      final ArrayMap<String, ArrayList<MediaEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No query is run for an empty key set.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets so each query stays within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the caller's own list objects, so media added through a chunk lands
      // in _map. Example: with a limit of N and 2N + 5 keys, the loop recurses with N keys, then N
      // keys, and the remaining 5 after the loop.
      ArrayMap<String, ArrayList<MediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmediaAsMediaEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 and nothing extra runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipmediaAsMediaEntity(_tmpInnerMap);
      }
      // Every key was handled by the chunks, so the single-query path below must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `image`,`ownerId` FROM `media` WHERE `ownerId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One ? per key; e.g. three ids give IN (?,?,?) and an _argCount of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in key-set iteration order starting at 1, and a null key binds NULL.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
      // If the result has no ownerId column, the lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOwnerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are matched by ownerId text; a row whose owner is not in this map is skipped, and
        // several rows for one owner all go into that owner's list.
        ArrayList<MediaEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpOwnerId;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
          }
          _tmpRelation.add(new MediaEntity(_tmpImage,_tmpOwnerId));
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even when reading a row throws.
      _cursor.close();
    }
  }
}
