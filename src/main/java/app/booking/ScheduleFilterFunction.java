/*
 * Narrows a booking schedule to slots that can still be booked: when the query's date is today,
 * slots at or before the current time are removed, and then any slot whose load factor is 1.0 or
 * more is dropped.
 */
package app.booking;

import app.util.ext.ExtensionsKt;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import app.booking.model.Capacity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ScheduleFilterFunction implements Function<BookingSchedule, BookingSchedule> {
    public final BookingScheduleQuery scheduleQuery;

    @Override
    public final BookingSchedule apply(BookingSchedule it) {
        long today = ExtensionsKt.nowMillis();
        String todayTime = ExtensionsKt.formatMillis(today, "HH:mm");
        List<Capacity> newTime = new ArrayList<>();
        // For today only the time slots that are still ahead are kept
        if (ExtensionsKt.isSameDay(scheduleQuery.getDate(), new Date(today))) {
            int lastIndex = it.getCapacity().size() - 1;
            for (int i = 0; i <= lastIndex; i++) {
                // Times compare as strings, which matches clock order only while slot times use
                // the same zero-padded HH:mm form; at 14:05 a 14:30 slot is kept while 14:05 and
                // 09:00 are dropped.
                if (it.getCapacity().get(i).getTime().compareTo(todayTime) > 0) {
                    newTime.add(it.getCapacity().get(i));
                }
            }
        } else {
            kotlin.collections.CollectionsKt.addAll(newTime, it.getCapacity());
        }
        List<Capacity> filtered = new ArrayList<>();
        for (Capacity capacity : newTime) {
            if (capacity.getLoadFactor() < 1.0F) {
                filtered.add(capacity);
            }
        }
        return BookingSchedule.copy(it, 0L, filtered, 1);
    }

    public ScheduleFilterFunction(BookingScheduleQuery scheduleQuery) {
        this.scheduleQuery = scheduleQuery;
    }
}
