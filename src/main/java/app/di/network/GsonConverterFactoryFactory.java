package app.di.network;

import d.h.e.j_2;

import o.n.c.i_2;

/**
 * Wraps the app Gson in a Retrofit converter, so every client serializes with the same settings.
 */
public final class GsonConverterFactoryFactory implements m.a.a {
  public final m.a.a<j_2> gsonProvider;

  public GsonConverterFactoryFactory(m.a.a<j_2> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    j_2 gson = gsonProvider.get();
    i_2.e(gson, "gson");
    v.f0.a.a gsonConverterFactory = new v.f0.a.a(gson);
    i_2.d(gsonConverterFactory, "create(gson)");
    return gsonConverterFactory;
  }
}
