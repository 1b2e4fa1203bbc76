/*
 * Creates the QrService API from the Retrofit that the provider supplies on each call.
 * Retrofit.create returns a dynamic proxy implementing the interface.
 */
package app.di.retrofit;

import retrofit2.Retrofit;

import app.qr.service.QrService;

public final class QrServiceFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public QrServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return retrofitProvider.get().create(QrService.class);
  }
}
