/*
 * Stores and loads tags grouped by TagType through TagDao, keyed by the enum constant's name.
 * findRoutes reads the rows for a type and maps them with TagEntitiesMapper. saveRoutes returns a
 * Completable that, when subscribed, runs ReplaceTagsAction to delete that type's rows and insert
 * the new ones. Both helpers reach tagDao and tagEntityMapper directly through this repository.
 */
package app.tag.repository;

import app.data.route.RouteRepository;
import app.tag.dao.TagDao;
import app.tag.factory.TagStore;
import tags.model.Tag;
import tags.model.TagType;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagRepository implements RouteRepository {
    public final TagDao tagDao;
    public final TagStore tagEntityMapper;

    public TagRepository(TagDao tagDao, TagStore tagEntityMapper) {
        Intrinsics.checkNotNullParameter(tagDao, "tagDao");
        Intrinsics.checkNotNullParameter(tagEntityMapper, "tagEntityMapper");
        this.tagDao = tagDao;
        this.tagEntityMapper = tagEntityMapper;
    }

    @Override
    public Single<List<Tag>> findRoutes(TagType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The mapping is applied to each list the DAO's Single emits, turning every stored entity
        // into a tags.model.Tag.
        Single<List<Tag>> tags = this.tagDao.getByType(type.name()).map(new TagEntitiesMapper(this));
        Intrinsics.checkNotNullExpressionValue(tags, "tagDao.getAllByType(type.name)\n            .map { entities ->\n                entities.map { tagEntity -> tagEntityMapper.mapToTag(tagEntity) }\n            }");
        return tags;
    }

    @Override
    public io.reactivex.Completable saveRoutes(TagType type, List<Tag> tags) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // No DAO work happens here. The action runs each time the returned Completable is
        // subscribed, so subscribing twice deletes and inserts twice.
        ReplaceTagsAction replaceTagsAction = new ReplaceTagsAction(this, type, tags);
        io.reactivex.internal.operators.completable.CompletableFromAction completable = new io.reactivex.internal.operators.completable.CompletableFromAction(replaceTagsAction);
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n            tagDao.delete(type.name)\n            tagDao.insert(\n                tags.map {\n                    tagEntityMapper.mapToTagEntity(it, type)\n                }\n            )\n        }");
        return completable;
    }
}
