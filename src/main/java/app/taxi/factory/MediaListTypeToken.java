package app.taxi.factory;

import java.util.List;

import tags.model.Tag;

// Subclassed so that Gson can read the generic list type at runtime.
public final class MediaListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Tag>> {}
