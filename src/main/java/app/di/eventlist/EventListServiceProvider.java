/*
 * Supplies the EventsScreenApi implementation for injection: each get() resolves the Retrofit
 * instance through its provider and lets Retrofit generate the interface implementation from it.
 */
package app.di.eventlist;

import retrofit2.Retrofit;

import app.screens.events.api.EventsScreenApi;

public final class EventListServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public EventListServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return retrofit.create(EventsScreenApi.class);
    }
}
