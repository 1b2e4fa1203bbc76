package app.tag.dao;

import c.a.q_2;

import app.tag.model.Tag;

import java.util.List;

/**
 * Reads and writes rows of the tag table, grouped by their tagType.
 */
public interface TagDao {
    void insertAll(List<Tag> tags);

    void deleteByType(String type);

    q_2<List<Tag>> getByType(String type);
}
