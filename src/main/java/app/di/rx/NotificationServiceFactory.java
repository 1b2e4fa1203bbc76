package app.di.rx;

import v.z;

import app.notification.service.NotificationService;

/**
 * Creates the NotificationService API from the given Retrofit, using that client's base URL and
 * interceptors.
 */
public final class NotificationServiceFactory implements m.a.a {
  public final m.a.a<z> retrofitProvider;

  public NotificationServiceFactory(m.a.a<z> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (NotificationService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", NotificationService.class,
        "retrofit.create(NotificationService::class.java)");
  }
}
