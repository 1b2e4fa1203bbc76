package restaurant.data;

import location.data.entity.CoordinatesEntity;
import restaurant.data.entity.RestaurantAddressEntity;
import app.taxi.factory.EntityMappers;
import app.restaurant.model2.RestaurantAddress;
import taxi.data.entity.TaxiEntity;
import app.domain.taxi.model.TaxiOffer;

import java.util.concurrent.Callable;

/**
 * Builds the entity to insert from an address model; runs inside a Single so mapping errors reach
 * the stream instead of being thrown to the caller.
 */
public final class AddressModelToEntityCallable implements Callable<RestaurantAddressEntity> {

    public final RestaurantRepositoryImpl repository;
    public final RestaurantAddress restaurantAddress;

    public AddressModelToEntityCallable(RestaurantRepositoryImpl repository, RestaurantAddress restaurantAddress) {
        this.repository = repository;
        this.restaurantAddress = restaurantAddress;
    }

    @Override
    public RestaurantAddressEntity call()  {
        EntityMappers entityMapper = repository.restaurantAddressEntityMapper;
        String restaurantId = restaurantAddress.restaurantId;
        String address = restaurantAddress.address;
        // Coordinates go through the shared location mapper instead of being copied by hand.
        CoordinatesEntity coordinates = entityMapper.locationMapper.mapToEntity(restaurantAddress.coordinates);
        TaxiOffer taxi = restaurantAddress.taxi;
        // The taxi part is optional
        TaxiEntity taxiEntity;
        // A missing taxi offer is stored as a null entity, matching how the read side restores it.
        if (taxi == null) {
            taxiEntity = null;
        } else {
            taxiEntity = new TaxiEntity(taxi.getName(), taxi.getPhone(), taxi.getLink());
        }
        return new RestaurantAddressEntity(restaurantId, address, coordinates, taxiEntity);
    }

}
