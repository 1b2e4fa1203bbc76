package app.taxi.network;

import c.a.q_2;

import v.g0.f_2;
import v.g0.t_2;

import app.partners.model.PartnersResponse;

public interface TaxiApi {

    /**
     * Longitude is passed before latitude for each point, so argument order must match the query
     * names.
     */
    @f_2("taxi")
    q_2<PartnersResponse> fetchTaxiRoute(
            @t_2("start_lng") double startLongitude,
            @t_2("start_lat") double startLatitude,
            @t_2("end_lng") double endLongitude,
            @t_2("end_lat") double endLatitude
    );

}
