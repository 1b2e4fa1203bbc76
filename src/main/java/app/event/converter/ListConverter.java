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
     * Splits on every comma. "a,b" gives ["a","b"], and "" gives one empty string rather than an
     * empty list.
     */
    public final List<String> split(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return kotlin.text.StringsKt.split(data, new String[] { "," }, false, 0);
    }
}
