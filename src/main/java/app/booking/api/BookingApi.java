/*
 * Declares the Retrofit endpoints for reservations: creating a booking from a request body,
 * listing reservations and fetching schedules with caller-built query maps, and cancelling one
 * booking by id. Each call returns an RxJava Single or Completable, which sends its request only
 * when subscribed.
 */
package app.booking.api;

import app.booking.model.BookingCreate;
import app.booking.model.BookingSchedule;
import app.booking.model2.BookingResponse;
import app.network.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BookingApi {

    @POST("reservation/booking")
    Single<ApiResponse<Unit>> createBooking(@retrofit2.http.Body BookingCreate bookingRequest);

    @GET("reservation/booking")
    Single<ApiResponse<List<BookingResponse>>> getReservations(
            @QueryMap Map<String, String> requestParameters
    );

    /**
     * Returns a Completable, so success carries no body, and the id goes out as the booking_id
     * query parameter rather than in the path.
     */
    @PUT("booking/cancel")
    io.reactivex.Completable cancelBooking(@Query("booking_id") long bookingId);

    @GET("v2/schedules")
    Single<ApiResponse<BookingSchedule>> getSchedules(
            @QueryMap Map<String, String> requestParameters
    );

}
