package app.restaurant.list.state;

/**
 * Factory class that assists in the creation of {@code RestaurantStateMapper} instances.
 */
public final class RestaurantStateMapperFactory implements javax.inject.Provider {

   @Override
   public RestaurantStateMapper get() {
      return new RestaurantStateMapper();
   }

   public static final class InstanceHolder {

      public static final RestaurantStateMapperFactory INSTANCE = new RestaurantStateMapperFactory();

   }
}
