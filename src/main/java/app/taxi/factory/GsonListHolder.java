package app.taxi.factory;

import d.h.e.j_2;

import java.lang.reflect.Type;

public final class GsonListHolder {
  public final j_2 gson;

  public final Type mediaListType;

  public GsonListHolder(j_2 gson) {
    this.gson = gson;
    // Reads the captured generic type once so callers can reuse it without building a new token.
    this.mediaListType = new MediaListTypeToken().b;
  }
}
