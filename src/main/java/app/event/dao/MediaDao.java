/*
 * Declares inserting a list of event image rows as one Completable.
 */
package app.event.dao;

import app.event.entity.EventImageEntity;

import java.util.List;

public interface MediaDao
{
    io.reactivex.Completable insertMedia(final List<EventImageEntity> media);
}
