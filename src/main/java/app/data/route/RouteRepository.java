/*
 * Contract for reading and saving lists of route tags for a given tag type.
 */
package app.data.route;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import tags.model.Tag;
import tags.model.TagType;

public interface RouteRepository {

    Single<List<Tag>> findRoutes(TagType tagType);

    Completable saveRoutes(TagType tagType, List<Tag> tags);
}
