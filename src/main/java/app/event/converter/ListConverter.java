package app.event.converter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListConverter {
    /**
     * Joins the ids with "," and no prefix or suffix, so ["a","b"] becomes "a,b". An id that
     * contains a comma will not survive a later split.
     */
    public final String join(final List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        return CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null);
    }

    /**
     * Splits on every comma. "a,b" gives ["a","b"], and "" gives an empty list, as join writes
     * one.
     */
    public final List<String> split(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data.isEmpty() ? CollectionsKt.emptyList() : kotlin.text.StringsKt.split(data, new String[] { "," }, false, 0);
    }
}
