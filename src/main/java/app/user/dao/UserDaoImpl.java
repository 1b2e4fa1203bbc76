package app.user.dao;

import android.database.Cursor;

import c.a.c_2;
import c.a.g;
import c.a.z.e.a.e;
import c.a.z.e.c.k_2;

import j.r.f_2;
import j.r.j_2;
import j.r.l_2;

import java.util.concurrent.Callable;

import app.user.entity.UserEntity;

/**
 * Maps UserEntity to and from the user table; nullable columns map to boxed or reference fields.
 */
public final class UserDaoImpl implements UserDao {
    public final j_2 database;

    public final f_2 < UserEntity > insertionAdapter;

    public UserDaoImpl(j_2 database) {
        this.database = database;
        this.insertionAdapter = new f_2<UserEntity>(database) {
            @Override
            public String c() {
                // INSERT OR REPLACE overwrites an existing row with the same id, so caching a user
                // again updates it.
                return "INSERT OR REPLACE INTO `user` (`id`,`name`,`surname`,`phone`,`birthday`,`email`,`avatar`,`balance`,`bonusBalance`,`numDiscountCard`,`gradeName`,`courseBonus`,`courseRub`,`toNextGrade`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(j.t.a.f_2 statement, UserEntity value) {
                // id is a primitive long, so it is always bound; all later columns may be NULL.
                statement.S(1, value.id);
                if (value.name == null) {
                    statement.w(2);
                } else {
                    statement.p(2, value.name);
                }
                if (value.surname == null) {
                    statement.w(3);
                } else {
                    statement.p(3, value.surname);
                }
                if (value.phone == null) {
                    statement.w(4);
                } else {
                    statement.p(4, value.phone);
                }
                if (value.birthday == null) {
                    statement.w(5);
                } else {
                    statement.p(5, value.birthday);
                }
                if (value.email == null) {
                    statement.w(6);
                } else {
                    statement.p(6, value.email);
                }
                if (value.avatar == null) {
                    statement.w(7);
                } else {
                    // avatar is bound as a BLOB; every other non-null value is text or an integer.
                    statement.X(7, value.avatar);
                }
                if (value.balance == null) {
                    statement.w(8);
                } else {
                    statement.S(8, value.balance);
                }
                if (value.bonusBalance == null) {
                    statement.w(9);
                } else {
                    statement.S(9, value.bonusBalance);
                }
                if (value.numDiscountCard == null) {
                    statement.w(10);
                } else {
                    statement.p(10, value.numDiscountCard);
                }
                if (value.gradeName == null) {
                    statement.w(11);
                } else {
                    statement.p(11, value.gradeName);
                }
                if (value.courseBonus == null) {
                    statement.w(12);
                } else {
                    statement.S(12, value.courseBonus);
                }
                if (value.courseRub == null) {
                    statement.w(13);
                } else {
                    statement.S(13, value.courseRub);
                }
                if (value.toNextGrade == null) {
                    statement.w(14);
                } else {
                    statement.S(14, value.toNextGrade);
                }
                if (value.gender == null) {
                    statement.w(15);
                } else {
                    // gender holds the enum ordinal written by UserToEntityCallable.
                    statement.S(15, value.gender);
                }
            }
        };
    }

    @Override
    public g < UserEntity > getById(final long id) {
        // Only the id is bound now; the query runs on subscription, as often as the source is
        // subscribed.
        final l_2 sql = l_2.n("SELECT * FROM user  WHERE id = ?", 1);
        sql.S(1, id);
        return new k_2<>(new Callable < UserEntity > () {
            @Override
            public UserEntity call() {
                Cursor cursor = j.r.q.b.a(database, sql, false, null);
                try {
                    int id = j.o.y.a.m(cursor, "id");
                    int name = j.o.y.a.m(cursor, "name");
                    int surname = j.o.y.a.m(cursor, "surname");
                    int phone = j.o.y.a.m(cursor, "phone");
                    int birthday = j.o.y.a.m(cursor, "birthday");
                    int email = j.o.y.a.m(cursor, "email");
                    int avatar = j.o.y.a.m(cursor, "avatar");
                    int balance = j.o.y.a.m(cursor, "balance");
                    int bonusBalance = j.o.y.a.m(cursor, "bonusBalance");
                    int numDiscountCard = j.o.y.a.m(cursor, "numDiscountCard");
                    int gradeName = j.o.y.a.m(cursor, "gradeName");
                    int courseBonus = j.o.y.a.m(cursor, "courseBonus");
                    int courseRub = j.o.y.a.m(cursor, "courseRub");
                    int toNextGrade = j.o.y.a.m(cursor, "toNextGrade");
                    int gender = j.o.y.a.m(cursor, "gender");
                    final UserEntity _result;
                    // At most one row is read; with no row the callable returns null, which the
                    // wrapping source treats as empty instead of emitting a value.
                    if (cursor.moveToFirst()) {
                        final long _tmpId;
                        // id is read without a NULL check because the insert always binds it.
                        _tmpId = cursor.getLong(id);
                        final String _tmpName;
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
                            _tmpAvatar = cursor.getBlob(avatar);
                        }
                        final Integer _tmpBalance;
                        if (cursor.isNull(balance)) {
                            _tmpBalance = null;
                        } else {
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
                            _tmpGender = cursor.getInt(gender);
                        }
                        _result = new UserEntity(_tmpId, _tmpName, _tmpSurname, _tmpPhone, _tmpBirthday,
                            _tmpEmail, _tmpAvatar, _tmpBalance, _tmpBonusBalance, _tmpNumDiscountCard,
                            _tmpGradeName, _tmpCourseBonus, _tmpCourseRub, _tmpToNextGrade, _tmpGender);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even if building the entity
                    // throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the bound query when the callable is collected, since it may be run
                // again.
                sql.y();
            }
        });
    }

    @Override
    public c_2 insert(final UserEntity user) {
        // Nothing is written until the returned Completable is subscribed.
        return new e(new Callable < Void > () {
            @Override
            public Void call() {
                database.c();
                try {
                    // The single row is written inside a transaction that is marked successful
                    // only after the write, so a failure rolls back.
                    insertionAdapter.g(user);
                    database.o();
                    return null;
                } finally {
                    database.f();
                }
            }
        });
    }
}
