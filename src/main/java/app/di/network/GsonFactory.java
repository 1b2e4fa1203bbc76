package app.di.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.network.serializer.DateAdapter;

/**
 * Builds the app-wide Gson instance with DateAdapter registered for Date.
 */
public final class GsonFactory implements javax.inject.Provider {
  public static GsonFactory create() {
    return Holder.INSTANCE;
  }

  @Override
  public Object get() {
    // GsonBuilder registers the adapter for Date both ways (as serializer and deserializer).
    Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();
    Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n                .registerTypeAdapter(Date::class.java, UTCDateAdapter())\n                .create()");
    return gson;
  }

  public static final class Holder {
    public static final GsonFactory INSTANCE = new GsonFactory();
  }
}
