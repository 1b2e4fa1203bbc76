/*
 * Contract for storing, deleting and reading Tag rows grouped by their tagType string.
 */
package app.tag.dao;

import io.reactivex.Single;

import app.tag.model.Tag;

import java.util.List;

public interface TagDao {
    void insertAll(List<Tag> tags);

    void deleteByType(String type);

    Single<List<Tag>> getByType(String type);
}
