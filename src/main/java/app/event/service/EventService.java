package app.event.service;

import app.event.model2.EventDetailsResponse;

import c.a.q_2;

import v.g0.f_2;
import v.g0.t_2;

public interface EventService {

    /**
     * Event id travels as the "id" query parameter.
     */
    @f_2("screens/event")
    q_2<EventDetailsResponse> fetchEvent(@t_2("id") String eventId);

}
