package restaurant.data;

import io.reactivex.functions.Function;

import location.data.entity.CoordinatesEntity;
import app.geo.model.Coordinates;
import restaurant.data.entity.RestaurantAddressEntity;
import app.restaurant.model2.RestaurantAddress;
import taxi.data.entity.TaxiEntity;
import app.domain.taxi.model.TaxiOffer;

/**
 * Maps a cached address row to the domain model; the coordinates must be present, since they are
 * read without a null check.
 */
public final class AddressEntityToModelFunction implements Function<RestaurantAddressEntity, RestaurantAddress> {

    public final RestaurantRepositoryImpl repository;

    public AddressEntityToModelFunction(RestaurantRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public RestaurantAddress apply(RestaurantAddressEntity it)  {
        String restaurantId = it.restaurantId;
        String address = it.address;
        CoordinatesEntity coordinates = it.coordinates;
        // Coordinates are rebuilt field by field, so the model never shares the entity's
        // coordinates object.
        Coordinates mappedCoordinates = new Coordinates(coordinates.latitude, coordinates.longitude);
        TaxiEntity taxi = it.taxi;
        // The taxi part is optional
        TaxiOffer mappedTaxi;
        // A null taxi stays null in the model rather than becoming an empty offer.
        if (taxi == null) {
            mappedTaxi = null;
        } else {
            mappedTaxi = new TaxiOffer(taxi.name, taxi.phone, taxi.link);
        }
        return new RestaurantAddress(restaurantId, address, mappedCoordinates, mappedTaxi);
    }

}
