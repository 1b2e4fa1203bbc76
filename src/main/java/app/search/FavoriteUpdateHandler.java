/*
 * Callback for a changed restaurant item. It asks the presenter's favorite reducer to merge the
 * item into the current state, then pushes the result through updateState.
 */
package app.search;

import restaurant.item.RestaurantItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteUpdateHandler extends Lambda implements Function1 {
   public final SearchPresenter presenter;

   public FavoriteUpdateHandler(SearchPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object o1) {
      RestaurantItem it = (RestaurantItem) o1;
      // A null item throws here, before the presenter state is touched.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      presenter.updateState(
         presenter.restaurantsFavoriteStateMapper
            .updateRestaurantItem(presenter.state, it)
      );
      return kotlin.Unit.INSTANCE;
   }
}
