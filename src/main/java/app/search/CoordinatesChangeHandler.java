package app.search;

import app.geo.model.Coordinates;

import o.n.b.l_2;
import o.n.c.j_2;

public final class CoordinatesChangeHandler extends j_2 implements l_2 {
   public final SearchPresenter presenter;

   public CoordinatesChangeHandler(SearchPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object d(Object o1) {
      Coordinates coordinates = (Coordinates) o1;
      SearchPresenter presenter = this.presenter;
      presenter.coordinates = coordinates;
      if (coordinates != null) {
         presenter.updateState(presenter.searchRestaurantStateMapper.applyFilterToState(presenter.state, coordinates));
      }

      return o.j_2.a;
   }
}
