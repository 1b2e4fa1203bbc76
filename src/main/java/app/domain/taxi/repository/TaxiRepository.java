/*
 * Domain contract for finding taxi offers between two coordinates, returned as one list.
 */
package app.domain.taxi.repository;

import io.reactivex.Single;

import java.util.List;

import app.domain.taxi.model.TaxiOffer;
import app.geo.model.Coordinates;

public interface TaxiRepository {

    Single<List<TaxiOffer>> findTaxis(Coordinates startCoordinates, Coordinates endCoordinates);
}
