/*
 * RxJava mapping step that turns a list of BookingResponse into a new ArrayList of Booking, one
 * per element, in the same order. It reads bookingResponseMapper from the repository given to its
 * constructor and uses that mapper's DateAdapter to parse each date. Each status string resolves
 * through BookingStatus.map. A date that fails to parse aborts the whole list rather than skipping
 * one element.
 */
package app.booking.repository;

import app.booking.mapper.BookingResponseMapper;
import app.booking.model.Booking;
import app.booking.model.BookingStatus;
import app.booking.model2.BookingResponse;
import app.network.serializer.DateAdapter;

import com.google.gson.JsonPrimitive;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingListTransformer implements Function {
    public final BookingRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        BookingRepositoryImpl repository = this.repository;
        // The input must be a List of BookingResponse; any other element type fails with a
        // ClassCastException in the loop.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        BookingResponseMapper mapper = repository.bookingResponseMapper;
        Iterable<BookingResponse> iterable = list;
        // collectionSizeOrDefault returns the size of a Collection and 10 otherwise. Because the
        // input is a List, the new list starts at exactly its size.
        int k = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(k);
        for (BookingResponse mapTo : iterable) {
            Objects.requireNonNull(mapper);
            Intrinsics.checkNotNullParameter(mapTo, "bookingResponse");
            long id = mapTo.getId();
            long userId = mapTo.getUserId();
            long primepassId = mapTo.getPrimepassId();
            DateAdapter dateAdapter = mapper.dateAdapter;
            String date = mapTo.getDate();
            Objects.requireNonNull(dateAdapter);
            // A null date falls back to the current time. parseDate never returns null; on an
            // unparseable string it throws JsonParseException, which ends the mapping of the whole
            // list.
            Date parseDate = date == null ? null : dateAdapter.parseDate(new JsonPrimitive(date));
            if (parseDate == null) {
                parseDate = new Date();
            }
            long visitTime = mapTo.getVisitTime();
            int numberOfGuest = mapTo.getNumberOfGuest();
            int deposit = mapTo.getDeposit();
            String timeKey = mapTo.getTimeKey();
            BookingStatus.Companion companion = BookingStatus.Companion;
            String status = mapTo.getStatus();
            Objects.requireNonNull(companion);
            Map statusMap = BookingStatus.map;
            // A null status becomes an empty string, and the text is lowercased with the default
            // locale before the lookup. For example, "Xy" is looked up as "xy", and any key not
            // found in the map yields CLOSED.
            if (status == null) {
                status = "";
            }
            String str = "(this as java.lang.String).toLowerCase()";
            String lowerCase = status.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, str);
            BookingStatus bookingStatus = (BookingStatus) statusMap.get(lowerCase);
            if (bookingStatus == null) {
                bookingStatus = BookingStatus.CLOSED;
            }
            arrayList.add(new Booking(id, userId, primepassId, parseDate, visitTime, numberOfGuest, deposit, timeKey, bookingStatus));
        }
        return arrayList;
    }

    public BookingListTransformer(BookingRepositoryImpl bookingRepositoryImpl) {
        this.repository = bookingRepositoryImpl;
    }
}
