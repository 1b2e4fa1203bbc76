/*
 * Requests taxi offers for a route between two points and maps the partners reply to its list of
 * offers.
 */
package app.taxi;

import io.reactivex.Single;

import java.util.List;

import app.data.taxi.source.TaxiRemoteSource;
import app.domain.taxi.model.TaxiOffer;
import app.geo.model.Coordinates;
import app.partners.model.PartnersResponse;
import app.taxi.network.TaxiApi;

public final class TaxiRepositoryImpl implements TaxiRemoteSource {

    public final TaxiApi taxiService;

    public TaxiRepositoryImpl(TaxiApi taxiService) {
        this.taxiService = taxiService;
    }

    @Override
    public Single<List<TaxiOffer>> findTaxis(Coordinates startCoordinates, Coordinates endCoordinates) {
        // The API takes longitude before latitude for each point, with the start point first. Both
        // coordinates must be non-null, because their fields are read before any request is built.
        Single<PartnersResponse> response = taxiService.fetchTaxiRoute(
                startCoordinates.getLng(),
                startCoordinates.getLat(),
                endCoordinates.getLng(),
                endCoordinates.getLat()
        );
        return response.map(new TaxiPartnersMapper(PartnersPropertyReference.INSTANCE));
    }

}
