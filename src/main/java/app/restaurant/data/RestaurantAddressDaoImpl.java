/*
 * Stores and loads RestaurantInfo rows in the restaurant_address table through the RoomDatabase
 * given to the constructor. insert flattens the object's nested coordinates and extraInfo into
 * seven columns of one INSERT OR REPLACE statement. That statement runs inside a transaction when
 * the returned Completable is subscribed. findByRestaurantId runs the matching SELECT when its
 * Single is subscribed and rebuilds the nested objects from the first row. The column names
 * written by insert must match the names the reader looks up, because the lookup throws if one is
 * missing.
 */
package app.restaurant.data;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.location.model.LatLng2;
import app.partner.model.Partner;
import app.restaurant.info.RestaurantInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RestaurantAddressDaoImpl implements RestaurantAddressDao {
  /**
   * Database used for the transaction in insert and for each query; it is also handed to the
   * insertion adapter.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds the SQL text and binds one
   * RestaurantInfo into it.
   */
  public final EntityInsertionAdapter<RestaurantInfo> __insertionAdapterOfRestaurantInfo;

  public RestaurantAddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantInfo = new EntityInsertionAdapter<RestaurantInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 7 are the indexes used by bind below, so reordering the
        // column list means reordering the bind calls too.
        return "INSERT OR REPLACE INTO `restaurant_address` (`restaurantId`,`address`,`lat`,`lng`,`partner`,`price`,`url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantInfo value) {
        if (value.restaurantId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.restaurantId);
        }
        if (value.address == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.address);
        }

        // A null coordinates object writes NULL to both lat and lng, which the reader turns back
        // into null coordinates.
        if (value.coordinates != null) {
          stmt.bindDouble(3, value.coordinates.latitude);
          stmt.bindDouble(4, value.coordinates.longitude);
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }

        // extraInfo is spread over three columns; price is a primitive, so when extraInfo exists
        // price is always bound as a number, e.g. a price of 0 is stored as 0, not NULL.
        if (value.extraInfo != null) {
          if (value.extraInfo.partner == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.extraInfo.partner);
          }
          stmt.bindLong(6, value.extraInfo.price);

          if (value.extraInfo.url == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.extraInfo.url);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
  }

  @Override
  public Completable insert(final RestaurantInfo restInfo) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
        // insert throws, the change is rolled back and the exception becomes the Completable's
        // error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRestaurantInfo.insert(restInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<RestaurantInfo> findByRestaurantId(final String id) {
    final String _sql = "SELECT * FROM restaurant_address  WHERE restaurantId = ?";
    // One argument slot from Room's shared statement pool, bound with id now, when the method is
    // called, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    return RxRoom.createSingle(new Callable<RestaurantInfo>() {
      @Override
      public RestaurantInfo call() throws Exception {
        // The query runs on each subscription; false means the cursor is not copied, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRestaurantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfPartner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
          final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final RestaurantInfo _result;
          // Only the first row is read; any further rows with the same restaurantId are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpRestaurantId;
            if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
              _tmpRestaurantId = null;
            } else {
              _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final LatLng2 _tmpCoordinates;
            // Coordinates are rebuilt unless both lat and lng are NULL; e.g. lat 52.1 and lng 4.3
            // give LatLng2(52.1, 4.3).
            if ( !(_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)) ) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLat);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLng);
              _tmpCoordinates = new LatLng2(_tmpLatitude, _tmpLongitude);
            }  else  {
              _tmpCoordinates = null;
            }
            final Partner _tmpExtraInfo;
            // A Partner is created if any of partner, price or url is non-NULL, which matches
            // insert writing all three as NULL for a missing extraInfo.
            if ( !(_cursor.isNull(_cursorIndexOfPartner) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfUrl)) ) {
              final String _tmpPartner;
              if (_cursor.isNull(_cursorIndexOfPartner)) {
                _tmpPartner = null;
              } else {
                _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
              }
              final int _tmpPrice;
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpExtraInfo = new Partner(_tmpPartner,_tmpPrice,_tmpUrl);
            }  else  {
              _tmpExtraInfo = null;
            }
            _result = new RestaurantInfo(_tmpRestaurantId,_tmpAddress,_tmpCoordinates,_tmpExtraInfo);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is reported as an EmptyResultSetException
          // error carrying the SQL text.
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
}
