/*
 * Declares the Retrofit GET for the events screen; every entry of the caller's map is sent as a
 * query parameter.
 */
package app.screens.events.api;

import app.screens.events.model.EventsScreenPage;
import io.reactivex.Single;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EventsScreenApi {

    @GET("screens/events")
    Single<EventsScreenPage> fetchEvents(@QueryMap Map<String, String> getEvents);
}
