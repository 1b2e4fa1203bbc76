/*
 * Builds a new Retrofit instance on each get() call; nothing is cached. It pulls the config, the
 * debug interceptor list and the Gson converter factory from the three injected providers, then
 * builds an OkHttpClient with those interceptors. It then points Retrofit at the config's partner
 * API URL, with RxJava 2 call adapters and the Gson converter.
 */
package app.di.network;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.server.config.AppConfig;

/**
 * Builds the Retrofit client for the partner (taxi offers) base URL. The partner API takes no
 * token or contractor headers, so only the debug interceptors are added.
 */
public final class PartnerRetrofitFactory implements javax.inject.Provider {
  public final javax.inject.Provider<AppConfig> configProvider;
  public final javax.inject.Provider<List<Interceptor>> debugInterceptorsProvider;
  public final javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  public PartnerRetrofitFactory(javax.inject.Provider<AppConfig> configProvider,
      javax.inject.Provider<List<Interceptor>> debugInterceptorsProvider,
      javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Object get() {
    AppConfig config = configProvider.get();
    List<Interceptor> debugInterceptors = debugInterceptorsProvider.get();
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
    // Each check throws as soon as a provider yields null, before any builder is created.
    Intrinsics.checkNotNullParameter(config, "config");
    Intrinsics.checkNotNullParameter(debugInterceptors, "debugInterceptors");
    Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    Iterator<Interceptor> iterator = debugInterceptors.iterator();
    while(iterator.hasNext()) {
      // Interceptors are added in list order; an empty list gives a plain client.
      builder.addNetworkInterceptor(iterator.next());
    }
    OkHttpClient okHttpClient = builder.build();
    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
    // Retrofit's baseUrl rejects a URL that does not parse, or whose path does not end in a slash,
    // with IllegalArgumentException.
    retrofitBuilder.baseUrl(config.getPartnerApiUrl());
    // Lets the service interfaces return RxJava 2 types such as Single and Completable.
    retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
    retrofitBuilder.addConverterFactory(gsonConverterFactory);
    retrofitBuilder.client(okHttpClient);
    return retrofitBuilder.build();
  }
}
