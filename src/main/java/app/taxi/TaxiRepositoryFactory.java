/*
 * Provider that builds a new TaxiRepositoryImpl on each get call, taking the TaxiApi from the
 * injected provider at that time.
 */
package app.taxi;

import javax.inject.Provider;

import app.taxi.network.TaxiApi;

public final class TaxiRepositoryFactory implements Provider {

    public final Provider<TaxiApi> taxiServiceProvider;

    public TaxiRepositoryFactory(Provider<TaxiApi> taxiServiceProvider) {
        this.taxiServiceProvider = taxiServiceProvider;
    }

    @Override
    public Object get() {
        return new TaxiRepositoryImpl(taxiServiceProvider.get());
    }
}
