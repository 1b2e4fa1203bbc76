/*
 * Source of tag lists for one tag type, read from the data source that SourceType names, delivered
 * as a single async result.
 */
package tags.repository;

import io.reactivex.Single;

import app.domain.source.SourceType;

import tags.model.Tag;
import tags.model.TagType;

import java.util.List;

public interface TagsRepository {

    Single<List<Tag>> getTags(TagType tagType, SourceType dataSourceType);
}
