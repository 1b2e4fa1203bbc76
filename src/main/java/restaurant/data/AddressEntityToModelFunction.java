/*
 * Converts a cached address entity (app.restaurant.info.RestaurantInfo) into the RestaurantAddress
 * model. It copies the id and address text, rebuilds the location as Coordinates and turns the
 * optional Partner extra info into a TaxiOffer. RestaurantRepositoryImpl applies it with map when
 * reading a cached address.
 */
package restaurant.data;

import io.reactivex.functions.Function;

import app.location.model.LatLng2;
import app.geo.model.Coordinates;
import app.restaurant.info.RestaurantInfo;
import app.restaurant.model2.RestaurantAddress;
import app.partner.model.Partner;
import app.domain.taxi.model.TaxiOffer;

public final class AddressEntityToModelFunction implements Function<RestaurantInfo, RestaurantAddress> {

    public final RestaurantRepositoryImpl repository;

    public AddressEntityToModelFunction(RestaurantRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public RestaurantAddress apply(RestaurantInfo it)  {
        String restaurantId = it.restaurantId;
        String address = it.address;
        LatLng2 coordinates = it.coordinates;
        // The location is dereferenced directly, so the entity must carry non-null coordinates;
        // only latitude and longitude are carried over.
        Coordinates mappedCoordinates = new Coordinates(coordinates.latitude, coordinates.longitude);
        Partner taxi = it.extraInfo;
        // The taxi part is optional
        TaxiOffer mappedTaxi;
        if (taxi == null) {
            mappedTaxi = null;
        } else {
            mappedTaxi = new TaxiOffer(taxi.partner, taxi.price, taxi.url);
        }
        return new RestaurantAddress(restaurantId, address, mappedCoordinates, mappedTaxi);
    }

}
