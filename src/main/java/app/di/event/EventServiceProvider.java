/*
 * Supplies the EventService implementation for injection: each get() resolves the Retrofit
 * instance through its provider and lets Retrofit generate the interface implementation.
 */
package app.di.event;

import retrofit2.Retrofit;

import app.event.service.EventService;

public final class EventServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public EventServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return retrofit.create(EventService.class);
    }
}
