package app.di.network;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.client.core.network.http.ContractorInterceptor;
import app.client.core.network.http.TokenInterceptor;
import app.server.config.AppConfig;

/**
 * Builds the Retrofit client for the CRM base URL, with the contractor and CRM token headers added
 * to each request.
 */
public final class CrmRetrofitFactory implements javax.inject.Provider {
  public final javax.inject.Provider<AppConfig> configProvider;
  public final javax.inject.Provider<TokenInterceptor> authInterceptorProvider;
  public final javax.inject.Provider<List<Interceptor>> debugInterceptorsProvider;
  public final javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  public CrmRetrofitFactory(javax.inject.Provider<AppConfig> configProvider,
      javax.inject.Provider<TokenInterceptor> authInterceptorProvider,
      javax.inject.Provider<List<Interceptor>> debugInterceptorsProvider,
      javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Object get() {
    AppConfig config = configProvider.get();
    TokenInterceptor crmAuthInterceptor = authInterceptorProvider.get();
    List<Interceptor> debugInterceptors = debugInterceptorsProvider.get();
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
    Intrinsics.checkNotNullParameter(config, "config");
    Intrinsics.checkNotNullParameter(crmAuthInterceptor, "crmAuthInterceptor");
    Intrinsics.checkNotNullParameter(debugInterceptors, "debugInterceptors");
    Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");

    OkHttpClient.b builder = new OkHttpClient.b();
    // Debug interceptors go through b(), a separate list from the a() interceptors added below; an
    // empty list adds nothing.
    Iterator<Interceptor> iterator = debugInterceptors.iterator();

    while(iterator.hasNext()) {
      Interceptor interceptor = iterator.next();
      builder.b(interceptor);
    }

    // Contractor interceptor is added before the auth interceptor; the Hostess factory adds the
    // same pair in the opposite order.
    builder.a(new ContractorInterceptor(config.getContractor()));
    builder.a(crmAuthInterceptor);
    // The client is built after all interceptors are added; interceptors added to the builder
    // later would not reach this client.
    OkHttpClient okHttpClient = new OkHttpClient(builder);
    v.z.b retrofitBuilder = new v.z.b();
    retrofitBuilder.a(config.getCrmUrl());
    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxJavaCallAdapterFactory = v.e0.a.g.b();
    // Calls are adapted to RxJava types; service methods need reactive return types.
    retrofitBuilder.e.add(rxJavaCallAdapterFactory);
    // Uses the shared Gson converter, so Date fields go through UTCDateAdapter.
    retrofitBuilder.d.add(gsonConverterFactory);
    retrofitBuilder.c(okHttpClient);
    v.z retrofit = retrofitBuilder.b();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n                .baseUrl(config.crmUrl)\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .addConverterFactory(gsonConverterFactory)\n                .client(okHttpClient)\n                .build()");
    return retrofit;
  }
}
