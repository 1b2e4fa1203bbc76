/*
 * Stores and loads review rows in the comment_item table through Room. Inserts run in one
 * transaction through an insertion adapter that binds each row's review and metadata fields to
 * twelve columns. Reads run a parameterised query and rebuild each row, with its nested review and
 * metadata, from the cursor. Both methods defer the work until the returned Completable or Single
 * is subscribed.
 */
package app.comment.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.comment.data.model.Metadata;
import app.review.model.RestaurantReview;
import app.review.model.Review;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CommentItemDaoImpl implements CommentItemDao {
	public final RoomDatabase database;
	public final EntityInsertionAdapter<RestaurantReview> insertionAdapter;

	@Override
	public Completable insert(final List<RestaurantReview> reviewEntities) {
		Callable callable = new Callable() {
			@Override
			public Object call() {
				// All rows go in one transaction. If any insert throws, setTransactionSuccessful
				// is skipped and endTransaction rolls back the whole batch.
				database.beginTransaction();
				try {
					insertionAdapter.insert(reviewEntities);
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				// The callable's result is ignored: returning normally completes the Completable,
				// and a thrown exception reaches subscribers as its error.
				return null;
			}
		};
		return new CompletableFromCallable(callable);
	}

	@Override
	public Single<List<RestaurantReview>> getByRestaurantId(String primepassId) {
		// The query is built and its argument bound once, when this method is called, not on each
		// subscription.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM comment_item  WHERE restaurantId = ?", 1);
		_statement.bindString(1, primepassId);
		return RxRoom.createSingle(new Callable() {
			@Override
			public void finalize() {
				_statement.release();
			}

			@Override
			public Object call() {
				Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					// Each column index is looked up by name, and a missing column throws, so a
					// table without any one of these twelve columns fails before any row is read.
					int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
					int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
					int _cursorIndexOfPrimepassId = CursorUtil.getColumnIndexOrThrow(_cursor, "primepassId");
					int _cursorIndexOfReviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
					int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment");
					// The review's fourth value is read from comment_userId, which matches
					// position 6, where insert writes it.
					int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_userId");
					int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
					int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
					int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
					int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
					List _result = new ArrayList(_cursor.getCount());
					while (_cursor.moveToNext()) {
						Metadata metadata;
						Review review;
						String entityRestaurantId = _cursor.isNull(_cursorIndexOfRestaurantId) ? null : _cursor.getString(_cursorIndexOfRestaurantId);
						// A row gets a null review only when all five review columns are null.
						// Otherwise a review is built even if some of those columns are null.
						if (_cursor.isNull(_cursorIndexOfPrimepassId) && _cursor.isNull(_cursorIndexOfReviewText)
								&& _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfStartTime)
								&& _cursor.isNull(_cursorIndexOfEndTime)) {
							review = null;
						} else {
							review = new Review(
									_cursor.isNull(_cursorIndexOfPrimepassId)
											? null : _cursor.getString(_cursorIndexOfPrimepassId),
									_cursor.isNull(_cursorIndexOfReviewText)
											? null : _cursor.getString(_cursorIndexOfReviewText),
									_cursor.getFloat(_cursorIndexOfRating),
									_cursor.getLong(_cursorIndexOfStartTime),
									_cursor.getLong(_cursorIndexOfEndTime)
							);
						}
						// Metadata follows the same rule: it is null only when all five user
						// columns are null.
						if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName)
								&& _cursor.isNull(_cursorIndexOfSurname) && _cursor.isNull(_cursorIndexOfPhone)
								&& _cursor.isNull(_cursorIndexOfAvatar)) {
							metadata = null;
						} else {
							metadata = new Metadata(
									_cursor.getLong(_cursorIndexOfUserId),
									_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
									_cursor.isNull(_cursorIndexOfSurname) ? null : _cursor.getString(_cursorIndexOfSurname),
									_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
									_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getBlob(_cursorIndexOfAvatar));
						}
						RestaurantReview nest = new RestaurantReview(
								entityRestaurantId, review, metadata);
						// The commentId column is copied into updatedAt, the same field that
						// insert binds to commentId, so a row that is read and saved again keeps
						// its id.
						nest.updatedAt = _cursor.getLong(_cursorIndexOfId);
						_result.add(nest);
					}
					return _result;
				} finally {
					// Closing the cursor in finally releases it even when a column lookup or read
					// throws.
					_cursor.close();
				}
			}
		});
	}

	public CommentItemDaoImpl(RoomDatabase __db) {
		super();
		this.database = __db;
		// Binding follows the column order of the insert query. Positions 3 to 7 come from the
		// review and positions 8 to 12 from the metadata, and each is set to NULL when that part
		// is absent.
		this.insertionAdapter = new EntityInsertionAdapter<RestaurantReview>(__db) {
			@Override
			public String createQuery() {
				// OR REPLACE makes a row that conflicts on a unique or primary key replace the
				// stored row, and nullif stores a commentId of 0 as NULL.
				return "INSERT OR REPLACE INTO `comment_item` (`restaurantId`,`commentId`,`primepassId`,`review`,`assessment`,`comment_userId`,`time`,`userId`,`name`,`surname`,`phone`,`avatar`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, RestaurantReview reviewEntity) {
				if (reviewEntity.restaurantId == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, reviewEntity.restaurantId);
				}
				statement.bindLong(2, reviewEntity.updatedAt);
				if (reviewEntity.review != null) {
					if (reviewEntity.review.primepassId == null) {
						statement.bindNull(3);
					} else {
						statement.bindString(3, reviewEntity.review.primepassId);
					}
					if (reviewEntity.review.reviewText == null) {
						statement.bindNull(4);
					} else {
						statement.bindString(4, reviewEntity.review.reviewText);
					}
					statement.bindDouble(5, reviewEntity.review.rating);
					statement.bindLong(6, reviewEntity.review.startTime);
					statement.bindLong(7, reviewEntity.review.endTime);
				} else {
					statement.bindNull(3);
					statement.bindNull(4);
					statement.bindNull(5);
					statement.bindNull(6);
					statement.bindNull(7);
				}
				if (reviewEntity.metadata != null) {
					statement.bindLong(8, reviewEntity.metadata.userId);
					if (reviewEntity.metadata.name == null) {
						statement.bindNull(9);
					} else {
						statement.bindString(9, reviewEntity.metadata.name);
					}
					if (reviewEntity.metadata.surname == null) {
						statement.bindNull(10);
					} else {
						statement.bindString(10, reviewEntity.metadata.surname);
					}
					if (reviewEntity.metadata.phone == null) {
						statement.bindNull(11);
					} else {
						statement.bindString(11, reviewEntity.metadata.phone);
					}
					// The early return after binding the avatar skips the trailing bindNull. Every
					// other path, including metadata without an avatar, reaches that bindNull and
					// leaves column 12 NULL.
					if (reviewEntity.metadata.avatar != null) {
						statement.bindBlob(12, reviewEntity.metadata.avatar);
						return;
					}
				} else {
					statement.bindNull(8);
					statement.bindNull(9);
					statement.bindNull(10);
					statement.bindNull(11);
				}
				statement.bindNull(12);
			}
		};
	}
}
