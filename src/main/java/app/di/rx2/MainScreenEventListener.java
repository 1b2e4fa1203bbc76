/*
 * Declares four main-screen selection callbacks, each receiving a different search fragment type.
 * Implementers must supply all four, since the interface gives none of them a default body.
 */
package app.di.rx2;

import app.delivery.search.DeliverySearchFragment;
import app.delivery.search.EventSearchFragment;
import app.delivery.search.RestaurantSearchFragment;
import app.delivery.search.SearchFragment;

public interface MainScreenEventListener {
   
   public void onEventsSelected(DeliverySearchFragment deliverySearchFragment);
   
   public void onRestaurantMapSelected(EventSearchFragment eventSearchFragment);

   public void onProfileSelected(RestaurantSearchFragment restaurantSearchFragment);

   public void onRatingSelected(SearchFragment searchFragment);
}
