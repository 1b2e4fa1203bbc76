/*
 * Turns a list of restaurant items into a view state for the list screen. When a position is
 * known, it also stamps that position onto every item and orders the items nearest first.
 * createState returns Empty for an empty list; otherwise it wraps the items in Content and, if
 * coordinates are non-null, hands that Content to sortItemsByDistance. Sorting builds a new list
 * and a new Content rather than reordering the incoming one.
 */
package app.restaurant.list.state;

import app.geo.math.DistanceCalculator;
import app.geo.model.Coordinates;
import app.places.presenter.PlacesView.ViewState;
import app.restaurant.list.model2.RestaurantListItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantStateMapper {

   public ViewState createState(List<RestaurantListItem> items, Coordinates currentCoordinates) {
      Intrinsics.checkNotNullParameter(items, "items");
      // An empty list yields Empty even when coordinates are given, so no sorting is attempted.
      if (items.isEmpty()) {
         return ViewState.Empty.INSTANCE;
      }
      ViewState.Content loaded = new ViewState.Content(items);
      // With null coordinates the items keep their input order.
      return currentCoordinates == null ? loaded : sortItemsByDistance(loaded, currentCoordinates);
   }

   /**
    * Only a Content state is reordered; any other state is returned unchanged.
    */
   public ViewState sortItemsByDistance(ViewState state, final Coordinates currentCoordinates) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(currentCoordinates, "currentCoordinates");
      if (state instanceof ViewState.Content) {
         Iterable items = ((ViewState.Content) state).restaurants;
         ArrayList<RestaurantListItem> withCoordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

         for (RestaurantListItem item : (Iterable<RestaurantListItem>) items) {
            // Each item is copied with currentCoordinates as its fourth argument, so every item in
            // the result carries the position it was sorted against.
            withCoordinates.add(RestaurantListItem.copy$default(item, null, null, null, currentCoordinates, 7));
         }

         // Nearest restaurants first
         List sorted = CollectionsKt.sortedWith(withCoordinates, new Comparator<RestaurantListItem>() {
            @Override
            public final int compare(RestaurantListItem first, RestaurantListItem second) {
               // compareValues orders a null distance before any number; for example, distances of
               // 2.5 and 0.8 km put the second item first.
               Double firstDistance = DistanceCalculator.distanceKm(currentCoordinates, first.restaurantItem.coordinates);
               return kotlin.comparisons.ComparisonsKt.compareValues(firstDistance, DistanceCalculator.distanceKm(currentCoordinates, second.restaurantItem.coordinates));
            }
         });
         Intrinsics.checkNotNullParameter(sorted, "items");
         state = new ViewState.Content(sorted);
      }
      return state;
   }
}
