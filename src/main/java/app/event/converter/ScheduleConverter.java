/*
 * Parses a comma-separated string of numbers into a list of longs, the form in which an event
 * schedule is stored.
 */
package app.event.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScheduleConverter {
    public static final List<Long> toLongList(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Object o = data;
        // Empty input skips parsing and yields the shared empty list, so "" gives [] while "10,20"
        // gives [10, 20].
        if (data.length() <= 0) {
            o = null;
        }
        if (o != null) {
            final Iterable<String> iterable = StringsKt.split((String)o, new String[] { "," }, false, 0);
            o = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable, 10));
            final Iterator<String> iterator = iterable.iterator();
            // Each piece goes through Long.parseLong, so a blank or non-numeric piece, as in
            // "1,,2", throws NumberFormatException.
            while (iterator.hasNext()) {
                ((Collection<Long>)o).add(Long.parseLong(iterator.next()));
            }
        }
        if (o == null) {
            o = EmptyList.INSTANCE;
        }
        return (List<Long>)o;
    }
}
