package app.booking.api;

import app.booking.model.BookingCreate;
import app.booking.model.BookingSchedule;
import app.booking.model2.BookingResponse;
import app.network.response.ApiResponse;

import c.a.q_2;

import java.util.List;
import java.util.Map;

import o.j_2;

import v.g0.f_2;
import v.g0.o_2;
import v.g0.p_2;
import v.g0.t_2;
import v.g0.u_2;

/**
 * Retrofit-style endpoint declarations. Query maps are sent as given, so callers own key names and
 * encoding of every parameter.
 */
public interface BookingApi {

    @o_2("reservation/booking")
    q_2<ApiResponse<j_2>> createBooking(@v.g0.a BookingCreate bookingRequest);

    @f_2("reservation/booking")
    q_2<ApiResponse<List<BookingResponse>>> getReservations(
            @u_2 Map<String, String> requestParameters
    );

    @p_2("booking/cancel")
    c.a.c_2 cancelBooking(@t_2("booking_id") long bookingId);

    @f_2("v2/schedules")
    q_2<ApiResponse<BookingSchedule>> getSchedules(
            @u_2 Map<String, String> requestParameters
    );

}
