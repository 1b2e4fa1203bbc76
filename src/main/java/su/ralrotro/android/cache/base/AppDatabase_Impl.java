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

import j.r.i_2;
import j.r.k_2;
import j.r.q.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile CommentItemDao commentItemDao;

  public volatile EventItemDao eventItemDao;

  public volatile ListItemDao listItemDao;

  public volatile RestaurantItemDao restaurantItemDao;

  public volatile RestaurantInfoDao restaurantInfoDao;

  public volatile RestaurantAddressDao restaurantAddressDao;

  public volatile MediaDao eventMediaDao;

  public volatile RestaurantMediaDao restaurantMediaDao;

  public volatile app.media.dao.MediaDao mediaDao;

  public volatile EventDao eventDao;

  public volatile UserDao userDao;

  public volatile TagDao tagDao;

  @Override
  public j.t.a.c_2 e(j.r.c_2 config) {
    final k_2 _openCallback = new k_2(config, new k_2.a(8) {
      @Override
      public void a(j.t.a.b db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already has some
        // tables leaves them and their rows untouched. Any column change here must be mirrored in
        // the matching column map in b(), or validation fails on fresh installs.
        db.o("CREATE TABLE IF NOT EXISTS `pay_method` (`id` TEXT NOT NULL, `number` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // commentId is the only AUTOINCREMENT key. Its map entry at line 106 records it as
        // primary-key position 1 and not null, matching this clause.
        db.o("CREATE TABLE IF NOT EXISTS `comment_item` (`restaurantId` TEXT NOT NULL, `commentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `primepassId` TEXT NOT NULL, `review` TEXT NOT NULL, `assessment` REAL NOT NULL, `comment_userId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `userId` INTEGER, `name` TEXT, `surname` TEXT, `phone` TEXT, `avatar` BLOB)");
        db.o("CREATE TABLE IF NOT EXISTS `event_item` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `bookingLink` TEXT NOT NULL, `smallSchedule` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `favoriteLoading` INTEGER NOT NULL, `externalLink` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key order (restaurantId, eventId) is what the positions 1 and 2 at lines 144 and 145
        // encode. Swapping the order here requires swapping them there.
        db.o("CREATE TABLE IF NOT EXISTS `event_list_item` (`restaurantId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `restaurantItemId` TEXT, `restaurantItemIds` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `tagsIds` TEXT NOT NULL, PRIMARY KEY(`restaurantId`, `eventId`))");
        db.o("CREATE TABLE IF NOT EXISTS `restaurant_item` (`id` TEXT NOT NULL, `primepassId` TEXT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `price` TEXT, `menuLink` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `canReserve` INTEGER NOT NULL, `isClosed` INTEGER NOT NULL, `favoriteLoading` INTEGER NOT NULL, `deliveryLink` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `startTime` TEXT, `endTime` TEXT, `rating` REAL, `number` INTEGER, `place` TEXT, PRIMARY KEY(`id`))");
        db.o("CREATE TABLE IF NOT EXISTS `restaurant_info` (`id` TEXT NOT NULL, `description` TEXT, `phone` TEXT, `site` TEXT, `restaurantId` TEXT, `cuisines` TEXT, `restServices` TEXT, `special` TEXT, `tagsRestaurants` TEXT, PRIMARY KEY(`id`))");
        db.o("CREATE TABLE IF NOT EXISTS `restaurant_address` (`restaurantId` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `partner` TEXT, `price` INTEGER, `url` TEXT, PRIMARY KEY(`restaurantId`))");
        // The tables named in the three FOREIGN KEY clauses (restaurant_info, event_item,
        // restaurant_item) are created earlier in this method. ON DELETE NO ACTION means removing
        // an owner row does not remove its media rows.
        db.o("CREATE TABLE IF NOT EXISTS `media` (`image` TEXT NOT NULL, `ownerId` TEXT NOT NULL, PRIMARY KEY(`image`, `ownerId`), FOREIGN KEY(`ownerId`) REFERENCES `restaurant_info`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.o("CREATE TABLE IF NOT EXISTS `event_media` (`image` TEXT NOT NULL, `ownerId` TEXT NOT NULL, PRIMARY KEY(`image`, `ownerId`), FOREIGN KEY(`ownerId`) REFERENCES `event_item`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.o("CREATE TABLE IF NOT EXISTS `restaurant_media` (`image` TEXT NOT NULL, `ownerId` TEXT NOT NULL, PRIMARY KEY(`image`, `ownerId`), FOREIGN KEY(`ownerId`) REFERENCES `restaurant_item`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.o("CREATE TABLE IF NOT EXISTS `event` (`id` TEXT NOT NULL, `eventItemId` TEXT NOT NULL, `description` TEXT NOT NULL, `restaurantListItemIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.o("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `surname` TEXT, `phone` TEXT, `birthday` TEXT, `email` TEXT, `avatar` BLOB, `balance` INTEGER, `bonusBalance` INTEGER, `numDiscountCard` TEXT, `gradeName` TEXT, `courseBonus` INTEGER, `courseRub` INTEGER, `toNextGrade` INTEGER, `gender` INTEGER, PRIMARY KEY(`id`))");
        // A tag is identified by id and tagType together, so one id may appear once per tagType.
        db.o("CREATE TABLE IF NOT EXISTS `tag` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `count` INTEGER NOT NULL, `images` TEXT NOT NULL, `category` TEXT, `tagType` TEXT NOT NULL, PRIMARY KEY(`id`, `tagType`))");
        // The table holds exactly one row, keyed by the constant id written on the next line.
        db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first string passed at line 319; changing one without
        // the other makes the stored and expected values disagree. INSERT OR REPLACE with the
        // fixed id 42 keeps a single row, so reopening overwrites rather than duplicates it.
        db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'adb966ec5b471a119c9fae8eb474116d')");
      }

      @Override
      public k_2.b b(j.t.a.b db) {
        // The map capacity equals the column count; each entry gives the name, type, not-null
        // flag, primary-key position (0 = not in the key), default (none) and a trailing 1.
        final HashMap<String, d_2.a> _columnsPayMethod = new HashMap<String, d_2.a>(3);
        _columnsPayMethod.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        _columnsPayMethod.put("number", new d_2.a("number", "TEXT", true, 0, null, 1));
        _columnsPayMethod.put("date", new d_2.a("date", "TEXT", true, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysPayMethod = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesPayMethod = new HashSet<d_2.d_3>(0);
        final d_2 _infoPayMethod = new d_2("pay_method", _columnsPayMethod, _foreignKeysPayMethod, _indicesPayMethod);
        // The live description of the table is read from db and compared field by field with the
        // expected one built above.
        final d_2 _existingPayMethod = d_2.a(db, "pay_method");
        // Any difference, including a missing table, yields a false result carrying both
        // descriptions rather than throwing.
        if (!_infoPayMethod.equals(_existingPayMethod)) {
          return new k_2.b(false, "pay_method(su.ralrotro.android.cache.pay_method.model.PayMethodEntity).\n"
                  + " Expected:\n" + _infoPayMethod + "\n"
                  + " Found:\n" + _existingPayMethod);
        }
        final HashMap<String, d_2.a> _columnsCommentItem = new HashMap<String, d_2.a>(12);
        _columnsCommentItem.put("restaurantId", new d_2.a("restaurantId", "TEXT", true, 0, null, 1));
        _columnsCommentItem.put("commentId", new d_2.a("commentId", "INTEGER", true, 1, null, 1));
        _columnsCommentItem.put("primepassId", new d_2.a("primepassId", "TEXT", true, 0, null, 1));
        _columnsCommentItem.put("review", new d_2.a("review", "TEXT", true, 0, null, 1));
        _columnsCommentItem.put("assessment", new d_2.a("assessment", "REAL", true, 0, null, 1));
        _columnsCommentItem.put("comment_userId", new d_2.a("comment_userId", "INTEGER", true, 0, null, 1));
        _columnsCommentItem.put("time", new d_2.a("time", "INTEGER", true, 0, null, 1));
        _columnsCommentItem.put("userId", new d_2.a("userId", "INTEGER", false, 0, null, 1));
        _columnsCommentItem.put("name", new d_2.a("name", "TEXT", false, 0, null, 1));
        _columnsCommentItem.put("surname", new d_2.a("surname", "TEXT", false, 0, null, 1));
        _columnsCommentItem.put("phone", new d_2.a("phone", "TEXT", false, 0, null, 1));
        _columnsCommentItem.put("avatar", new d_2.a("avatar", "BLOB", false, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysCommentItem = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesCommentItem = new HashSet<d_2.d_3>(0);
        final d_2 _infoCommentItem = new d_2("comment_item", _columnsCommentItem, _foreignKeysCommentItem, _indicesCommentItem);
        final d_2 _existingCommentItem = d_2.a(db, "comment_item");
        if (!_infoCommentItem.equals(_existingCommentItem)) {
          return new k_2.b(false, "comment_item(su.ralrotro.android.cache.comment.model.CommentItemEntity).\n"
                  + " Expected:\n" + _infoCommentItem + "\n"
                  + " Found:\n" + _existingCommentItem);
        }
        final HashMap<String, d_2.a> _columnsEventItem = new HashMap<String, d_2.a>(7);
        _columnsEventItem.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        _columnsEventItem.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        _columnsEventItem.put("bookingLink", new d_2.a("bookingLink", "TEXT", true, 0, null, 1));
        _columnsEventItem.put("smallSchedule", new d_2.a("smallSchedule", "TEXT", true, 0, null, 1));
        _columnsEventItem.put("isFavorite", new d_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsEventItem.put("favoriteLoading", new d_2.a("favoriteLoading", "INTEGER", true, 0, null, 1));
        _columnsEventItem.put("externalLink", new d_2.a("externalLink", "TEXT", true, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysEventItem = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesEventItem = new HashSet<d_2.d_3>(0);
        final d_2 _infoEventItem = new d_2("event_item", _columnsEventItem, _foreignKeysEventItem, _indicesEventItem);
        final d_2 _existingEventItem = d_2.a(db, "event_item");
        if (!_infoEventItem.equals(_existingEventItem)) {
          return new k_2.b(false, "event_item(su.ralrotro.android.cache.event_list.model.EventItemEntity).\n"
                  + " Expected:\n" + _infoEventItem + "\n"
                  + " Found:\n" + _existingEventItem);
        }
        final HashMap<String, d_2.a> _columnsEventListItem = new HashMap<String, d_2.a>(6);
        _columnsEventListItem.put("restaurantId", new d_2.a("restaurantId", "TEXT", true, 1, null, 1));
        // Position 2 marks eventId as the second column of the composite key, after restaurantId
        // at position 1.
        _columnsEventListItem.put("eventId", new d_2.a("eventId", "TEXT", true, 2, null, 1));
        _columnsEventListItem.put("restaurantItemId", new d_2.a("restaurantItemId", "TEXT", false, 0, null, 1));
        _columnsEventListItem.put("restaurantItemIds", new d_2.a("restaurantItemIds", "TEXT", true, 0, null, 1));
        _columnsEventListItem.put("timestamp", new d_2.a("timestamp", "INTEGER", true, 0, null, 1));
        _columnsEventListItem.put("tagsIds", new d_2.a("tagsIds", "TEXT", true, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysEventListItem = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesEventListItem = new HashSet<d_2.d_3>(0);
        final d_2 _infoEventListItem = new d_2("event_list_item", _columnsEventListItem, _foreignKeysEventListItem, _indicesEventListItem);
        final d_2 _existingEventListItem = d_2.a(db, "event_list_item");
        if (!_infoEventListItem.equals(_existingEventListItem)) {
          return new k_2.b(false, "event_list_item(su.ralrotro.android.cache.event_list.model.EventListItemEntity).\n"
                  + " Expected:\n" + _infoEventListItem + "\n"
                  + " Found:\n" + _existingEventListItem);
        }
        final HashMap<String, d_2.a> _columnsRestaurantItem = new HashMap<String, d_2.a>(18);
        _columnsRestaurantItem.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        _columnsRestaurantItem.put("primepassId", new d_2.a("primepassId", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("address", new d_2.a("address", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("price", new d_2.a("price", "TEXT", false, 0, null, 1));
        _columnsRestaurantItem.put("menuLink", new d_2.a("menuLink", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("isFavorite", new d_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsRestaurantItem.put("canReserve", new d_2.a("canReserve", "INTEGER", true, 0, null, 1));
        _columnsRestaurantItem.put("isClosed", new d_2.a("isClosed", "INTEGER", true, 0, null, 1));
        _columnsRestaurantItem.put("favoriteLoading", new d_2.a("favoriteLoading", "INTEGER", true, 0, null, 1));
        _columnsRestaurantItem.put("deliveryLink", new d_2.a("deliveryLink", "TEXT", true, 0, null, 1));
        _columnsRestaurantItem.put("lat", new d_2.a("lat", "REAL", true, 0, null, 1));
        _columnsRestaurantItem.put("lng", new d_2.a("lng", "REAL", true, 0, null, 1));
        _columnsRestaurantItem.put("startTime", new d_2.a("startTime", "TEXT", false, 0, null, 1));
        _columnsRestaurantItem.put("endTime", new d_2.a("endTime", "TEXT", false, 0, null, 1));
        _columnsRestaurantItem.put("rating", new d_2.a("rating", "REAL", false, 0, null, 1));
        _columnsRestaurantItem.put("number", new d_2.a("number", "INTEGER", false, 0, null, 1));
        _columnsRestaurantItem.put("place", new d_2.a("place", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysRestaurantItem = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesRestaurantItem = new HashSet<d_2.d_3>(0);
        final d_2 _infoRestaurantItem = new d_2("restaurant_item", _columnsRestaurantItem, _foreignKeysRestaurantItem, _indicesRestaurantItem);
        final d_2 _existingRestaurantItem = d_2.a(db, "restaurant_item");
        if (!_infoRestaurantItem.equals(_existingRestaurantItem)) {
          return new k_2.b(false, "restaurant_item(su.ralrotro.android.cache.restaurant_list.model.RestaurantItemEntity).\n"
                  + " Expected:\n" + _infoRestaurantItem + "\n"
                  + " Found:\n" + _existingRestaurantItem);
        }
        final HashMap<String, d_2.a> _columnsRestaurantInfo = new HashMap<String, d_2.a>(9);
        _columnsRestaurantInfo.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        _columnsRestaurantInfo.put("description", new d_2.a("description", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("phone", new d_2.a("phone", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("site", new d_2.a("site", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("restaurantId", new d_2.a("restaurantId", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("cuisines", new d_2.a("cuisines", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("restServices", new d_2.a("restServices", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("special", new d_2.a("special", "TEXT", false, 0, null, 1));
        _columnsRestaurantInfo.put("tagsRestaurants", new d_2.a("tagsRestaurants", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysRestaurantInfo = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesRestaurantInfo = new HashSet<d_2.d_3>(0);
        final d_2 _infoRestaurantInfo = new d_2("restaurant_info", _columnsRestaurantInfo, _foreignKeysRestaurantInfo, _indicesRestaurantInfo);
        final d_2 _existingRestaurantInfo = d_2.a(db, "restaurant_info");
        if (!_infoRestaurantInfo.equals(_existingRestaurantInfo)) {
          return new k_2.b(false, "restaurant_info(su.ralrotro.android.cache.restaurant.model.RestaurantInfoEntity).\n"
                  + " Expected:\n" + _infoRestaurantInfo + "\n"
                  + " Found:\n" + _existingRestaurantInfo);
        }
        final HashMap<String, d_2.a> _columnsRestaurantAddress = new HashMap<String, d_2.a>(7);
        _columnsRestaurantAddress.put("restaurantId", new d_2.a("restaurantId", "TEXT", true, 1, null, 1));
        _columnsRestaurantAddress.put("address", new d_2.a("address", "TEXT", true, 0, null, 1));
        _columnsRestaurantAddress.put("lat", new d_2.a("lat", "REAL", true, 0, null, 1));
        _columnsRestaurantAddress.put("lng", new d_2.a("lng", "REAL", true, 0, null, 1));
        _columnsRestaurantAddress.put("partner", new d_2.a("partner", "TEXT", false, 0, null, 1));
        _columnsRestaurantAddress.put("price", new d_2.a("price", "INTEGER", false, 0, null, 1));
        _columnsRestaurantAddress.put("url", new d_2.a("url", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysRestaurantAddress = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesRestaurantAddress = new HashSet<d_2.d_3>(0);
        final d_2 _infoRestaurantAddress = new d_2("restaurant_address", _columnsRestaurantAddress, _foreignKeysRestaurantAddress, _indicesRestaurantAddress);
        final d_2 _existingRestaurantAddress = d_2.a(db, "restaurant_address");
        if (!_infoRestaurantAddress.equals(_existingRestaurantAddress)) {
          return new k_2.b(false, "restaurant_address(su.ralrotro.android.cache.restaurant.model.RestaurantAddressEntity).\n"
                  + " Expected:\n" + _infoRestaurantAddress + "\n"
                  + " Found:\n" + _existingRestaurantAddress);
        }
        final HashMap<String, d_2.a> _columnsMedia = new HashMap<String, d_2.a>(2);
        _columnsMedia.put("image", new d_2.a("image", "TEXT", true, 1, null, 1));
        _columnsMedia.put("ownerId", new d_2.a("ownerId", "TEXT", true, 2, null, 1));
        // Foreign keys are part of the comparison, so the reference in the CREATE statement at
        // line 79 must list the same table, actions and columns as this entry.
        final HashSet<d_2.b> _foreignKeysMedia = new HashSet<d_2.b>(1);
        // The referenced column lists are paired by index: ownerId here maps to id in
        // restaurant_info.
        _foreignKeysMedia.add(new d_2.b("restaurant_info", "NO ACTION", "NO ACTION", Arrays.asList("ownerId"), Arrays.asList("id")));
        final HashSet<d_2.d_3> _indicesMedia = new HashSet<d_2.d_3>(0);
        final d_2 _infoMedia = new d_2("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final d_2 _existingMedia = d_2.a(db, "media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new k_2.b(false, "media(su.ralrotro.android.cache.media.model.MediaEntity).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        final HashMap<String, d_2.a> _columnsEventMedia = new HashMap<String, d_2.a>(2);
        _columnsEventMedia.put("image", new d_2.a("image", "TEXT", true, 1, null, 1));
        _columnsEventMedia.put("ownerId", new d_2.a("ownerId", "TEXT", true, 2, null, 1));
        final HashSet<d_2.b> _foreignKeysEventMedia = new HashSet<d_2.b>(1);
        _foreignKeysEventMedia.add(new d_2.b("event_item", "NO ACTION", "NO ACTION", Arrays.asList("ownerId"), Arrays.asList("id")));
        final HashSet<d_2.d_3> _indicesEventMedia = new HashSet<d_2.d_3>(0);
        final d_2 _infoEventMedia = new d_2("event_media", _columnsEventMedia, _foreignKeysEventMedia, _indicesEventMedia);
        final d_2 _existingEventMedia = d_2.a(db, "event_media");
        if (!_infoEventMedia.equals(_existingEventMedia)) {
          return new k_2.b(false, "event_media(su.ralrotro.android.cache.event_list.model.EventMediaEntity).\n"
                  + " Expected:\n" + _infoEventMedia + "\n"
                  + " Found:\n" + _existingEventMedia);
        }
        final HashMap<String, d_2.a> _columnsRestaurantMedia = new HashMap<String, d_2.a>(2);
        _columnsRestaurantMedia.put("image", new d_2.a("image", "TEXT", true, 1, null, 1));
        _columnsRestaurantMedia.put("ownerId", new d_2.a("ownerId", "TEXT", true, 2, null, 1));
        final HashSet<d_2.b> _foreignKeysRestaurantMedia = new HashSet<d_2.b>(1);
        _foreignKeysRestaurantMedia.add(new d_2.b("restaurant_item", "NO ACTION", "NO ACTION", Arrays.asList("ownerId"), Arrays.asList("id")));
        final HashSet<d_2.d_3> _indicesRestaurantMedia = new HashSet<d_2.d_3>(0);
        final d_2 _infoRestaurantMedia = new d_2("restaurant_media", _columnsRestaurantMedia, _foreignKeysRestaurantMedia, _indicesRestaurantMedia);
        final d_2 _existingRestaurantMedia = d_2.a(db, "restaurant_media");
        if (!_infoRestaurantMedia.equals(_existingRestaurantMedia)) {
          return new k_2.b(false, "restaurant_media(su.ralrotro.android.cache.restaurant_list.model.RestaurantMediaEntity).\n"
                  + " Expected:\n" + _infoRestaurantMedia + "\n"
                  + " Found:\n" + _existingRestaurantMedia);
        }
        final HashMap<String, d_2.a> _columnsEvent = new HashMap<String, d_2.a>(4);
        _columnsEvent.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        _columnsEvent.put("eventItemId", new d_2.a("eventItemId", "TEXT", true, 0, null, 1));
        _columnsEvent.put("description", new d_2.a("description", "TEXT", true, 0, null, 1));
        _columnsEvent.put("restaurantListItemIds", new d_2.a("restaurantListItemIds", "TEXT", true, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysEvent = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesEvent = new HashSet<d_2.d_3>(0);
        final d_2 _infoEvent = new d_2("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final d_2 _existingEvent = d_2.a(db, "event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new k_2.b(false, "event(su.ralrotro.android.cache.event.model.EventEntity).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, d_2.a> _columnsUser = new HashMap<String, d_2.a>(15);
        _columnsUser.put("id", new d_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("name", new d_2.a("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("surname", new d_2.a("surname", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone", new d_2.a("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("birthday", new d_2.a("birthday", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new d_2.a("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new d_2.a("avatar", "BLOB", false, 0, null, 1));
        _columnsUser.put("balance", new d_2.a("balance", "INTEGER", false, 0, null, 1));
        _columnsUser.put("bonusBalance", new d_2.a("bonusBalance", "INTEGER", false, 0, null, 1));
        _columnsUser.put("numDiscountCard", new d_2.a("numDiscountCard", "TEXT", false, 0, null, 1));
        _columnsUser.put("gradeName", new d_2.a("gradeName", "TEXT", false, 0, null, 1));
        _columnsUser.put("courseBonus", new d_2.a("courseBonus", "INTEGER", false, 0, null, 1));
        _columnsUser.put("courseRub", new d_2.a("courseRub", "INTEGER", false, 0, null, 1));
        _columnsUser.put("toNextGrade", new d_2.a("toNextGrade", "INTEGER", false, 0, null, 1));
        _columnsUser.put("gender", new d_2.a("gender", "INTEGER", false, 0, null, 1));
        final HashSet<d_2.b> _foreignKeysUser = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesUser = new HashSet<d_2.d_3>(0);
        final d_2 _infoUser = new d_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final d_2 _existingUser = d_2.a(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new k_2.b(false, "user(su.ralrotro.android.cache.user.model.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, d_2.a> _columnsTag = new HashMap<String, d_2.a>(6);
        _columnsTag.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        _columnsTag.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        _columnsTag.put("count", new d_2.a("count", "INTEGER", true, 0, null, 1));
        _columnsTag.put("images", new d_2.a("images", "TEXT", true, 0, null, 1));
        _columnsTag.put("category", new d_2.a("category", "TEXT", false, 0, null, 1));
        // tagType is key position 2, matching PRIMARY KEY(`id`, `tagType`) at line 84.
        _columnsTag.put("tagType", new d_2.a("tagType", "TEXT", true, 2, null, 1));
        final HashSet<d_2.b> _foreignKeysTag = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> _indicesTag = new HashSet<d_2.d_3>(0);
        final d_2 _infoTag = new d_2("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final d_2 _existingTag = d_2.a(db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new k_2.b(false, "tag(su.ralrotro.android.cache.tag.model.TagEntity).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // This is reached only when all thirteen tables match.
        return new k_2.b(true, null);
      }
    }, "adb966ec5b471a119c9fae8eb474116d", "df762d38b08c00500ece87b999f191ac");
    // The context is read from config.b and the name from config.c.
    final Context context = config.b;
    final String name = config.c;
    // A null context fails here, before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory must be the framework one; the helper is then built directly.
    final j.t.a.g.c_2 factory = (j.t.a.g.c_2) config.a;
    return new j.t.a.g.b(context, name, _openCallback, false);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ExtensionMarker is listed alongside the DAOs with the same empty list.
    _typeConvertersMap.put(ExtensionMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommentItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ListItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestaurantItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestaurantInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestaurantAddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestaurantMediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.media.dao.MediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TagDao getTagDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new TagDaoImpl(this);
        }
        return tagDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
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
  public i_2 d() {
    // Both maps are empty: no shadow tables and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i_2(this, _shadowTablesMap, _viewTables, "pay_method","comment_item","event_item","event_list_item","restaurant_item","restaurant_info","restaurant_address","media","event_media","restaurant_media","event","user","tag");
  }

  @Override
  public List<j.r.p.b> g(Map<Class<? extends j.r.p.a>, j.r.p.a> autoMigrationSpecs) {
    // An empty array means no automatic migrations are supplied, whatever specs are passed in.
    return Arrays.asList(new j.r.p.b[0]);
  }

  @Override
  public Set<Class<? extends j.r.p.a>> h() {
    final HashSet<Class<? extends j.r.p.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends j.r.p.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public CommentItemDao getCommentItemDao() {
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
  public EventDao getEventDao() {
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
  public ListItemDao getListItemDao() {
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
  public EventItemDao getEventItemDao() {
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
  public MediaDao getEventMediaDao() {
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
  public app.media.dao.MediaDao getMediaDao() {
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
  public RestaurantAddressDao getRestaurantAddressDao() {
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
  public RestaurantInfoDao getRestaurantInfoDao() {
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
  public RestaurantItemDao getRestaurantItemDao() {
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
  public RestaurantMediaDao getRestaurantMediaDao() {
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
