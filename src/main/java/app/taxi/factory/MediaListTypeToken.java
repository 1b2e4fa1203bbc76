package app.taxi.factory;

import java.util.List;

import tags.model.Tag;

// Subclassed so that Gson can read the generic list type at runtime.
public final class MediaListTypeToken extends d.h.e.d0.a<List<? extends Tag>> {}
