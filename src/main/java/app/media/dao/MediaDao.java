package app.media.dao;

import app.media.entity.MediaEntity;

import c.a.c_2;

import java.util.List;

/**
 * Returns a deferred completable; nothing is written until it is subscribed.
 */
public interface MediaDao {
    c_2 insertImages(List<MediaEntity> entityList);
}
