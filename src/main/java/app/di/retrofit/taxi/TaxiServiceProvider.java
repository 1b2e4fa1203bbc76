package app.di.retrofit.taxi;

import v.z;

import app.client.android.network.taxi.api.TaxiService;

public final class TaxiServiceProvider implements m.a.a {
    
    public final m.a.a<z> retrofitProvider;
    
    @Override
    public Object get() {
        // Creates the taxi service from the supplied Retrofit instance each time get is called.
        return (TaxiService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", TaxiService.class,
                "retrofit.create(TaxiService::class.java)");
    }

    public TaxiServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
