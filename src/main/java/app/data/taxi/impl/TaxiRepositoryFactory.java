/*
 * Builds a new TaxiRepositoryImpl on each get call, taking the remote source from the injected
 * provider at that moment rather than at construction.
 */
package app.data.taxi.impl;

import javax.inject.Provider;

import app.data.taxi.source.TaxiRemoteSource;

public final class TaxiRepositoryFactory implements Provider<TaxiRepositoryImpl> {
  public final Provider<TaxiRemoteSource> taxiRemoteSourceProvider;

  public TaxiRepositoryFactory(Provider<TaxiRemoteSource> taxiRemoteSourceProvider) {
    this.taxiRemoteSourceProvider = taxiRemoteSourceProvider;
  }

  @Override
  public TaxiRepositoryImpl get() {
    return new TaxiRepositoryImpl(taxiRemoteSourceProvider.get());
  }
}
