package app.di.eventlist;

import v.z;

import app.screens.events.api.EventListService;

/**
 * Provider returning the EventListService implementation built from the injected Retrofit instance
 * on each get().
 */
public final class EventListServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public EventListServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (EventListService) d.b.a.a.a.D(retrofit, "retrofit", EventListService.class,
                "retrofit.create(EventListService::class.java)");
    }
}
