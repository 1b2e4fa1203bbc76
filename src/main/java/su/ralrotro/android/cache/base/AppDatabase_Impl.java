/*
 * Implements AppDatabase as a Room database over thirteen cache tables, and hands out one lazily
 * built DAO object per accessor. createOpenHelper wires a RoomOpenHelper delegate whose
 * createAllTables, onOpen and onValidateSchema the library calls while the file is opened. For
 * that reason the CREATE statements, the expected column maps and the identity hash must all
 * describe the same schema. The same thirteen table names also appear in dropAllTables,
 * clearAllTables and createInvalidationTracker, so each of those lists has to change together with
 * the schema. Every DAO accessor locks on this instance and caches its result in a volatile field,
 * so each DAO is built at most once per database object.
 */
package su.ralrotro.android.cache.base;

import android.content.Context;

import app.comment.data.dao.CommentItemDao;
import app.comment.data.dao.CommentItemDaoImpl;
import app.data.event.dao.EventDao;
import app.data.event.dao.EventDaoImpl;
import app.event.dao.EventItemDao;
import app.event.dao.EventItemDaoImpl;
import app.event.dao.ListItemDao;
import app.event.dao.ListItemDaoImpl;
import app.event.dao.MediaDao;
import app.event.dao.MediaDaoImpl;
import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantItemDaoImpl;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.dao.RestaurantMediaDaoImpl;
import app.restaurant.data.RestaurantAddressDao;
import app.restaurant.data.RestaurantAddressDaoImpl;
import app.restaurant.data.RestaurantInfoDao;
import app.restaurant.data.RestaurantInfoDaoImpl;
import app.tag.dao.TagDao;
import app.tag.dao.TagDaoImpl;
import app.user.dao.UserDao;
import app.user.dao.UserDaoImpl;
import app.util.ext.ExtensionMarker;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppDatabase with the table definitions and DAO accessors. The inherited base class
 * supplies the transaction methods, the open helper, mDatabase and the callback list mCallbacks
 * used below.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled by its accessor inside synchronized(this). It is
   * volatile so that a thread reading it without the lock sees either null or a fully constructed
   * DAO, never a half-built one.
   */
  public volatile CommentItemDao commentItemDao;

  public volatile EventItemDao eventItemDao;

  public volatile ListItemDao listItemDao;

  public volatile RestaurantItemDao restaurantItemDao;

  public volatile RestaurantInfoDao restaurantInfoDao;

  public volatile RestaurantAddressDao restaurantAddressDao;

  /**
   * Holds the MediaDao from app.event.dao, built and returned by eventMediaDao(). It is a
   * different type from the app.media.dao.MediaDao kept in mediaDao, which is why that field needs
   * the fully qualified name.
   */
  public volatile MediaDao eventMediaDao;

  public volatile RestaurantMediaDao restaurantMediaDao;

  /**
   * Fully qualified to tell it apart from the imported app.event.dao.MediaDao; filled only by
   * mediaDao().
   */
  public volatile app.media.dao.MediaDao mediaDao;

  public volatile EventDao eventDao;

  public volatile UserDao userDao;

  public volatile TagDao tagDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with schema version 8. The two hash strings passed after the delegate
    // are what RoomOpenHelper checks the stored identity hash against when an existing file is
    // opened. Bumping the version without supplying a migration, or changing tables without
    // changing the hash, stops existing installs from opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // RoomOpenHelper runs this when the database file is first created. Besides the app tables,
      // it writes the identity row that later opens compare against the expected hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already has some
        // tables leaves them and their rows untouched. Any column change here must be mirrored in
        // the matching column map in onValidateSchema(), or validation fails on fresh installs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pay_method` (`id` TEXT NOT NULL, `number` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // commentId is the only AUTOINCREMENT key. Its map entry in onValidateSchema() records it as
        // primary-key position 1 and not null, matching this clause.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_item` (`restaurantId` TEXT NOT NULL, `commentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `primepassId` TEXT NOT NULL, `review` TEXT NOT NULL, `assessment` REAL NOT NULL, `comment_userId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `userId` INTEGER, `name` TEXT, `surname` TEXT, `phone` TEXT, `avatar` BLOB)");
        // The id key of event_item is the target of the event_media foreign key. While foreign
        // keys are on, an event_media row can only be inserted for an id already present here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_item` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `bookingLink` TEXT NOT NULL, `smallSchedule` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `favoriteLoading` INTEGER NOT NULL, `externalLink` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key order (restaurantId, eventId) is what the positions 1 and 2 in onValidateSchema()
        // encode. Swapping the order here requires swapping them there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_list_item` (`restaurantId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `restaurantItemId` TEXT, `restaurantItemIds` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `tagsIds` TEXT NOT NULL, PRIMARY KEY(`restaurantId`, `eventId`))");
        // The id of restaurant_item is the target of the restaurant_media foreign key. Of its
        // eighteen columns, only price and the five from startTime to place may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_item` (`id` TEXT NOT NULL, `primepassId` TEXT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `price` TEXT, `menuLink` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `canReserve` INTEGER NOT NULL, `isClosed` INTEGER NOT NULL, `favoriteLoading` INTEGER NOT NULL, `deliveryLink` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `startTime` TEXT, `endTime` TEXT, `rating` REAL, `number` INTEGER, `place` TEXT, PRIMARY KEY(`id`))");
        // The id of restaurant_info is what the media table references, not restaurant_item, so
        // media rows belong to info records. Every column except id accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_info` (`id` TEXT NOT NULL, `description` TEXT, `phone` TEXT, `site` TEXT, `restaurantId` TEXT, `cuisines` TEXT, `restServices` TEXT, `special` TEXT, `tagsRestaurants` TEXT, PRIMARY KEY(`id`))");
        // restaurant_address keys on restaurantId alone, so it holds at most one address per
        // restaurantId. Inserting a second row with the same restaurantId clashes with the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_address` (`restaurantId` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `partner` TEXT, `price` INTEGER, `url` TEXT, PRIMARY KEY(`restaurantId`))");
        // The composite key (image, ownerId) lets one image string appear under several owners.
        // For example, the same image for owners "a" and "b" gives two rows, while repeating an
        // exact pair clashes. Because of NO ACTION, deleting a restaurant_info row that still has
        // media rows fails when the check runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`image` TEXT NOT NULL, `ownerId` TEXT NOT NULL, PRIMARY KEY(`image`, `ownerId`), FOREIGN KEY(`ownerId`) REFERENCES `restaurant_info`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_media` (`image` TEXT NOT NULL, `ownerId` TEXT NOT NULL, PRIMARY KEY(`image`, `ownerId`), FOREIGN KEY(`ownerId`) REFERENCES `event_item`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_media` (`image` TEXT NOT NULL, `ownerId` TEXT NOT NULL, PRIMARY KEY(`image`, `ownerId`), FOREIGN KEY(`ownerId`) REFERENCES `restaurant_item`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // event has no foreign keys. eventItemId and restaurantListItemIds are plain text columns,
        // so nothing in SQLite ties them to rows of event_item or event_list_item.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` TEXT NOT NULL, `eventItemId` TEXT NOT NULL, `description` TEXT NOT NULL, `restaurantListItemIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // user keys on an INTEGER id without AUTOINCREMENT, unlike commentId, so the id comes from
        // the inserted row. All other columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `surname` TEXT, `phone` TEXT, `birthday` TEXT, `email` TEXT, `avatar` BLOB, `balance` INTEGER, `bonusBalance` INTEGER, `numDiscountCard` TEXT, `gradeName` TEXT, `courseBonus` INTEGER, `courseRub` INTEGER, `toNextGrade` INTEGER, `gender` INTEGER, PRIMARY KEY(`id`))");
        // Because the key is (id, tagType), the same id may be stored once per tagType. For
        // example, id "x" saved under two different tag types yields two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `count` INTEGER NOT NULL, `images` TEXT NOT NULL, `category` TEXT, `tagType` TEXT NOT NULL, PRIMARY KEY(`id`, `tagType`))");
        // room_master_table is library bookkeeping. It is left out of dropAllTables,
        // clearAllTables and the invalidation tracker list.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first hash passed to RoomOpenHelper below; changing one without
        // the other makes the stored and expected values disagree. INSERT OR REPLACE with the
        // fixed id 42 keeps a single row, so reopening overwrites rather than duplicates it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'adb966ec5b471a119c9fae8eb474116d')");
      }

      // Removes the same thirteen app tables that createAllTables makes, and leaves
      // room_master_table in place. Room uses this when it rebuilds the schema destructively.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `pay_method`");
        db.execSQL("DROP TABLE IF EXISTS `comment_item`");
        db.execSQL("DROP TABLE IF EXISTS `event_item`");
        db.execSQL("DROP TABLE IF EXISTS `event_list_item`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_item`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_info`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_address`");
        db.execSQL("DROP TABLE IF EXISTS `media`");
        db.execSQL("DROP TABLE IF EXISTS `event_media`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_media`");
        db.execSQL("DROP TABLE IF EXISTS `event`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `tag`");
        // Once the tables are gone, each registered callback is told of the destructive migration
        // in list order. A null list means no callbacks were registered, and nothing is called.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Only forwards the event to the callbacks. RoomOpenHelper runs createAllTables before this,
      // so the callbacks already see every table.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is stored first, so the base class already holds this connection while the
        // tracker is initialised and the callbacks run.
        mDatabase = db;
        // The media tables reference their owners, so foreign keys are enforced on every open.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, so that writes to the tables named
        // in createInvalidationTracker can reach observers.
        internalInitInvalidationTracker(db);
        // Callbacks receive the database last, after foreign keys are enforced and the tracker is
        // ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. The library helper removes FTS sync triggers from the
      // connection at this point.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is done after migrations; validation follows through onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // For each table, in the same order as createAllTables, builds the expected TableInfo, reads
      // the live one with TableInfo.read and compares them. It returns a failed result at the
      // first difference. RoomOpenHelper rejects the database when the result is false, so a
      // schema change that skips this method breaks opening even when the SQL is right.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPayMethod = new HashMap<String, TableInfo.Column>(3);
        // In each Column, the third argument is the not-null flag and the fourth is the 1-based
        // primary-key position, with 0 for columns outside the key. Here id is the only key
        // column, matching PRIMARY KEY(`id`).
        _columnsPayMethod.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPayMethod.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsPayMethod.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        // Empty sets mean the expected table has no foreign keys and no indices. An index added in
        // SQL must also be listed here, or the comparison no longer matches.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayMethod = new TableInfo("pay_method", _columnsPayMethod, _foreignKeysPayMethod, _indicesPayMethod);
        final TableInfo _existingPayMethod = TableInfo.read(db, "pay_method");
        // The comparison covers the table name, columns, foreign keys and indices. The message
        // names the table, the entity class and both descriptions, and returning here skips every
        // later table.
        if (!_infoPayMethod.equals(_existingPayMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "pay_method(su.ralrotro.android.cache.pay_method.model.PayMethodEntity).\n"
                  + " Expected:\n" + _infoPayMethod + "\n"
                  + " Found:\n" + _existingPayMethod);
        }
        // The capacity 12 is the number of columns put below. Each map is sized to its own column
        // count in the same way.
        final HashMap<String, TableInfo.Column> _columnsCommentItem = new HashMap<String, TableInfo.Column>(12);
        _columnsCommentItem.put("restaurantId", new TableInfo.Column("restaurantId", "TEXT", true, 0, null, 1));
        _columnsCommentItem.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 1, null, 1));
        _columnsCommentItem.put("primepassId", new TableInfo.Column("primepassId", "TEXT", true, 0, null, 1));
        _columnsCommentItem.put("review", new TableInfo.Column("review", "TEXT", true, 0, null, 1));
        _columnsCommentItem.put("assessment", new TableInfo.Column("assessment", "REAL", true, 0, null, 1));
        _columnsCommentItem.put("comment_userId", new TableInfo.Column("comment_userId", "INTEGER", true, 0, null, 1));
        _columnsCommentItem.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // userId and the four columns after it are marked nullable, matching their lack of NOT
        // NULL in the CREATE statement. comment_userId and the columns above it are required.
        _columnsCommentItem.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsCommentItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCommentItem.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, 1));
        _columnsCommentItem.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsCommentItem.put("avatar", new TableInfo.Column("avatar", "BLOB", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentItem = new TableInfo("comment_item", _columnsCommentItem, _foreignKeysCommentItem, _indicesCommentItem);
        final TableInfo _existingCommentItem = TableInfo.read(db, "comment_item");
        if (!_infoCommentItem.equals(_existingCommentItem)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_item(su.ralrotro.android.cache.comment.model.CommentItemEntity).\n"
                  + " Expected:\n" + _infoCommentItem + "\n"
                  + " Found:\n" + _existingCommentItem);
        }
        final HashMap<String, TableInfo.Column> _columnsEventItem = new HashMap<String, TableInfo.Column>(7);
        _columnsEventItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEventItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsEventItem.put("bookingLink", new TableInfo.Column("bookingLink", "TEXT", true, 0, null, 1));
        _columnsEventItem.put("smallSchedule", new TableInfo.Column("smallSchedule", "TEXT", true, 0, null, 1));
        _columnsEventItem.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsEventItem.put("favoriteLoading", new TableInfo.Column("favoriteLoading", "INTEGER", true, 0, null, 1));
        _columnsEventItem.put("externalLink", new TableInfo.Column("externalLink", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventItem = new TableInfo("event_item", _columnsEventItem, _foreignKeysEventItem, _indicesEventItem);
        final TableInfo _existingEventItem = TableInfo.read(db, "event_item");
        if (!_infoEventItem.equals(_existingEventItem)) {
          return new RoomOpenHelper.ValidationResult(false, "event_item(su.ralrotro.android.cache.event_list.model.EventItemEntity).\n"
                  + " Expected:\n" + _infoEventItem + "\n"
                  + " Found:\n" + _existingEventItem);
        }
        // Both key parts are required, so a row keyed ("r1", "e1") needs both values.
        // restaurantItemId is the only nullable column of this table.
        final HashMap<String, TableInfo.Column> _columnsEventListItem = new HashMap<String, TableInfo.Column>(6);
        _columnsEventListItem.put("restaurantId", new TableInfo.Column("restaurantId", "TEXT", true, 1, null, 1));
        _columnsEventListItem.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 2, null, 1));
        _columnsEventListItem.put("restaurantItemId", new TableInfo.Column("restaurantItemId", "TEXT", false, 0, null, 1));
        _columnsEventListItem.put("restaurantItemIds", new TableInfo.Column("restaurantItemIds", "TEXT", true, 0, null, 1));
        _columnsEventListItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsEventListItem.put("tagsIds", new TableInfo.Column("tagsIds", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventListItem = new TableInfo("event_list_item", _columnsEventListItem, _foreignKeysEventListItem, _indicesEventListItem);
        final TableInfo _existingEventListItem = TableInfo.read(db, "event_list_item");
        if (!_infoEventListItem.equals(_existingEventListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "event_list_item(su.ralrotro.android.cache.event_list.model.EventListItemEntity).\n"
                  + " Expected:\n" + _infoEventListItem + "\n"
                  + " Found:\n" + _existingEventListItem);
        }
        // Eighteen entries, matching the CREATE statement. The flag false marks exactly the six
        // columns there that lack NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRestaurantItem = new HashMap<String, TableInfo.Column>(18);
        _columnsRestaurantItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRestaurantItem.put("primepassId", new TableInfo.Column("primepassId", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsRestaurantItem.put("menuLink", new TableInfo.Column("menuLink", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsRestaurantItem.put("canReserve", new TableInfo.Column("canReserve", "INTEGER", true, 0, null, 1));
        _columnsRestaurantItem.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, 1));
        _columnsRestaurantItem.put("favoriteLoading", new TableInfo.Column("favoriteLoading", "INTEGER", true, 0, null, 1));
        _columnsRestaurantItem.put("deliveryLink", new TableInfo.Column("deliveryLink", "TEXT", true, 0, null, 1));
        // lat and lng are required REAL columns, so a row cannot be stored without both
        // coordinates.
        _columnsRestaurantItem.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsRestaurantItem.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsRestaurantItem.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsRestaurantItem.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsRestaurantItem.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        _columnsRestaurantItem.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, 1));
        _columnsRestaurantItem.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantItem = new TableInfo("restaurant_item", _columnsRestaurantItem, _foreignKeysRestaurantItem, _indicesRestaurantItem);
        final TableInfo _existingRestaurantItem = TableInfo.read(db, "restaurant_item");
        if (!_infoRestaurantItem.equals(_existingRestaurantItem)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_item(su.ralrotro.android.cache.restaurant_list.model.RestaurantItemEntity).\n"
                  + " Expected:\n" + _infoRestaurantItem + "\n"
                  + " Found:\n" + _existingRestaurantItem);
        }
        final HashMap<String, TableInfo.Column> _columnsRestaurantInfo = new HashMap<String, TableInfo.Column>(9);
        // Only id is marked not-null; the eight other entries are false, in line with the CREATE
        // statement.
        _columnsRestaurantInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRestaurantInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("restaurantId", new TableInfo.Column("restaurantId", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("cuisines", new TableInfo.Column("cuisines", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("restServices", new TableInfo.Column("restServices", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("special", new TableInfo.Column("special", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("tagsRestaurants", new TableInfo.Column("tagsRestaurants", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantInfo = new TableInfo("restaurant_info", _columnsRestaurantInfo, _foreignKeysRestaurantInfo, _indicesRestaurantInfo);
        final TableInfo _existingRestaurantInfo = TableInfo.read(db, "restaurant_info");
        if (!_infoRestaurantInfo.equals(_existingRestaurantInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_info(su.ralrotro.android.cache.restaurant.model.RestaurantInfoEntity).\n"
                  + " Expected:\n" + _infoRestaurantInfo + "\n"
                  + " Found:\n" + _existingRestaurantInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsRestaurantAddress = new HashMap<String, TableInfo.Column>(7);
        // restaurantId alone is key position 1, so there is no position 2 in this map.
        _columnsRestaurantAddress.put("restaurantId", new TableInfo.Column("restaurantId", "TEXT", true, 1, null, 1));
        _columnsRestaurantAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsRestaurantAddress.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsRestaurantAddress.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsRestaurantAddress.put("partner", new TableInfo.Column("partner", "TEXT", false, 0, null, 1));
        _columnsRestaurantAddress.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
        _columnsRestaurantAddress.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantAddress = new TableInfo("restaurant_address", _columnsRestaurantAddress, _foreignKeysRestaurantAddress, _indicesRestaurantAddress);
        final TableInfo _existingRestaurantAddress = TableInfo.read(db, "restaurant_address");
        if (!_infoRestaurantAddress.equals(_existingRestaurantAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_address(su.ralrotro.android.cache.restaurant.model.RestaurantAddressEntity).\n"
                  + " Expected:\n" + _infoRestaurantAddress + "\n"
                  + " Found:\n" + _existingRestaurantAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(2);
        // image is key position 1 and ownerId is position 2, in the order of PRIMARY KEY(`image`,
        // `ownerId`).
        _columnsMedia.put("image", new TableInfo.Column("image", "TEXT", true, 1, null, 1));
        _columnsMedia.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 2, null, 1));
        // Foreign keys are part of the comparison, so the reference in the CREATE statement in
        // createAllTables must list the same table, actions and columns as this entry.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMedia.add(new TableInfo.ForeignKey("restaurant_info", "NO ACTION", "NO ACTION", Arrays.asList("ownerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(db, "media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "media(su.ralrotro.android.cache.media.model.MediaEntity).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsEventMedia = new HashMap<String, TableInfo.Column>(2);
        _columnsEventMedia.put("image", new TableInfo.Column("image", "TEXT", true, 1, null, 1));
        _columnsEventMedia.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 2, null, 1));
        // The expected foreign key points ownerId at event_item.id, with NO ACTION on both update
        // and delete, as in the event_media CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventMedia = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEventMedia.add(new TableInfo.ForeignKey("event_item", "NO ACTION", "NO ACTION", Arrays.asList("ownerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEventMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventMedia = new TableInfo("event_media", _columnsEventMedia, _foreignKeysEventMedia, _indicesEventMedia);
        final TableInfo _existingEventMedia = TableInfo.read(db, "event_media");
        if (!_infoEventMedia.equals(_existingEventMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "event_media(su.ralrotro.android.cache.event_list.model.EventMediaEntity).\n"
                  + " Expected:\n" + _infoEventMedia + "\n"
                  + " Found:\n" + _existingEventMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsRestaurantMedia = new HashMap<String, TableInfo.Column>(2);
        _columnsRestaurantMedia.put("image", new TableInfo.Column("image", "TEXT", true, 1, null, 1));
        _columnsRestaurantMedia.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantMedia = new HashSet<TableInfo.ForeignKey>(1);
        // The expected foreign key points ownerId at restaurant_item.id, so this media table is
        // checked against a different owner than the media and event_media tables.
        _foreignKeysRestaurantMedia.add(new TableInfo.ForeignKey("restaurant_item", "NO ACTION", "NO ACTION", Arrays.asList("ownerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRestaurantMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantMedia = new TableInfo("restaurant_media", _columnsRestaurantMedia, _foreignKeysRestaurantMedia, _indicesRestaurantMedia);
        final TableInfo _existingRestaurantMedia = TableInfo.read(db, "restaurant_media");
        if (!_infoRestaurantMedia.equals(_existingRestaurantMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_media(su.ralrotro.android.cache.restaurant_list.model.RestaurantMediaEntity).\n"
                  + " Expected:\n" + _infoRestaurantMedia + "\n"
                  + " Found:\n" + _existingRestaurantMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(4);
        // All four event columns are required, and id is the only key column.
        _columnsEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEvent.put("eventItemId", new TableInfo.Column("eventItemId", "TEXT", true, 0, null, 1));
        _columnsEvent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsEvent.put("restaurantListItemIds", new TableInfo.Column("restaurantListItemIds", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(su.ralrotro.android.cache.event.model.EventEntity).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        // Only id is required, and it is the sole key column. The fourteen other columns,
        // including the BLOB avatar, are nullable.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "BLOB", false, 0, null, 1));
        _columnsUser.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, 1));
        _columnsUser.put("bonusBalance", new TableInfo.Column("bonusBalance", "INTEGER", false, 0, null, 1));
        _columnsUser.put("numDiscountCard", new TableInfo.Column("numDiscountCard", "TEXT", false, 0, null, 1));
        _columnsUser.put("gradeName", new TableInfo.Column("gradeName", "TEXT", false, 0, null, 1));
        _columnsUser.put("courseBonus", new TableInfo.Column("courseBonus", "INTEGER", false, 0, null, 1));
        _columnsUser.put("courseRub", new TableInfo.Column("courseRub", "INTEGER", false, 0, null, 1));
        _columnsUser.put("toNextGrade", new TableInfo.Column("toNextGrade", "INTEGER", false, 0, null, 1));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(su.ralrotro.android.cache.user.model.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(6);
        _columnsTag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTag.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTag.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsTag.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        _columnsTag.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        // tagType is key position 2, matching PRIMARY KEY(`id`, `tagType`) in createAllTables.
        _columnsTag.put("tagType", new TableInfo.Column("tagType", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(su.ralrotro.android.cache.tag.model.TagEntity).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // All thirteen tables matched, so the database is accepted with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "adb966ec5b471a119c9fae8eb474116d", "df762d38b08c00500ece87b999f191ac");
    // The helper is built by the configured factory from the context, the name and the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps ExtensionMarker and each of the twelve DAO interfaces to an empty list, stating that
    // none of them requires a type converter class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExtensionMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommentItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ListItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestaurantItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestaurantInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestaurantAddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestaurantMediaDao.class, Collections.<Class<?>>emptyList());
    // The two MediaDao keys are distinct classes from different packages, so both entries stay in
    // the map.
    _typeConvertersMap.put(app.media.dao.MediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TagDao tagDao() {
    // After the first call, the unlocked read returns the cached DAO without locking. On the first
    // call the lock is taken and the field is checked again, so two racing threads build only one
    // TagDaoImpl and both get the same object.
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          // The DAO is given this database, through which it runs its statements.
          tagDao = new TagDaoImpl(this);
        }
        return tagDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same double-checked pattern as tagDao(), locking on the same monitor, so the first calls to
    // different accessors also wait on each other.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless main-thread queries were allowed in the
    // configuration, because the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // The writable connection is fetched before the try, because the finally block still uses it
    // after the transaction ends.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Foreign key checks are deferred to the end of the transaction, so the owner tables can be
    // emptied before the media tables that reference them.
    try {
      // All thirteen deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `pay_method`");
      _db.execSQL("DELETE FROM `comment_item`");
      _db.execSQL("DELETE FROM `event_item`");
      _db.execSQL("DELETE FROM `event_list_item`");
      _db.execSQL("DELETE FROM `restaurant_item`");
      _db.execSQL("DELETE FROM `restaurant_info`");
      _db.execSQL("DELETE FROM `restaurant_address`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `event_media`");
      _db.execSQL("DELETE FROM `restaurant_media`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `tag`");
      // Success is marked only after the last DELETE. If any statement throws, endTransaction
      // rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint copies the changes into the main file. The
      // cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. When it does run, it rebuilds the file without the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same thirteen tables as createAllTables. A table left out here would not notify
    // observers when it changes, so a new table needs its name added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pay_method","comment_item","event_item","event_list_item","restaurant_item","restaurant_info","restaurant_address","media","event_media","restaurant_media","event","user","tag");
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list and does not read the given specs map, so no automatic migration is
    // offered.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The empty set means no AutoMigrationSpec instances have to be supplied in the configuration.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public CommentItemDao commentItemDao() {
    // Builds CommentItemDaoImpl on the first call using the same locking pattern; later calls
    // return that object.
    if (commentItemDao != null) {
      return commentItemDao;
    } else {
      synchronized(this) {
        if(commentItemDao == null) {
          commentItemDao = new CommentItemDaoImpl(this);
        }
        return commentItemDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Builds EventDaoImpl once and then returns the cached instance.
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  @Override
  public ListItemDao listItemDao() {
    // Builds ListItemDaoImpl once; the recheck inside the lock keeps a second thread from
    // replacing it.
    if (listItemDao != null) {
      return listItemDao;
    } else {
      synchronized(this) {
        if(listItemDao == null) {
          listItemDao = new ListItemDaoImpl(this);
        }
        return listItemDao;
      }
    }
  }

  @Override
  public EventItemDao eventItemDao() {
    // Builds EventItemDaoImpl once and returns the cached instance afterwards.
    if (eventItemDao != null) {
      return eventItemDao;
    } else {
      synchronized(this) {
        if(eventItemDao == null) {
          eventItemDao = new EventItemDaoImpl(this);
        }
        return eventItemDao;
      }
    }
  }

  @Override
  public MediaDao eventMediaDao() {
    // Creates the MediaDaoImpl from app.event.dao, not the one from app.media.dao that mediaDao()
    // builds.
    if (eventMediaDao != null) {
      return eventMediaDao;
    } else {
      synchronized(this) {
        if(eventMediaDao == null) {
          eventMediaDao = new MediaDaoImpl(this);
        }
        return eventMediaDao;
      }
    }
  }

  @Override
  public app.media.dao.MediaDao mediaDao() {
    // Creates app.media.dao.MediaDaoImpl and keeps it in mediaDao, separate from eventMediaDao.
    if (mediaDao != null) {
      return mediaDao;
    } else {
      synchronized(this) {
        if(mediaDao == null) {
          mediaDao = new app.media.dao.MediaDaoImpl(this);
        }
        return mediaDao;
      }
    }
  }

  @Override
  public RestaurantAddressDao restaurantAddressDao() {
    // Builds RestaurantAddressDaoImpl once and returns the cached instance afterwards.
    if (restaurantAddressDao != null) {
      return restaurantAddressDao;
    } else {
      synchronized(this) {
        if(restaurantAddressDao == null) {
          restaurantAddressDao = new RestaurantAddressDaoImpl(this);
        }
        return restaurantAddressDao;
      }
    }
  }

  @Override
  public RestaurantInfoDao restaurantInfoDao() {
    // Builds RestaurantInfoDaoImpl once and returns the cached instance afterwards.
    if (restaurantInfoDao != null) {
      return restaurantInfoDao;
    } else {
      synchronized(this) {
        if(restaurantInfoDao == null) {
          restaurantInfoDao = new RestaurantInfoDaoImpl(this);
        }
        return restaurantInfoDao;
      }
    }
  }

  @Override
  public RestaurantItemDao restaurantItemDao() {
    // Builds RestaurantItemDaoImpl once; all accessors share the lock on this instance.
    if (restaurantItemDao != null) {
      return restaurantItemDao;
    } else {
      synchronized(this) {
        if(restaurantItemDao == null) {
          restaurantItemDao = new RestaurantItemDaoImpl(this);
        }
        return restaurantItemDao;
      }
    }
  }

  @Override
  public RestaurantMediaDao restaurantMediaDao() {
    // Builds RestaurantMediaDaoImpl once and returns the cached instance afterwards.
    if (restaurantMediaDao != null) {
      return restaurantMediaDao;
    } else {
      synchronized(this) {
        if(restaurantMediaDao == null) {
          restaurantMediaDao = new RestaurantMediaDaoImpl(this);
        }
        return restaurantMediaDao;
      }
    }
  }
}
