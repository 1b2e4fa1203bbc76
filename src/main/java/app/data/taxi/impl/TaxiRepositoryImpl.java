/*
 * Taxi repository that forwards every offer search straight to the remote source, adding only null
 * checks on its arguments.
 */
package app.data.taxi.impl;

import io.reactivex.Single;

import java.util.List;

import app.data.taxi.source.TaxiRemoteSource;
import app.domain.taxi.model.TaxiOffer;
import app.domain.taxi.repository.TaxiRepository;
import app.geo.model.Coordinates;

import kotlin.jvm.internal.Intrinsics;

public final class TaxiRepositoryImpl implements TaxiRepository {

    public final TaxiRemoteSource taxiRemoteSource;

    public TaxiRepositoryImpl(TaxiRemoteSource taxiRemoteDataSource) {
        Intrinsics.checkNotNullParameter(taxiRemoteDataSource, "taxiRemoteDataSource");
        this.taxiRemoteSource = taxiRemoteDataSource;
    }

    @Override
    public Single<List<TaxiOffer>> findTaxis(Coordinates startCoordinates, Coordinates endCoordinates) {
        Intrinsics.checkNotNullParameter(startCoordinates, "startCoordinates");
        Intrinsics.checkNotNullParameter(endCoordinates, "endCoordinates");
        // There is no caching or mapping: the returned Single is the remote source's own, so its
        // errors and timing reach the caller unchanged.
        return taxiRemoteSource.findTaxis(startCoordinates, endCoordinates);
    }
}
