/*
 * Callback that stores a new position on SearchPresenter. When the position is non-null, it
 * reapplies the presenter's list filter to the current state with that position and pushes the
 * result.
 */
package app.search;

import app.geo.model.Coordinates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoordinatesChangeHandler extends Lambda implements Function1 {
   public final SearchPresenter presenter;

   public CoordinatesChangeHandler(SearchPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object o1) {
      Coordinates coordinates = (Coordinates) o1;
      SearchPresenter presenter = this.presenter;
      // A null is stored too, which clears the position used by later mapState calls but leaves
      // the displayed state as it is.
      presenter.coordinates = coordinates;
      if (coordinates != null) {
         presenter.updateState(presenter.searchRestaurantStateMapper.applyFilterToState(presenter.state, coordinates));
      }

      return kotlin.Unit.INSTANCE;
   }
}
