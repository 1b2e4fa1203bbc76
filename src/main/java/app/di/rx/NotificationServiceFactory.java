/*
 * Turns the supplied Retrofit into a NotificationService implementation via Retrofit.create. Its
 * interface methods become HTTP calls on that Retrofit's base URL and client.
 */
package app.di.rx;

import retrofit2.Retrofit;

import app.notification.service.NotificationService;

public final class NotificationServiceFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public NotificationServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return retrofitProvider.get().create(NotificationService.class);
  }
}
