/*
 * A Provider that creates a new GsonListHolder on each get() from the Gson provider's current
 * result, so each call recomputes the list Type.
 */
package app.taxi.factory;

import com.google.gson.Gson;

public final class GsonListHolderFactory implements javax.inject.Provider<GsonListHolder> {
  public final javax.inject.Provider<Gson> gsonProvider;

  public GsonListHolderFactory(
      javax.inject.Provider<Gson> gsonProvider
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
