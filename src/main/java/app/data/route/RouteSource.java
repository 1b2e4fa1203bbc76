/*
 * Read-only source contract returning route tags for one tag type.
 */
package app.data.route;

import io.reactivex.Single;

import java.util.List;

import tags.model.Tag;
import tags.model.TagType;

public interface RouteSource {

    Single<List<Tag>> findRoutes(TagType tagType);
}
