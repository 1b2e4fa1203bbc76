/*
 * Supplies a TagsService client. Every get call asks the provided Retrofit instance to create that
 * interface, keeping no instance here.
 */
package app.di.cache.tags;

import retrofit2.Retrofit;

import app.tags.api.TagsService;

public final class TagsServiceProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        return retrofitProvider.get().create(TagsService.class);
    }

    public TagsServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
