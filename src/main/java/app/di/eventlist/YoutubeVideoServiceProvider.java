package app.di.eventlist;

import v.z;

import app.youtube.data.YoutubeVideoService;

/**
 * Provider returning the YoutubeVideoService implementation built from the injected Retrofit
 * instance on each get().
 */
public final class YoutubeVideoServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public YoutubeVideoServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (YoutubeVideoService) d.b.a.a.a.D(retrofit, "retrofit", YoutubeVideoService.class,
                "retrofit.create(YoutubeVideoService::class.java)");
    }
}
