package app.di.event;

import v.z;

import app.event.service.EventService;

/**
 * Provider returning the EventService implementation built from the injected Retrofit instance on
 * each get().
 */
public final class EventServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public EventServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (EventService) d.b.a.a.a.D(retrofit, "retrofit", EventService.class,
                "retrofit.create(EventService::class.java)");
    }
}
