/*
 * Builds the cached address entity from a RestaurantAddress model, the reverse of
 * AddressEntityToModelFunction. As a Callable it lets RestaurantRepositoryImpl defer the
 * conversion until the Single is subscribed. The resulting entity then goes to
 * InsertAddressFunction for storage.
 */
package restaurant.data;

import app.location.model.LatLng2;
import app.restaurant.info.RestaurantInfo;
import app.taxi.factory.EntityMappers;
import app.restaurant.model2.RestaurantAddress;
import app.partner.model.Partner;
import app.domain.taxi.model.TaxiOffer;

import java.util.concurrent.Callable;

public final class AddressModelToEntityCallable implements Callable<RestaurantInfo> {

    public final RestaurantRepositoryImpl repository;
    public final RestaurantAddress restaurantAddress;

    public AddressModelToEntityCallable(RestaurantRepositoryImpl repository, RestaurantAddress restaurantAddress) {
        this.repository = repository;
        this.restaurantAddress = restaurantAddress;
    }

    @Override
    public RestaurantInfo call()  {
        EntityMappers entityMapper = repository.restaurantAddressEntityMapper;
        String restaurantId = restaurantAddress.restaurantId;
        String address = restaurantAddress.address;
        // Unlike the read direction, which copies latitude and longitude by hand, coordinates here
        // go through the mapper held in the repository's restaurantAddressEntityMapper.
        LatLng2 coordinates = entityMapper.coordinatesEntityMapper.map(restaurantAddress.coordinates);
        TaxiOffer taxi = restaurantAddress.taxi;
        // The taxi part is optional
        Partner taxiEntity;
        if (taxi == null) {
            taxiEntity = null;
        } else {
            // Partner, price and url are copied one to one, matching the fields the read direction
            // copies back into a TaxiOffer.
            taxiEntity = new Partner(taxi.getPartner(), taxi.getPrice(), taxi.getUrl());
        }
        return new RestaurantInfo(restaurantId, address, coordinates, taxiEntity);
    }

}
