/*
 * Remote contract that searches taxi offers between a start and an end coordinate.
 */
package app.data.taxi.source;

import io.reactivex.Single;

import java.util.List;

import app.domain.taxi.model.TaxiOffer;
import app.geo.model.Coordinates;

public interface TaxiRemoteSource {

    Single<List<TaxiOffer>> findTaxis(Coordinates startCoordinates, Coordinates endCoordinates);
}
