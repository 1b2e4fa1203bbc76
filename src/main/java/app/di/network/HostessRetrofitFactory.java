package app.di.network;

import java.util.Iterator;
import java.util.List;

import o.n.c.i_2;

import q.w_2;
import q.z;

import app.client.core.network.http.ContractorInterceptor;
import app.client.core.network.http.HostessTokenInterceptor;
import app.server.config.AppConfig;

/**
 * Builds the Retrofit client for the Hostess base URL, with the Hostess token and contractor
 * headers added to each request.
 */
public final class HostessRetrofitFactory implements m.a.a {
  public final m.a.a<AppConfig> configProvider;
  public final m.a.a<HostessTokenInterceptor> interceptorProvider;
  public final m.a.a<List<w_2>> debugInterceptorsProvider;
  public final m.a.a<v.f0.a.a> gsonConverterFactoryProvider;

  public HostessRetrofitFactory(m.a.a<AppConfig> configProvider,
      m.a.a<HostessTokenInterceptor> interceptorProvider,
      m.a.a<List<w_2>> debugInterceptorsProvider,
      m.a.a<v.f0.a.a> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Object get() {
    AppConfig config = configProvider.get();
    HostessTokenInterceptor hostesInterceptor = interceptorProvider.get();
    List<w_2> debugInterceptors = debugInterceptorsProvider.get();
    v.f0.a.a gsonConverterFactory = gsonConverterFactoryProvider.get();
    i_2.e(config, "config");
    i_2.e(hostesInterceptor, "hostesInterceptor");
    i_2.e(debugInterceptors, "debugInterceptors");
    i_2.e(gsonConverterFactory, "gsonConverterFactory");

    z.b builder = new z.b();
    // Debug interceptors are added through b(), apart from the request interceptors below; an
    // empty list adds none.
    Iterator<w_2> iterator = debugInterceptors.iterator();

    while(iterator.hasNext()) {
      w_2 interceptor = iterator.next();
      builder.b(interceptor);
    }

    // The Hostess token interceptor runs before the contractor one; the CRM factory uses the
    // opposite order.
    builder.a(hostesInterceptor);
    builder.a(new ContractorInterceptor(config.getContractor()));
    // The client is built only after all interceptors are in place.
    z okHttpClient = new z(builder);
    v.z.b retrofitBuilder = new v.z.b();
    retrofitBuilder.a(config.getHostessUrl());
    v.e0.a.g rxJavaCallAdapterFactory = v.e0.a.g.b();
    // RxJava call adapter, so service methods return reactive types.
    retrofitBuilder.e.add(rxJavaCallAdapterFactory);
    // Shared Gson converter with the UTC Date handling.
    retrofitBuilder.d.add(gsonConverterFactory);
    retrofitBuilder.c(okHttpClient);
    v.z retrofit = retrofitBuilder.b();
    i_2.d(retrofit, "Builder()\n                .baseUrl(config.hostessUrl)\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .addConverterFactory(gsonConverterFactory)\n                .client(okHttpClient)\n                .build()");
    return retrofit;
  }
}
