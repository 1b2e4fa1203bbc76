package app.event.converter;

import java.util.List;

import o.k.f_2;
import o.n.c.i_2;

public final class ListConverter {
    /**
     * Joins the ids with "," and no prefix or suffix, so ["a","b"] becomes "a,b". An id that
     * contains a comma will not survive a later split.
     */
    public final String join(final List<String> ids) {
        i_2.e(ids, "ids");
        return f_2.i(ids, ",", null, null, 0, null, null, 62);
    }

    /**
     * Splits on every comma. "a,b" gives ["a","b"], and "" gives one empty string rather than an
     * empty list.
     */
    public final List<String> split(final String data) {
        i_2.e(data, "data");
        return o.t.f_2.n(data, new String[] { "," }, false, 0, 6);
    }
}
