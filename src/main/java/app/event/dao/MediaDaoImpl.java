package app.event.dao;

import app.event.entity.EventImageEntity;

import j.r.j_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class MediaDaoImpl implements MediaDao
{
    public final j_2 __db;
    public final j.r.f_2<EventImageEntity> __insertionAdapterOfEventImageEntity;
    
    public MediaDaoImpl(final j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventImageEntity = new j.r.f_2<EventImageEntity>(__db) {
            @Override
            public String c() {
                // Column order must match the bind indices below: 1 is image and 2 is ownerId.
                return "INSERT OR REPLACE INTO `event_media` (`image`,`ownerId`) VALUES (?,?)";
            }
            
            @Override
            public void e(final j.t.a.f_2 __stmt, final EventImageEntity eventImageEntity) {
                if (eventImageEntity.image == null) {
                    __stmt.w(1);
                }
                else {
                    __stmt.p(1, eventImageEntity.image);
                }
                if (eventImageEntity.ownerId == null) {
                    __stmt.w(2);
                }
                else {
                    __stmt.p(2, eventImageEntity.ownerId);
                }
            }
        };
    }
    
    @Override
    public c.a.c_2 insertMedia(final List<EventImageEntity> list) {
        return new c.a.z.e.a.e(new Callable<Object>() {
            @Override
            public Object call() {
                MediaDaoImpl.this.__db.c();
                try {
                    // f() writes each element of the list. An empty list commits without writing
                    // any rows.
                    MediaDaoImpl.this.__insertionAdapterOfEventImageEntity.f(list);
                    MediaDaoImpl.this.__db.o();
                    return null;
                }
                finally {
                    MediaDaoImpl.this.__db.f();
                }
            }
        });
    }
}
