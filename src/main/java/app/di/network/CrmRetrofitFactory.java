package app.di.network;

import java.util.Iterator;
import java.util.List;

import o.n.c.i_2;

import q.w_2;
import q.z;

import app.client.core.network.http.ContractorInterceptor;
import app.client.core.network.http.TokenInterceptor;
import app.server.config.AppConfig;

/**
 * Builds the Retrofit client for the CRM base URL, with the contractor and CRM token headers added
 * to each request.
 */
public final class CrmRetrofitFactory implements m.a.a {
  public final m.a.a<AppConfig> configProvider;
  public final m.a.a<TokenInterceptor> authInterceptorProvider;
  public final m.a.a<List<w_2>> debugInterceptorsProvider;
  public final m.a.a<v.f0.a.a> gsonConverterFactoryProvider;

  public CrmRetrofitFactory(m.a.a<AppConfig> configProvider,
      m.a.a<TokenInterceptor> authInterceptorProvider,
      m.a.a<List<w_2>> debugInterceptorsProvider,
      m.a.a<v.f0.a.a> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Object get() {
    AppConfig config = configProvider.get();
    TokenInterceptor crmAuthInterceptor = authInterceptorProvider.get();
    List<w_2> debugInterceptors = debugInterceptorsProvider.get();
    v.f0.a.a gsonConverterFactory = gsonConverterFactoryProvider.get();
    i_2.e(config, "config");
    i_2.e(crmAuthInterceptor, "crmAuthInterceptor");
    i_2.e(debugInterceptors, "debugInterceptors");
    i_2.e(gsonConverterFactory, "gsonConverterFactory");

    z.b builder = new z.b();
    // Debug interceptors go through b(), a separate list from the a() interceptors added below; an
    // empty list adds nothing.
    Iterator<w_2> iterator = debugInterceptors.iterator();

    while(iterator.hasNext()) {
      w_2 interceptor = iterator.next();
      builder.b(interceptor);
    }

    // Contractor interceptor is added before the auth interceptor; the Hostess factory adds the
    // same pair in the opposite order.
    builder.a(new ContractorInterceptor(config.getContractor()));
    builder.a(crmAuthInterceptor);
    // The client is built after all interceptors are added; interceptors added to the builder
    // later would not reach this client.
    z okHttpClient = new z(builder);
    v.z.b retrofitBuilder = new v.z.b();
    retrofitBuilder.a(config.getCrmUrl());
    v.e0.a.g rxJavaCallAdapterFactory = v.e0.a.g.b();
    // Calls are adapted to RxJava types; service methods need reactive return types.
    retrofitBuilder.e.add(rxJavaCallAdapterFactory);
    // Uses the shared Gson converter, so Date fields go through UTCDateAdapter.
    retrofitBuilder.d.add(gsonConverterFactory);
    retrofitBuilder.c(okHttpClient);
    v.z retrofit = retrofitBuilder.b();
    i_2.d(retrofit, "Builder()\n                .baseUrl(config.crmUrl)\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .addConverterFactory(gsonConverterFactory)\n                .client(okHttpClient)\n                .build()");
    return retrofit;
  }
}
