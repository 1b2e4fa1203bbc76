package app.search;

import restaurant.item.RestaurantItem;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

public final class FavoriteUpdateHandler extends j_2 implements l_2 {
   public final SearchPresenter presenter;

   public FavoriteUpdateHandler(SearchPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object d(Object o1) {
      RestaurantItem it = (RestaurantItem) o1;
      i_2.d(it, "it");
      presenter.updateState(
         presenter.restaurantsFavoriteStateMapper
            .updateRestaurantItem(presenter.state, it)
      );
      return o.j_2.a;
   }
}
