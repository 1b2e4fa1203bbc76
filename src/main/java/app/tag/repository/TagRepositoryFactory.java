/*
 * Dependency-injection provider that builds a new TagRepository on each get() from a TagDao and a
 * TagStore.
 */
package app.tag.repository;

import app.tag.dao.TagDao;
import app.tag.factory.TagStore;

public final class TagRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TagDao> tagDaoProvider;
    public final javax.inject.Provider<TagStore> tagEntityMapperProvider;

    public TagRepositoryFactory(javax.inject.Provider<TagDao> tagDaoProvider, javax.inject.Provider<TagStore> tagEntityMapperProvider) {
        this.tagDaoProvider = tagDaoProvider;
        this.tagEntityMapperProvider = tagEntityMapperProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked on every call; a null from either fails TagRepository's
        // non-null checks.
        return new TagRepository(this.tagDaoProvider.get(), this.tagEntityMapperProvider.get());
    }
}
