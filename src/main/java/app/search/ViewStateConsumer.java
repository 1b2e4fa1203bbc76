package app.search;

import app.search.model.SearchConfiguration;
import c.a.y.d_2;
import o.n.c.i_2;

public final class ViewStateConsumer implements d_2<SearchConfiguration> {
   public final RestaurantSearchPresenter owner;

   public ViewStateConsumer(RestaurantSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void d(SearchConfiguration it) {
      RestaurantSearchPresenter presenter = this.owner;
      i_2.e(presenter, "this$0");
      i_2.d(it, "it");
      presenter.searchConfiguration = it;
      presenter.fetchTags4();
      presenter.refresh(false);
   }

}
