/*
 * Assembles the Retrofit instance for the hostess base URL in AppConfig. Requests pass through the
 * debug network interceptors, then the hostess token interceptor, then a contractor interceptor.
 * Calls are adapted to RxJava 2 and bodies go through the supplied Gson converter. A fresh
 * OkHttpClient and Retrofit are built on every get() call.
 */
package app.di.network;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.client.core.network.http.ContractorInterceptor;
import app.client.core.network.http.HostessTokenInterceptor;
import app.server.config.AppConfig;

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
    // Each provider is queried once per call, in field order, before any of the null checks run.
    AppConfig config = configProvider.get();
    HostessTokenInterceptor hostesInterceptor = interceptorProvider.get();
    List<Interceptor> debugInterceptors = debugInterceptorsProvider.get();
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
    Intrinsics.checkNotNullParameter(config, "config");
    Intrinsics.checkNotNullParameter(hostesInterceptor, "hostesInterceptor");
    Intrinsics.checkNotNullParameter(debugInterceptors, "debugInterceptors");
    Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Debug interceptors are added as network interceptors, apart from the request interceptors below; an
    // empty list adds none.
    Iterator<Interceptor> iterator = debugInterceptors.iterator();

    while(iterator.hasNext()) {
      Interceptor interceptor = iterator.next();
      builder.addNetworkInterceptor(interceptor);
    }

    // Application interceptors run in insertion order, so hostesInterceptor handles each request
    // first and ContractorInterceptor second. Swapping these two lines changes which one sees the
    // other's changes to the request.
    builder.addInterceptor(hostesInterceptor);
    builder.addInterceptor(new ContractorInterceptor(config.getContractor()));
    OkHttpClient okHttpClient = builder.build();
    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
    // The hostess URL must end in a slash if it carries a path, or Retrofit throws
    // IllegalArgumentException here.
    retrofitBuilder.baseUrl(config.getHostessUrl());
    // Allows service methods to return RxJava 2 types rather than Call.
    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxJavaCallAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
    retrofitBuilder.addCallAdapterFactory(rxJavaCallAdapterFactory);
    retrofitBuilder.addConverterFactory(gsonConverterFactory);
    retrofitBuilder.client(okHttpClient);
    // Because client() was set, build() makes Retrofit use this OkHttpClient rather than a default
    // one.
    retrofit2.Retrofit retrofit = retrofitBuilder.build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n                .baseUrl(config.hostessUrl)\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .addConverterFactory(gsonConverterFactory)\n                .client(okHttpClient)\n                .build()");
    return retrofit;
  }
}
