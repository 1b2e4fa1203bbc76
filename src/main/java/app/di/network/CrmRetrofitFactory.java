/*
 * Builds the Retrofit client for the CRM base URL taken from AppConfig. Each call to get()
 * resolves its four providers and assembles a new OkHttpClient: first the debug interceptors as
 * network interceptors, then the contractor and token interceptors. It then wraps that client in
 * Retrofit with an RxJava 2 call adapter and the supplied Gson converter. Nothing is cached, so
 * every call yields a separate client and Retrofit.
 */
package app.di.network;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.client.core.network.http.ContractorInterceptor;
import app.client.core.network.http.TokenInterceptor;
import app.server.config.AppConfig;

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
    // All four providers are resolved before any null check runs, so a failing provider surfaces
    // before the checks below.
    AppConfig config = configProvider.get();
    TokenInterceptor crmAuthInterceptor = authInterceptorProvider.get();
    List<Interceptor> debugInterceptors = debugInterceptorsProvider.get();
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
    Intrinsics.checkNotNullParameter(config, "config");
    Intrinsics.checkNotNullParameter(crmAuthInterceptor, "crmAuthInterceptor");
    Intrinsics.checkNotNullParameter(debugInterceptors, "debugInterceptors");
    Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Debug interceptors go in as network interceptors, a separate list from the interceptors added below; an
    // empty list adds nothing.
    Iterator<Interceptor> iterator = debugInterceptors.iterator();

    while(iterator.hasNext()) {
      Interceptor interceptor = iterator.next();
      builder.addNetworkInterceptor(interceptor);
    }

    // OkHttp runs application interceptors in the order they are added. ContractorInterceptor,
    // built from the contractor value read at this call, therefore handles each request before
    // crmAuthInterceptor, and both run ahead of the network interceptors.
    builder.addInterceptor(new ContractorInterceptor(config.getContractor()));
    builder.addInterceptor(crmAuthInterceptor);
    OkHttpClient okHttpClient = builder.build();
    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
    // Retrofit rejects a base URL that has path segments but no trailing slash, and build() fails
    // if no base URL was set.
    retrofitBuilder.baseUrl(config.getCrmUrl());
    // Lets service interfaces return RxJava 2 types such as Observable or Single instead of Call.
    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxJavaCallAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
    retrofitBuilder.addCallAdapterFactory(rxJavaCallAdapterFactory);
    retrofitBuilder.addConverterFactory(gsonConverterFactory);
    retrofitBuilder.client(okHttpClient);
    retrofit2.Retrofit retrofit = retrofitBuilder.build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n                .baseUrl(config.crmUrl)\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .addConverterFactory(gsonConverterFactory)\n                .client(okHttpClient)\n                .build()");
    return retrofit;
  }
}
