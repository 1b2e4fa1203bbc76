package app.di.network;

import d.h.e.a0;
import d.h.e.c0.o_2;
import d.h.e.c0.z.m_2;
import d.h.e.c0.z.p_2;
import com.google.gson.Gson;
import d.h.e.k_2;
import d.h.e.x;
import d.h.e.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.network.serializer.UTCDateAdapter;

/**
 * Builds the app-wide Gson instance with UTCDateAdapter registered for Date.
 */
public final class GsonFactory implements javax.inject.Provider {

  @Override
  public Object get() {
    o_2 excluder = o_2.a;
    x longSerializationPolicy = x.DEFAULT;
    d.h.e.c_2 fieldNamingPolicy = d.h.e.c_2.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList<a0> factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();

    UTCDateAdapter dateAdapter = new UTCDateAdapter();

    boolean exactMatch = true;
    d.h.a.f.a.e(true);
    // The adapter is also an instance creator only if it implements k_2; otherwise this step is
    // skipped.
    if ((Object) dateAdapter instanceof k_2) {
      instanceCreators.put(Date.class, (k_2) (Object) dateAdapter);
    }

    d.h.e.d0.a typeToken = new d.h.e.d0.a<>(Date.class);
    // Raw-type matching holds only when the token's type equals its raw class, which is true for
    // Date.class.
    boolean matchRawType = typeToken.b != typeToken.a_4 ? false : exactMatch;
    factories.add(new m_2.c_2(dateAdapter, typeToken, matchRawType, null));
    if ((Object) dateAdapter instanceof z) {
      d.h.e.d0.a adapterTypeToken = new d.h.e.d0.a<>(Date.class);
      z typeAdapter = (z) (Object) dateAdapter;
      // Read only for its class initialization
      z<Class> classAdapter = d.h.e.c0.z.o_2.a_4;
      factories.add(new p_2(adapterTypeToken, typeAdapter));
    }

    // The extra 3 slots leave room for factories added after the registered ones.
    int factoryCount = factories.size();
    int capacity = hierarchyFactories.size() + factoryCount + 3;
    ArrayList<a0> allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    // Factory lists are reversed so that the last registered adapter wins on lookup.
    Collections.reverse(allFactories);
    ArrayList typeAdapterFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(typeAdapterFactories);
    allFactories.addAll(typeAdapterFactories);
    Gson gson = new Gson(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
    Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n                .registerTypeAdapter(Date::class.java, UTCDateAdapter())\n                .create()");
    return gson;
  }

  public static final class Holder {
    public static final GsonFactory INSTANCE = new GsonFactory();
  }
}
