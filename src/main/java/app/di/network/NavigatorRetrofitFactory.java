/*
 * Creates the Retrofit instance for the navigator base URL in AppConfig. Its OkHttpClient chains
 * the debug interceptors as network interceptors, then an AppTokenInterceptor made from the
 * configured app token, then the user-id interceptor. Retrofit adds RxJava 2 call adaptation and
 * the supplied Gson converter. Every get() builds a new client and Retrofit, so AppConfig is read
 * anew on each call.
 */
package app.di.network;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.client.core.network.http.AppTokenInterceptor;
import app.client.core.network.http.UserIdInterceptor;
import app.server.config.AppConfig;

public final class NavigatorRetrofitFactory implements javax.inject.Provider {
  public final javax.inject.Provider<AppConfig> configProvider;
  public final javax.inject.Provider<UserIdInterceptor> interceptorProvider;
  public final javax.inject.Provider<List<Interceptor>> debugInterceptorsProvider;
  public final javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  public NavigatorRetrofitFactory(javax.inject.Provider<AppConfig> configProvider,
      javax.inject.Provider<UserIdInterceptor> interceptorProvider,
      javax.inject.Provider<List<Interceptor>> debugInterceptorsProvider,
      javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Object get() {
    // Dependencies are all fetched up front, one get() each, and only then null-checked.
    AppConfig config = configProvider.get();
    UserIdInterceptor navigatorAuthInterceptor = interceptorProvider.get();
    List<Interceptor> debugInterceptors = debugInterceptorsProvider.get();
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
    Intrinsics.checkNotNullParameter(config, "config");
    Intrinsics.checkNotNullParameter(navigatorAuthInterceptor, "navigatorAuthInterceptor");
    Intrinsics.checkNotNullParameter(debugInterceptors, "debugInterceptors");
    Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Debug interceptors are registered as network interceptors, apart from the request interceptors added below;
    // an empty list adds nothing.
    Iterator<Interceptor> iterator = debugInterceptors.iterator();

    while(iterator.hasNext()) {
      Interceptor interceptor = iterator.next();
      builder.addNetworkInterceptor(interceptor);
    }

    // A new AppTokenInterceptor is created here with the token value read from config at this
    // moment. It runs before navigatorAuthInterceptor because application interceptors execute in
    // insertion order.
    builder.addInterceptor(new AppTokenInterceptor(config.getAppToken()));
    builder.addInterceptor(navigatorAuthInterceptor);
    OkHttpClient okHttpClient = builder.build();
    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
    // Retrofit throws IllegalArgumentException when a base URL with path segments lacks a trailing
    // slash, so the navigator URL must end in one.
    retrofitBuilder.baseUrl(config.getNavigatorUrl());
    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxJavaCallAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
    retrofitBuilder.addCallAdapterFactory(rxJavaCallAdapterFactory);
    // The converter serializes request bodies and parses response bodies. No other converter is
    // registered, so its Gson settings apply to every call.
    retrofitBuilder.addConverterFactory(gsonConverterFactory);
    retrofitBuilder.client(okHttpClient);
    retrofit2.Retrofit retrofit = retrofitBuilder.build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n                .baseUrl(config.navigatorUrl)\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .addConverterFactory(gsonConverterFactory)\n                .client(okHttpClient)\n                .build()");
    return retrofit;
  }
}
