/*
 * Supplies TagsInteractor instances. Each get call builds a new interactor around whatever
 * repository the provider returns at that moment.
 */
package tags.interactor;

import javax.inject.Provider;

import tags.repository.TagsRepository;

public final class TagsInteractorFactory implements Provider {
                public final Provider<TagsRepository> tagsRepositoryProvider;

                @Override
                        public Object get() {
                                return new TagsInteractor(
                                                this.tagsRepositoryProvider.get());
                        }

                public TagsInteractorFactory(
                        Provider<TagsRepository> tagsRepositoryProvider) {
                                this.tagsRepositoryProvider = tagsRepositoryProvider;
                        }
}
