/*
 * Supplies a TaxiApi client. Each get call has the Retrofit instance from the injected provider
 * create that interface, with no instance kept here.
 */
package app.di.retrofit.taxi;

import retrofit2.Retrofit;

import app.taxi.network.TaxiApi;

public final class TaxiServiceProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        return retrofitProvider.get().create(TaxiApi.class);
    }

    public TaxiServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
