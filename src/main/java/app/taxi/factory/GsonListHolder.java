/*
 * Pairs a Gson instance with the reflected Type for List<? extends Tag>, computed once per holder.
 */
package app.taxi.factory;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonListHolder {
  public final Gson gson;

  public final Type mediaListType;

  public GsonListHolder(Gson gson) {
    this.gson = gson;
    this.mediaListType = new MediaListTypeToken().getType();
  }
}
