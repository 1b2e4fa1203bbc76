package app.di.cache.tags;

import v.z;

import app.tags.api.TagsService;

public final class TagsServiceProvider implements m.a.a {
    
    public final m.a.a<z> retrofitProvider;
    
    @Override
    public Object get() {
        // Builds a TagsService from the Retrofit instance on every call, with no caching in this
        // provider.
        return (TagsService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", TagsService.class,
                "retrofit.create(TagsService::class.java)");
    }

    public TagsServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
