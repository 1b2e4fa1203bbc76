/*
 * Wraps the Gson from its provider in a Retrofit GsonConverterFactory, so the same Gson settings
 * govern both request serialization and response parsing.
 */
package app.di.network;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class GsonConverterFactoryFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Gson> gsonProvider;

  public GsonConverterFactoryFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    Gson gson = gsonProvider.get();
    Intrinsics.checkNotNullParameter(gson, "gson");
    // A new converter factory is made on every get() call.
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    Intrinsics.checkNotNullExpressionValue(gsonConverterFactory, "create(gson)");
    return gsonConverterFactory;
  }
}
