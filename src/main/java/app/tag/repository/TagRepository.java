package app.tag.repository;

import app.data.route.RouteRepository;
import app.tag.dao.TagDao;
import app.tag.factory.TagStore;
import tags.model.Tag;
import tags.model.TagType;

import c.a.q_2;

import java.util.List;

import o.n.c.i_2;

/**
 * Stores tags per TagType, using the enum constant name as the database key.
 */
public final class TagRepository implements RouteRepository {
    public final TagDao tagDao;
    public final TagStore tagEntityMapper;

    public TagRepository(TagDao tagDao, TagStore tagEntityMapper) {
        i_2.e(tagDao, "tagDao");
        i_2.e(tagEntityMapper, "tagEntityMapper");
        this.tagDao = tagDao;
        this.tagEntityMapper = tagEntityMapper;
    }

    @Override
    public q_2<List<Tag>> findRoutes(TagType type) {
        i_2.e(type, "type");
        // Each emitted list of rows is mapped into domain tags on every emission.
        q_2<List<Tag>> tags = this.tagDao.getByType(type.name()).g(new TagEntitiesMapper(this));
        i_2.d(tags, "tagDao.getAllByType(type.name)\n            .map { entities ->\n                entities.map { tagEntity -> tagEntityMapper.mapToTag(tagEntity) }\n            }");
        return tags;
    }

    /**
     * Nothing runs until the returned Completable is subscribed to. Each subscription deletes and
     * inserts the tags again.
     */
    @Override
    public c.a.c_2 saveRoutes(TagType type, List<Tag> tags) {
        i_2.e(type, "type");
        i_2.e(tags, "tags");
        ReplaceTagsAction replaceTagsAction = new ReplaceTagsAction(this, type, tags);
        c.a.z.e.a.d_2 completable = new c.a.z.e.a.d_2(replaceTagsAction);
        i_2.d(completable, "fromAction {\n            tagDao.delete(type.name)\n            tagDao.insert(\n                tags.map {\n                    tagEntityMapper.mapToTagEntity(it, type)\n                }\n            )\n        }");
        return completable;
    }
}
