/*
 * Retrofit call for one event's screen, with the event id sent as the id query parameter.
 */
package app.event.service;

import app.event.model2.EventDetailsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EventService {

    @GET("screens/event")
    Single<EventDetailsResponse> fetchEvent(@Query("id") String eventId);

}
