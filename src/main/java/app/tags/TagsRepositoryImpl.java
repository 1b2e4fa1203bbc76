/*
 * Loads every tag group with one request and keeps only the list for the requested type.
 */
package app.tags;

import io.reactivex.Single;

import java.util.List;

import app.data.route.RouteSource;
import app.tags.api.TagsService;
import tags.model.Tag;
import tags.model.TagType;
import app.util.ext.ExtensionsKt;

public final class TagsRepositoryImpl implements RouteSource {

    public final TagsService tagsService;

    public TagsRepositoryImpl(TagsService tagsService) {
        this.tagsService = tagsService;
    }

    @Override
    public Single<List<Tag>> findRoutes(TagType type) {
        // The full tags response is fetched on every call, whatever the type. mapServerErrors
        // wraps the request before a fresh TagsMapper holding the type picks the list.
        return ExtensionsKt.mapServerErrors(tagsService.getTags())
                .map(new TagsMapper(type));
    }
}
