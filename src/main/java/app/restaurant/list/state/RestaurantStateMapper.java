package app.restaurant.list.state;

import app.geo.math.DistanceCalculator;
import app.geo.model.Coordinates;
import app.places.presenter.PlacesView.PlacesViewState;
import app.restaurant.list.model2.RestaurantListItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import o.k.f_2;
import o.n.c.i_2;

public final class RestaurantStateMapper {

   /**
    * Builds the list state; an empty list always yields Empty, and without coordinates the items
    * keep their incoming order.
    */
   public PlacesViewState createState(List<RestaurantListItem> items, Coordinates currentCoordinates) {
      i_2.e(items, "items");
      if (items.isEmpty()) {
         return PlacesViewState.Empty.INSTANCE;
      }
      PlacesViewState.Loaded loaded = new PlacesViewState.Loaded(items);
      return currentCoordinates == null ? loaded : sortItemsByDistance(loaded, currentCoordinates);
   }

   /**
    * Only a Loaded state is reordered; any other state is returned unchanged.
    */
   public PlacesViewState sortItemsByDistance(PlacesViewState state, final Coordinates currentCoordinates) {
      i_2.e(state, "state");
      i_2.e(currentCoordinates, "currentCoordinates");
      if (state instanceof PlacesViewState.Loaded) {
         Iterable items = ((PlacesViewState.Loaded) state).items;
         ArrayList<RestaurantListItem> withCoordinates = new ArrayList<>(c.a.a.a.k(items, 10));

         for (RestaurantListItem item : (Iterable<RestaurantListItem>) items) {
            // Stamps the current coordinates onto every item before sorting, so each row can show
            // its own distance.
            withCoordinates.add(RestaurantListItem.copy$default(item, null, null, null, currentCoordinates, 7));
         }

         // Nearest restaurants first
         List sorted = f_2.p(withCoordinates, new Comparator<RestaurantListItem>() {
            @Override
            public final int compare(RestaurantListItem first, RestaurantListItem second) {
               // Distances are recomputed on every comparison, so the sort costs two distance
               // calculations per compare.
               Double firstDistance = DistanceCalculator.distanceKm(currentCoordinates, first.restaurantItem.coordinates);
               return c.a.a.a.n(firstDistance, DistanceCalculator.distanceKm(currentCoordinates, second.restaurantItem.coordinates));
            }
         });
         i_2.e(sorted, "items");
         state = new PlacesViewState.Loaded(sorted);
      }
      return state;
   }
}
