package app.di.retrofit;

import v.z;

import app.qr.service.QrService;

/**
 * Creates QrService from the injected Retrofit, so its base URL depends on that binding.
 */
public final class QrServiceFactory implements m.a.a {
  public final m.a.a<z> retrofitProvider;

  public QrServiceFactory(m.a.a<z> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return (QrService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", QrService.class,
        "retrofit.create(QrService::class.java)");
  }
}
