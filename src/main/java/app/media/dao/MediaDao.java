/*
 * Writes a list of media rows, reporting completion through a Completable.
 */
package app.media.dao;

import app.media.entity.MediaEntity;

import io.reactivex.Completable;

import java.util.List;

public interface MediaDao {
    Completable insertImages(List<MediaEntity> entityList);
}
