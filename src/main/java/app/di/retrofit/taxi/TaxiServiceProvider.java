package app.di.retrofit.taxi;

import retrofit2.Retrofit;

import app.client.android.network.taxi.api.TaxiService;

public final class TaxiServiceProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        // Creates the taxi service from the supplied Retrofit instance each time get is called.
        return (TaxiService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", TaxiService.class,
                "retrofit.create(TaxiService::class.java)");
    }

    public TaxiServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
