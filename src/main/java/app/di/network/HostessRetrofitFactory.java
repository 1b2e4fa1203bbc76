package app.di.network;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.client.core.network.http.ContractorInterceptor;
import app.client.core.network.http.HostessTokenInterceptor;
import app.server.config.AppConfig;

/**
 * Builds the Retrofit client for the Hostess base URL, with the Hostess token and contractor
 * headers added to each request.
 */
public final class HostessRetrofitFactory implements javax.inject.Provider {
  public final javax.inject.Provider<AppConfig> configProvider;
  public final javax.inject.Provider<HostessTokenInterceptor> interceptorProvider;
  public final javax.inject.Provider<List<Interceptor>> debugInterceptorsProvider;
  public final javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  public HostessRetrofitFactory(javax.inject.Provider<AppConfig> configProvider,
      javax.inject.Provider<HostessTokenInterceptor> interceptorProvider,
      javax.inject.Provider<List<Interceptor>> debugInterceptorsProvider,
      javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Object get() {
    AppConfig config = configProvider.get();
    HostessTokenInterceptor hostesInterceptor = interceptorProvider.get();
    List<Interceptor> debugInterceptors = debugInterceptorsProvider.get();
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
    Intrinsics.checkNotNullParameter(config, "config");
    Intrinsics.checkNotNullParameter(hostesInterceptor, "hostesInterceptor");
    Intrinsics.checkNotNullParameter(debugInterceptors, "debugInterceptors");
    Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");

    OkHttpClient.b builder = new OkHttpClient.b();
    // Debug interceptors are added through b(), apart from the request interceptors below; an
    // empty list adds none.
    Iterator<Interceptor> iterator = debugInterceptors.iterator();

    while(iterator.hasNext()) {
      Interceptor interceptor = iterator.next();
      builder.b(interceptor);
    }

    // The Hostess token interceptor runs before the contractor one; the CRM factory uses the
    // opposite order.
    builder.a(hostesInterceptor);
    builder.a(new ContractorInterceptor(config.getContractor()));
    // The client is built only after all interceptors are in place.
    OkHttpClient okHttpClient = new OkHttpClient(builder);
    v.z.b retrofitBuilder = new v.z.b();
    retrofitBuilder.a(config.getHostessUrl());
    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxJavaCallAdapterFactory = v.e0.a.g.b();
    // RxJava call adapter, so service methods return reactive types.
    retrofitBuilder.e.add(rxJavaCallAdapterFactory);
    // Shared Gson converter with the UTC Date handling.
    retrofitBuilder.d.add(gsonConverterFactory);
    retrofitBuilder.c(okHttpClient);
    v.z retrofit = retrofitBuilder.b();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n                .baseUrl(config.hostessUrl)\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .addConverterFactory(gsonConverterFactory)\n                .client(okHttpClient)\n                .build()");
    return retrofit;
  }
}
