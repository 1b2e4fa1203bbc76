/*
 * Stores restaurants in the restaurant_item table and reads them back as RestaurantDetails, each
 * paired with its images from restaurant_media. Writes go through one insertion adapter that
 * flattens a Restaurant and its nested coordinates, link and rating into eighteen columns, and
 * reads rebuild those nested objects from the same columns. Both read methods make two passes over
 * one cursor. The first pass gathers the distinct non-null ids into a map of empty lists, then
 * loadMedia fills those lists with one IN query per batch, then the second pass builds the results
 * and attaches each row's list by id. No write or read runs until the returned Completable or
 * Single is subscribed.
 */
package app.restaurant.dao;

import android.database.Cursor;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.Set;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.location.model.LatLng2;
import app.rating.model.Rating;
import app.restaurant.model.Link;
import app.restaurant.model.Restaurant;
import app.restaurant.model.RestaurantDetails;
import app.restaurant.model.RestaurantImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RestaurantItemDao over the RoomDatabase the caller passes in. It holds no cached
 * rows, so each subscription queries the database afresh.
 */
public final class RestaurantItemDaoImpl implements RestaurantItemDao {
    /**
     * Shared by the insertion adapter, the transactions in insert and insertItem, and every query.
     * loadMedia also reads restaurant_media through this same instance.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert. It takes its SQL from createQuery
     * and fills each statement through bind, one entity at a time.
     */
    public final EntityInsertionAdapter<Restaurant> __insertionAdapterOfRestaurant;

