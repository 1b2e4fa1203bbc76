package app.di.network;

import java.util.Iterator;
import java.util.List;

import o.n.c.i_2;

import q.w_2;
import q.z;

import app.client.core.network.http.AppTokenInterceptor;
import app.client.core.network.http.UserIdInterceptor;
import app.server.config.AppConfig;

/**
 * Builds the Retrofit client for the navigator URL, sending the app token and user id instead of
 * contractor headers.
 */
public final class NavigatorRetrofitFactory implements m.a.a {
  public final m.a.a<AppConfig> configProvider;
  public final m.a.a<UserIdInterceptor> interceptorProvider;
  public final m.a.a<List<w_2>> debugInterceptorsProvider;
  public final m.a.a<v.f0.a.a> gsonConverterFactoryProvider;

  public NavigatorRetrofitFactory(m.a.a<AppConfig> configProvider,
      m.a.a<UserIdInterceptor> interceptorProvider,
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
    UserIdInterceptor navigatorAuthInterceptor = interceptorProvider.get();
    List<w_2> debugInterceptors = debugInterceptorsProvider.get();
    v.f0.a.a gsonConverterFactory = gsonConverterFactoryProvider.get();
    i_2.e(config, "config");
    i_2.e(navigatorAuthInterceptor, "navigatorAuthInterceptor");
    i_2.e(debugInterceptors, "debugInterceptors");
    i_2.e(gsonConverterFactory, "gsonConverterFactory");

    z.b builder = new z.b();
    // Debug interceptors are registered with b(), apart from the request interceptors added below;
    // an empty list adds nothing.
    Iterator<w_2> iterator = debugInterceptors.iterator();

    while(iterator.hasNext()) {
      w_2 interceptor = iterator.next();
      builder.b(interceptor);
    }

    // The app-token interceptor takes the token from config at creation time, and it is added
    // before the user-id interceptor.
    builder.a(new AppTokenInterceptor(config.getAppToken()));
    builder.a(navigatorAuthInterceptor);
    // All interceptors must be added before this point; later additions to the builder are not
    // seen by the client.
    z okHttpClient = new z(builder);
    v.z.b retrofitBuilder = new v.z.b();
    retrofitBuilder.a(config.getNavigatorUrl());
    v.e0.a.g rxJavaCallAdapterFactory = v.e0.a.g.b();
    // RxJava call adapter, so service methods return reactive types.
    retrofitBuilder.e.add(rxJavaCallAdapterFactory);
    // Shared Gson converter, so Dates use the UTC adapter.
    retrofitBuilder.d.add(gsonConverterFactory);
    retrofitBuilder.c(okHttpClient);
    v.z retrofit = retrofitBuilder.b();
    i_2.d(retrofit, "Builder()\n                .baseUrl(config.navigatorUrl)\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .addConverterFactory(gsonConverterFactory)\n                .client(okHttpClient)\n                .build()");
    return retrofit;
  }
}
