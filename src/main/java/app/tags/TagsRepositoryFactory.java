/*
 * Provider that builds a new TagsRepositoryImpl on each get call, using the TagsService that the
 * injected provider returns at that time.
 */
package app.tags;

import javax.inject.Provider;

import app.tags.api.TagsService;

public final class TagsRepositoryFactory implements Provider {

    public final Provider<TagsService> tagsServiceProvider;

    public TagsRepositoryFactory(Provider<TagsService> tagsServiceProvider) {
        this.tagsServiceProvider = tagsServiceProvider;
    }

    @Override
    public Object get() {
        return new TagsRepositoryImpl(tagsServiceProvider.get());
    }
}
