package app.media.dao;

import app.media.entity.MediaEntity;

import c.a.c_2;
import c.a.z.e.a.e;

import j.r.f_2;
import j.r.j_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes media rows inside one transaction per insert call.
 */
public final class MediaDaoImpl implements MediaDao {
    public final j_2 database;
    public final f_2<MediaEntity> __insertionAdapterOfMediaEntity;

    @Override
    public c_2 insertImages(final List<MediaEntity> entityList) {
        Callable callable = new Callable() {
            @Override
            public Object call() {
                // Begin, mark successful, then end: if the insert throws, the success mark is
                // skipped and end rolls the batch back.
                database.c();

                try {
                    __insertionAdapterOfMediaEntity.f(entityList);
                    database.o();
                } finally {
                    database.f();
                }

                return null;
            }
        };

        // Wrapping in a callable defers the database work to subscription time and re-runs it on
        // each subscribe.
        return new e(callable);
    }

    public MediaDaoImpl(j_2 __db) {
        this.database = __db;

        __insertionAdapterOfMediaEntity = new f_2<MediaEntity>(this.database) {

            @Override
            public void e(j.t.a.f_2 statement, MediaEntity value) {
                String image = value.image;
                if (image == null) {
                    statement.w(1);
                } else {
                    statement.p(1, image);
                }

                String ownerId = value.ownerId;
                if (ownerId == null) {
                    statement.w(2);
                } else {
                    statement.p(2, ownerId);
                }
            }

            @Override
            public String c() {
                // A row with an existing key is replaced, so reinserting the same image overwrites
                // it instead of failing.
                return "INSERT OR REPLACE INTO `media` (`image`,`ownerId`) VALUES (?,?)";
            }
        };
    }
}
