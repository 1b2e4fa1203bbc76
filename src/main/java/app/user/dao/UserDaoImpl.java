/*
 * Room-style data access for the user table, implementing UserDao over a RoomDatabase. An insert
 * adapter maps every UserEntity field to one column, and the read path maps the same columns back,
 * so the two must keep the same column set. Both operations are lazy RxJava sources. getById binds
 * its id at call time, queries on subscription and emits nothing when no row matches. insert
 * writes inside a transaction on subscription. Nullable boxed numbers, strings and the avatar blob
 * are stored as SQL NULL when absent.
 */
package app.user.dao;

import android.database.Cursor;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import app.user.entity.UserEntity;

/**
 * Holds the database it was built with; every query, statement and transaction below runs against
 * it.
 */
public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;

    /**
     * Compiled once per DAO and reused for every insert call; it runs the statement built in
     * createQuery.
     */
    public final EntityInsertionAdapter < UserEntity > insertionAdapter;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a second insert of a user whose key already exists into an
                // overwrite, which lets cacheUser store the same user again; the fifteen
                // placeholders line up with the fifteen listed columns.
                return "INSERT OR REPLACE INTO `user` (`id`,`name`,`surname`,`phone`,`birthday`,`email`,`avatar`,`balance`,`bonusBalance`,`numDiscountCard`,`gradeName`,`courseBonus`,`courseRub`,`toNextGrade`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UserEntity value) {
                // id is a primitive long, so it is bound without a null check.
                statement.bindLong(1, value.id);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.surname == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.surname);
                }
                if (value.phone == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.phone);
                }
                if (value.birthday == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.birthday);
                }
                if (value.email == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.email);
                }
                if (value.avatar == null) {
                    statement.bindNull(7);
                } else {
                    // The avatar is bound as a blob of raw bytes, which EntityToUserMapper later
                    // decodes as an image.
                    statement.bindBlob(7, value.avatar);
                }
                if (value.balance == null) {
                    statement.bindNull(8);
                } else {
                    // Integer fields are unboxed and bound as 64-bit integers; a balance of 150 is
                    // stored as the integer 150.
                    statement.bindLong(8, value.balance);
                }
                if (value.bonusBalance == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.bonusBalance);
                }
                if (value.numDiscountCard == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.numDiscountCard);
                }
                if (value.gradeName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.gradeName);
                }
                if (value.courseBonus == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.courseBonus);
                }
                if (value.courseRub == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.courseRub);
                }
                if (value.toNextGrade == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.toNextGrade);
                }
                if (value.gender == null) {
                    statement.bindNull(15);
                } else {
                    // gender holds the Gender ordinal produced by UserToEntityCallable, stored as
                    // an integer column.
                    statement.bindLong(15, value.gender);
                }
            }
        };
    }

    @Override
    public Maybe < UserEntity > getById(final long id) {
        // The id is bound now, when getById is called; the query itself runs once per subscription
        // of the returned Maybe.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM user  WHERE id = ?", 1);
        sql.bindLong(1, id);
        // Each subscription reuses the same bound query object, so subscribing again repeats the
        // same lookup.
        return new MaybeFromCallable<>(new Callable < UserEntity > () {
            @Override
            public UserEntity call() {
                // Runs the bound query; the cursor is closed in finally on every path, including
                // an exception while mapping.
                Cursor cursor = androidx.room.util.DBUtil.query(database, sql, false, null);
                try {
                    // Inside call, id is the column position, shadowing the requested user id that
                    // was already bound; each index is found by name, so SELECT * column order is
                    // irrelevant, and a missing column throws.
                    int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int name = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int surname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "surname");
                    int phone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int birthday = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
                    int email = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int avatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int balance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int bonusBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bonusBalance");
                    int numDiscountCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "numDiscountCard");
                    int gradeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gradeName");
                    int courseBonus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "courseBonus");
                    int courseRub = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "courseRub");
                    int toNextGrade = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "toNextGrade");
                    int gender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    final UserEntity _result;
                    // Only the first row is read and any further rows are ignored; an empty cursor
                    // gives a null result.
                    if (cursor.moveToFirst()) {
                        final long _tmpId;
                        // id is read as a primitive without a null check, matching how it is bound
                        // on insert.
                        _tmpId = cursor.getLong(id);
                        final String _tmpName;
                        // Each nullable column is checked with isNull first, so a NULL keeps
                        // meaning absent instead of being read as a value.
                        if (cursor.isNull(name)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(name);
                        }
                        final String _tmpSurname;
                        if (cursor.isNull(surname)) {
                            _tmpSurname = null;
                        } else {
                            _tmpSurname = cursor.getString(surname);
                        }
                        final String _tmpPhone;
                        if (cursor.isNull(phone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = cursor.getString(phone);
                        }
                        final String _tmpBirthday;
                        if (cursor.isNull(birthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = cursor.getString(birthday);
                        }
                        final String _tmpEmail;
                        if (cursor.isNull(email)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = cursor.getString(email);
                        }
                        final byte[] _tmpAvatar;
                        if (cursor.isNull(avatar)) {
                            _tmpAvatar = null;
                        } else {
                            // The blob comes back as the raw bytes written on insert.
                            _tmpAvatar = cursor.getBlob(avatar);
                        }
                        final Integer _tmpBalance;
                        if (cursor.isNull(balance)) {
                            _tmpBalance = null;
                        } else {
                            // getInt is boxed into an Integer; values are read as 32-bit ints
                            // though insert binds longs, which round-trips because they were
                            // written from Integer fields.
                            _tmpBalance = cursor.getInt(balance);
                        }
                        final Integer _tmpBonusBalance;
                        if (cursor.isNull(bonusBalance)) {
                            _tmpBonusBalance = null;
                        } else {
                            _tmpBonusBalance = cursor.getInt(bonusBalance);
                        }
                        final String _tmpNumDiscountCard;
                        if (cursor.isNull(numDiscountCard)) {
                            _tmpNumDiscountCard = null;
                        } else {
                            _tmpNumDiscountCard = cursor.getString(numDiscountCard);
                        }
                        final String _tmpGradeName;
                        if (cursor.isNull(gradeName)) {
                            _tmpGradeName = null;
                        } else {
                            _tmpGradeName = cursor.getString(gradeName);
                        }
                        final Integer _tmpCourseBonus;
                        if (cursor.isNull(courseBonus)) {
                            _tmpCourseBonus = null;
                        } else {
                            _tmpCourseBonus = cursor.getInt(courseBonus);
                        }
                        final Integer _tmpCourseRub;
                        if (cursor.isNull(courseRub)) {
                            _tmpCourseRub = null;
                        } else {
                            _tmpCourseRub = cursor.getInt(courseRub);
                        }
                        final Integer _tmpToNextGrade;
                        if (cursor.isNull(toNextGrade)) {
                            _tmpToNextGrade = null;
                        } else {
                            _tmpToNextGrade = cursor.getInt(toNextGrade);
                        }
                        final Integer _tmpGender;
                        if (cursor.isNull(gender)) {
                            _tmpGender = null;
                        } else {
                            // The gender ordinal is returned as stored; turning it back into a
                            // Gender happens in EntityToUserMapper.
                            _tmpGender = cursor.getInt(gender);
                        }
                        // Arguments follow the constructor's field order, the same order the
                        // insert binding uses.
                        _result = new UserEntity(_tmpId, _tmpName, _tmpSurname, _tmpPhone, _tmpBirthday,
                            _tmpEmail, _tmpAvatar, _tmpBalance, _tmpBonusBalance, _tmpNumDiscountCard,
                            _tmpGradeName, _tmpCourseBonus, _tmpCourseRub, _tmpToNextGrade, _tmpGender);
                    } else {
                        // A null result makes MaybeFromCallable complete without emitting, so a
                        // missing user is an empty Maybe rather than an error.
                        _result = null;
                    }
                    return _result;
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

    @Override
    public Completable insert(final UserEntity user) {
        // Nothing is written until the Completable is subscribed; the insert then runs on the
        // subscribing thread and either completes or signals the exception as an error.
        return new CompletableFromCallable(new Callable < Void > () {
            @Override
            public Void call() {
                // The transaction commits only if insert returns; an exception skips
                // setTransactionSuccessful, so endTransaction rolls back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(user);
                    database.setTransactionSuccessful();
                    // Callable<Void> must return something; null is the only Void value, and
                    // CompletableFromCallable ignores the return value.
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
