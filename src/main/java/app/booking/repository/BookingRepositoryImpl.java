/*
 * Remote booking data source backed by BookingApi. list and schedule build string query maps from
 * their query objects and pass the API's Single through ExtensionsKt.handleApiResponse; list then
 * turns each BookingResponse into a Booking via BookingListTransformer. create and cancel forward
 * directly to the API. The four dependencies are fixed at construction and shared by every call,
 * and the transformer reads bookingResponseMapper from this instance.
 */
package app.booking.repository;

import app.booking.api.BookingApi;
import app.booking.source.BookingRemoteDataSource;
import app.booking.mapper.BookingListQueryMapper;
import app.booking.mapper.BookingResponseMapper;
import app.booking.mapper.BookingScheduleQueryMapper;
import app.booking.model.Booking;
import app.booking.model.BookingCreate;
import app.booking.model.BookingListQuery;
import app.booking.model.BookingSchedule;
import app.booking.model.BookingScheduleQuery;
import app.util.ext.ExtensionsKt;
import app.network.response.ApiResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingRepositoryImpl implements BookingRemoteDataSource {
    public final BookingApi bookingService;
    public final BookingListQueryMapper bookingListQueryMapper;
    public final BookingResponseMapper bookingResponseMapper;
    public final BookingScheduleQueryMapper bookingScheduleQueryMapper;


    /**
     * Rejects any null dependency up front, naming the parameter in the error, so that later calls
     * can use the fields without further checks.
     */
    public BookingRepositoryImpl(BookingApi bookingService,
                                 BookingListQueryMapper bookingListQueryMapper,
                                 BookingScheduleQueryMapper bookingScheduleQueryMapper,
                                 BookingResponseMapper bookingResponseMapper){
        Intrinsics.checkNotNullParameter(bookingService, "bookingService");
        Intrinsics.checkNotNullParameter(bookingListQueryMapper, "bookingListQueryMapper");
        Intrinsics.checkNotNullParameter(bookingScheduleQueryMapper, "bookingScheduleQueryMapper");
        Intrinsics.checkNotNullParameter(bookingResponseMapper, "bookingResponseMapper");

        this.bookingService = bookingService;
        this.bookingListQueryMapper = bookingListQueryMapper;
        this.bookingScheduleQueryMapper = bookingScheduleQueryMapper;
        this.bookingResponseMapper = bookingResponseMapper;
    }

    @Override
    public Single<List<Booking>> list(BookingListQuery bookingListQuery) {
        Intrinsics.checkNotNullParameter(bookingListQuery, "bookingListQuery");
        BookingApi service = bookingService;
        Objects.requireNonNull(bookingListQueryMapper);
        Intrinsics.checkNotNullParameter(bookingListQuery, "bookingListQuery");
        // user_id is always sent, and place_id only when primepassId is set. For example, userId 7
        // with no primepassId gives {user_id=7}, while adding primepassId 12 also gives
        // place_id=12.
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("user_id", String.valueOf(bookingListQuery.userId));
        Long primepassId = bookingListQuery.primepassId;
        pairArr[1] = new Pair("place_id", primepassId == null ? null : primepassId.toString());
        Intrinsics.checkNotNullParameter(pairArr, "pairs");
        // Only pairs with a non-null value become query parameters
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Pair pair = pairArr[i];
            Object first = pair.getFirst();
            Object second = pair.getSecond();
            Pair nonNullPair = second != null ? new Pair(first, second) : null;
            if (nonNullPair != null) {
                arrayList.add(nonNullPair);
            }
        }
        // MapsKt.toMap turns the surviving pairs into the query map. The list emitted after
        // handleApiResponse is then mapped by BookingListTransformer into Booking objects.
        Single result = ExtensionsKt.handleApiResponse(service.getReservations(MapsKt.toMap(arrayList))).map(new BookingListTransformer(this));
        Intrinsics.checkNotNullExpressionValue(result, "bookingService\n            .getBookingList(bookingListQueryMapper.mapToQueryMap(bookingListQuery))\n            .handleBaseResponse()\n            .map { it.map(bookingResponseMapper::mapTo) }");
        return result;
    }

    @Override
    public Single<BookingSchedule> schedule(BookingScheduleQuery bookingScheduleQuery) {
        Intrinsics.checkNotNullParameter(bookingScheduleQuery, "bookingScheduleQuery");
        BookingApi service = bookingService;
        Objects.requireNonNull(bookingScheduleQueryMapper);
        Intrinsics.checkNotNullParameter(bookingScheduleQuery, "bookingScheduleQuery");
        // The schedule query names the place restaurant_id, unlike the place_id used by list. The
        // date is formatted with the yyyy-MM-dd pattern, and the guest count is sent as a decimal
        // string, so 4 becomes "4".
        HashMap hashMap = new HashMap();
        hashMap.put("restaurant_id", bookingScheduleQuery.getPrimepassId());
        hashMap.put("date", ExtensionsKt.formatDate(bookingScheduleQuery.getDate(), "yyyy-MM-dd"));
        hashMap.put("guest", String.valueOf(bookingScheduleQuery.getNumberOfGuest()));
        // Whatever handleApiResponse emits is returned with no further map step.
        return ExtensionsKt.handleApiResponse(service.getSchedules(hashMap));
    }

    @Override
    public Single<ApiResponse<Unit>> create(BookingCreate bookingCreate) {
        Intrinsics.checkNotNullParameter(bookingCreate, "bookingCreate");
        // Unlike list and schedule, this skips handleApiResponse, so callers receive the whole
        // ApiResponse envelope, status and error included.
        return bookingService.createBooking(bookingCreate);
    }

    @Override
    public Completable cancel(long bookingId) {
        // The id is a primitive and is passed through unchanged, so no null check applies.
        return bookingService.cancelBooking(bookingId);
    }
}