    public RestaurantItemDaoImpl(RoomDatabase database) {
        this.__db = database;
        // The anonymous adapter pairs the SQL in createQuery with bind, which maps one Restaurant
        // onto the 18 parameters.
        this.__insertionAdapterOfRestaurant = new EntityInsertionAdapter<Restaurant>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes 1 to 18 used in bind below; adding or
                // moving a column means renumbering every bind. OR REPLACE makes a second insert
                // with the same key overwrite the stored row.
                return "INSERT OR REPLACE INTO `restaurant_item` (`id`,`primepassId`,`title`,`address`,`price`,`menuLink`,`isFavorite`,`canReserve`,`isClosed`,`favoriteLoading`,`deliveryLink`,`lat`,`lng`,`startTime`,`endTime`,`rating`,`number`,`place`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Restaurant restaurant) {
                if (restaurant.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, restaurant.id);
                }
                if (restaurant.primepassId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, restaurant.primepassId);
                }
                if (restaurant.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, restaurant.title);
                }
                if (restaurant.address == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, restaurant.address);
                }
                if (restaurant.price == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, restaurant.price);
                }
                if (restaurant.menuLink == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, restaurant.menuLink);
                }
                // Booleans are stored as 1 or 0, and the readers turn any non-zero value back into
                // true, so true → 1 → true.
                statement.bindLong(7, restaurant.isFavorite ? 1 : 0);
                statement.bindLong(8, restaurant.canReserve ? 1 : 0);
                statement.bindLong(9, restaurant.isClosed ? 1 : 0);
                statement.bindLong(10, restaurant.favoriteLoading ? 1 : 0);
                if (restaurant.deliveryLink == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, restaurant.deliveryLink);
                }
                // A null location writes NULL into both lat and lng. The readers rebuild a LatLng2
                // unless both columns are NULL, so a null location reads back as null.
                LatLng2 location = restaurant.coordinates;
                if (location != null) {
                    statement.bindDouble(12, location.latitude);
                    statement.bindDouble(13, location.longitude);
                } else {
                    statement.bindNull(12);
                    statement.bindNull(13);
                }
                // A null link nulls both time columns. A Link whose start and end times are both
                // null is stored the same way, so it reads back as a null Link rather than a Link
                // with two null fields.
                Link link = restaurant.link;
                if (link != null) {
                    if (link.startTime == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, link.startTime);
                    }
                    if (link.endTime == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, link.endTime);
                    }
                } else {
                    statement.bindNull(14);
                    statement.bindNull(15);
                }
                // rating and number are bound straight from the Rating with no null check. A
                // stored Rating therefore always has column 16 set and reads back as a non-null
                // Rating.
                Rating rating = restaurant.rating;
                if (rating != null) {
                    statement.bindDouble(16, rating.rating);
                    statement.bindLong(17, rating.number);
                    if (rating.place == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, rating.place);
                    }
                    // Returning here means the three null binds below run only when the rating is
                    // absent.
                    return;
                }
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
            }
        };
    }

    /**
     * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
     * skipped, endTransaction rolls every row back, and the exception reaches the subscriber as
     * the Completable's error. Nothing runs until subscription, and each subscription repeats the
     * insert.
     */
    @Override
    public io.reactivex.Completable insert(final List<Restaurant> restaurants) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RestaurantItemDaoImpl.this.__db.beginTransaction();
                try {
                    // Rows are written in list order, so when two entries share a key the later
                    // one is what stays stored.
                    RestaurantItemDaoImpl.this.__insertionAdapterOfRestaurant.insert(restaurants);
                    RestaurantItemDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RestaurantItemDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Single-row form of insert, with the same transaction, rollback and deferred-execution
     * behaviour.
     */
    @Override
    public io.reactivex.Completable insertItem(final Restaurant restaurant) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RestaurantItemDaoImpl.this.__db.beginTransaction();
                try {
                    RestaurantItemDaoImpl.this.__insertionAdapterOfRestaurant.insert(restaurant);
                    RestaurantItemDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RestaurantItemDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Returns every restaurant row, each wrapped in a RestaurantDetails with its images, in no
     * guaranteed order since the query has no ORDER BY. An empty table yields an empty list, not
     * an error.
     */
    @Override
    public Single<List<RestaurantDetails>> getAll() {
        // The statement is acquired from Room's pool here, outside the callable, and is returned
        // to the pool only in finalize. Every subscription of the returned Single therefore reuses
        // this one statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM restaurant_item ", 0);
        return RxRoom.createSingle(new Callable<List<RestaurantDetails>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<RestaurantDetails> call() throws Exception {
                Cursor _cursor = androidx.room.util.DBUtil.query(RestaurantItemDaoImpl.this.__db, _statement, true, null);
                try {
                    // Column indexes are looked up by name once, so they hold whatever column
                    // order SELECT * produces. A missing column throws before any row is read.
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPrimepassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "primepassId");
                    int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfMenuLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuLink");
                    int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    int _cursorIndexOfCanReserve = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canReserve");
                    int _cursorIndexOfIsClosed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                    int _cursorIndexOfFavoriteLoading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteLoading");
                    int _cursorIndexOfDeliveryLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLink");
                    int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    int _cursorIndexOfPlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "place");
                    // Keyed by restaurant id. Each value list is filled in place by loadMedia and
                    // is later attached to the row with that id.
                    androidx.collection.ArrayMap<String, ArrayList<RestaurantImage>> _collectionMedia = new androidx.collection.ArrayMap<>();
                    // First pass: each distinct non-null id is entered once, so loadMedia binds it
                    // a single time even if the cursor repeats it. Rows with a null id get no
                    // entry.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            if (_collectionMedia.get(_tmpKey) == null) {
                                _collectionMedia.put(_tmpKey, new ArrayList<>());
                            }
                        }
                    }
                    // Rewinds to before the first row so the second loop starts from the
                    // beginning. Without this, the second loop would find the cursor already past
                    // its last row and add nothing.
                    _cursor.moveToPosition(-1);
                    // Must run before the second pass. The lists it fills are the same objects
                    // that the second pass hands to RestaurantDetails.
                    RestaurantItemDaoImpl.this.loadMedia(_collectionMedia);
                    // Sized to the row count, because the second pass adds exactly one element per
                    // row.
                    ArrayList<RestaurantDetails> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Restaurant _tmpItem = null;
                        // A Restaurant is built unless every column is NULL. For an all-NULL row,
                        // _tmpItem stays null, but a RestaurantDetails is still added with a null
                        // restaurant.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPrimepassId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfMenuLink) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfCanReserve) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfFavoriteLoading) && _cursor.isNull(_cursorIndexOfDeliveryLink) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfPlace))) {
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            String _tmpPrimepassId = _cursor.isNull(_cursorIndexOfPrimepassId) ? null : _cursor.getString(_cursorIndexOfPrimepassId);
                            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                            String _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice);
                            String _tmpMenuLink = _cursor.isNull(_cursorIndexOfMenuLink) ? null : _cursor.getString(_cursorIndexOfMenuLink);
                            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                            boolean _tmpCanReserve = _cursor.getInt(_cursorIndexOfCanReserve) != 0;
                            boolean _tmpIsClosed = _cursor.getInt(_cursorIndexOfIsClosed) != 0;
                            boolean _tmpFavoriteLoading = _cursor.getInt(_cursorIndexOfFavoriteLoading) != 0;
                            String _tmpDeliveryLink = _cursor.isNull(_cursorIndexOfDeliveryLink) ? null : _cursor.getString(_cursorIndexOfDeliveryLink);
                            // Each nested object is rebuilt unless all of its columns are NULL,
                            // mirroring how bind nulls them. If only some of its columns are NULL,
                            // the object is still built, and its string fields read as null.
                            LatLng2 _tmpLocation = (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)) ? null : new LatLng2(_cursor.getDouble(_cursorIndexOfLat), _cursor.getDouble(_cursorIndexOfLng));
                            Link _tmpLink = (_cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) ? null : new Link(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime), _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime));
                            Rating _tmpRating = (_cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfPlace)) ? null : new Rating(_cursor.getFloat(_cursorIndexOfRating), _cursor.getInt(_cursorIndexOfNumber), _cursor.isNull(_cursorIndexOfPlace) ? null : _cursor.getString(_cursorIndexOfPlace));
                            _tmpItem = new Restaurant(_tmpId, _tmpPrimepassId, _tmpTitle, _tmpAddress, _tmpPrice, _tmpLocation, _tmpMenuLink, _tmpIsFavorite, _tmpCanReserve, _tmpIsClosed, _tmpFavoriteLoading, _tmpLink, _tmpRating, _tmpDeliveryLink);
                        }
                        // Ids without images, and rows whose id is NULL, get a fresh empty list,
                        // so media passed on is never null.
                        ArrayList<RestaurantImage> media = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            media = _collectionMedia.get(_cursor.getString(_cursorIndexOfId));
                        }
                        if (media == null) {
                            media = new ArrayList<>();
                        }
                        _result.add(new RestaurantDetails(_tmpItem, media));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Loads the row whose id equals the argument, together with its images. If several rows match,
     * only the first is returned. If none match, the Single fails with EmptyResultSetException
     * instead of emitting null.
     */
    @Override
    public Single<RestaurantDetails> getFullById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM restaurant_item  WHERE id = ?", 1);
        // The id is bound now, when getFullById is called, so every subscription queries that same
        // id.
        _statement.bindString(1, id);
        return RxRoom.createSingle(new Callable<RestaurantDetails>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public RestaurantDetails call() throws Exception {
                RestaurantDetails _result = null;
                Cursor _cursor = androidx.room.util.DBUtil.query(RestaurantItemDaoImpl.this.__db, _statement, true, null);
                try {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPrimepassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "primepassId");
                    int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfMenuLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuLink");
                    int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    int _cursorIndexOfCanReserve = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canReserve");
                    int _cursorIndexOfIsClosed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                    int _cursorIndexOfFavoriteLoading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteLoading");
                    int _cursorIndexOfDeliveryLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLink");
                    int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    int _cursorIndexOfPlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "place");
                    androidx.collection.ArrayMap<String, ArrayList<RestaurantImage>> _collectionMedia = new androidx.collection.ArrayMap<>();
                    // Same two-pass pattern as getAll: gather ids, rewind, fill images, then build
                    // the result.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            if (_collectionMedia.get(_tmpKey) == null) {
                                _collectionMedia.put(_tmpKey, new ArrayList<>());
                            }
                        }
                    }
                    _cursor.moveToPosition(-1);
                    RestaurantItemDaoImpl.this.loadMedia(_collectionMedia);
                    // Only the first row is read; any further matching rows still had their images
                    // loaded but are ignored here.
                    if (_cursor.moveToFirst()) {
                        Restaurant _tmpItem = null;
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPrimepassId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfMenuLink) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfCanReserve) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfFavoriteLoading) && _cursor.isNull(_cursorIndexOfDeliveryLink) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfPlace))) {
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            String _tmpPrimepassId = _cursor.isNull(_cursorIndexOfPrimepassId) ? null : _cursor.getString(_cursorIndexOfPrimepassId);
                            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                            String _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice);
                            String _tmpMenuLink = _cursor.isNull(_cursorIndexOfMenuLink) ? null : _cursor.getString(_cursorIndexOfMenuLink);
                            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                            boolean _tmpCanReserve = _cursor.getInt(_cursorIndexOfCanReserve) != 0;
                            boolean _tmpIsClosed = _cursor.getInt(_cursorIndexOfIsClosed) != 0;
                            boolean _tmpFavoriteLoading = _cursor.getInt(_cursorIndexOfFavoriteLoading) != 0;
                            String _tmpDeliveryLink = _cursor.isNull(_cursorIndexOfDeliveryLink) ? null : _cursor.getString(_cursorIndexOfDeliveryLink);
                            LatLng2 _tmpLocation = (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)) ? null : new LatLng2(_cursor.getDouble(_cursorIndexOfLat), _cursor.getDouble(_cursorIndexOfLng));
                            Link _tmpLink = (_cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime)) ? null : new Link(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime), _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime));
                            Rating _tmpRating = (_cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfPlace)) ? null : new Rating(_cursor.getFloat(_cursorIndexOfRating), _cursor.getInt(_cursorIndexOfNumber), _cursor.isNull(_cursorIndexOfPlace) ? null : _cursor.getString(_cursorIndexOfPlace));
                            _tmpItem = new Restaurant(_tmpId, _tmpPrimepassId, _tmpTitle, _tmpAddress, _tmpPrice, _tmpLocation, _tmpMenuLink, _tmpIsFavorite, _tmpCanReserve, _tmpIsClosed, _tmpFavoriteLoading, _tmpLink, _tmpRating, _tmpDeliveryLink);
                        }
                        ArrayList<RestaurantImage> media = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            media = _collectionMedia.get(_cursor.getString(_cursorIndexOfId));
                        }
                        if (media == null) {
                            media = new ArrayList<>();
                        }
                        _result = new RestaurantDetails(_tmpItem, media);
                    }
                    // _result is still null only when the cursor had no rows. A matched row always
                    // yields a RestaurantDetails, even when its restaurant is null.
                    if (_result != null) {
                        return _result;
                    }
                    // The message carries the SQL text with its placeholder, not the bound id.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Query returned empty result set: ");
                    sb.append(_statement.getSql());
                    // Thrown inside the callable, after which the finally block closes the cursor.
                    // The exception reaches the subscriber as the Single's error.
                    throw new androidx.room.EmptyResultSetException(sb.toString());
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Fills the lists already in _map with the images whose ownerId matches a key. It adds to
     * those lists in place and returns nothing, so callers see the results through the same list
     * objects they put in. An empty map issues no query.
     */
    public final void loadMedia(androidx.collection.ArrayMap<String, ArrayList<RestaurantImage>> _map) {
        Set<String> keySet = _map.keySet();
        if (!keySet.isEmpty()) {
            // Load large key sets in chunks of 999
            if (_map.size() > 999) {
                // Each batch map holds the outer map's own list objects, so images loaded for a
                // batch land in the lists the caller holds. Example: 2500 keys give batches of
                // 999, 999 and 502. Each batch is a recursive call that is small enough to take
                // the single-query path below.
                androidx.collection.ArrayMap<String, ArrayList<RestaurantImage>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                int _tmpIndex = 0;
                int _limit = _map.size();
                int _itemCount = 0;
                while (_tmpIndex < _limit) {
                    _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                    _itemCount++;
                    _tmpIndex++;
                    // A full batch is queried at once and replaced by a new map, rather than
                    // cleared, before the next keys are collected.
                    if (_itemCount == 999) {
                        loadMedia(_tmpInnerMap);
                        androidx.collection.ArrayMap<String, ArrayList<RestaurantImage>> _nextInnerMap = new androidx.collection.ArrayMap<>(999);
                        _tmpInnerMap = _nextInnerMap;
                        _itemCount = 0;
                    }
                }
                // Flushes the last partial batch. When the key count is an exact multiple of 999
                // this batch is empty and is skipped, and either way the outer call issues no
                // query of its own.
                if (_itemCount > 0) {
                    loadMedia(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            // Builds one IN list with a placeholder per key. For example, three keys give IN
            // (?,?,?), so a statement never has more than 999 parameters.
            _stringBuilder.append("SELECT `image`,`ownerId` FROM `restaurant_media` WHERE `ownerId` IN (");
            int _inputSize = keySet.size();
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            // The argument count must equal the number of placeholders so that every key has a
            // slot to bind into.
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            int _argIndex = 1;
            // Keys are bound in the key set's iteration order, starting at index 1. That order has
            // no effect on which rows IN matches.
            Iterator _iterator = keySet.iterator();
            while (_iterator.hasNext()) {
                String _item = (String) _iterator.next();
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
            // Runs directly on the database, without opening a transaction of its own.
            Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _stmt, false, null);
            try {
                // If the result has no ownerId column, getColumnIndex returns -1 and no images are
                // added.
                int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfOwnerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_itemKeyIndex)) {
                            // Rows whose ownerId has no entry in _map are skipped. Images are
                            // appended to their owner's list in cursor order, and duplicate rows,
                            // if present, are each appended.
                            ArrayList<RestaurantImage> arrayList = _map.get(_cursor.getString(_itemKeyIndex));
                            if (arrayList != null) {
                                arrayList.add(new RestaurantImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage), _cursor.isNull(_cursorIndexOfOwnerId) ? null : _cursor.getString(_cursorIndexOfOwnerId)));
                            }
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
