package app.tag.repository;

import app.tag.dao.TagDao;
import app.tag.factory.TagStore;

/**
 * Builds a new TagRepository on each get() call. The repository checks that both the DAO and the
 * mapper it receives are non-null.
 */
public final class TagRepositoryFactory implements m.a.a {
    public final m.a.a<TagDao> tagDaoProvider;
    public final m.a.a<TagStore> tagEntityMapperProvider;

    public TagRepositoryFactory(m.a.a<TagDao> tagDaoProvider, m.a.a<TagStore> tagEntityMapperProvider) {
        this.tagDaoProvider = tagDaoProvider;
        this.tagEntityMapperProvider = tagEntityMapperProvider;
    }

    @Override
    public Object get() {
        return new TagRepository(this.tagDaoProvider.get(), this.tagEntityMapperProvider.get());
    }
}
