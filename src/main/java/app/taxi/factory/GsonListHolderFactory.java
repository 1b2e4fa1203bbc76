package app.taxi.factory;

import d.h.e.j_2;

/**
 * Creates a fresh GsonListHolder per get(), sharing whatever instance the gson provider returns.
 */
public final class GsonListHolderFactory implements m.a.a<GsonListHolder> {
  public final m.a.a<j_2> gsonProvider;

  public GsonListHolderFactory(
      m.a.a<j_2> gsonProvider
  ) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonListHolder get() {
    return new GsonListHolder(
        gsonProvider.get()
    );
  }
}
