package app.search;

import app.search.model.SearchConfiguration;
import c.a.y.d_2;
import o.n.c.i_2;

public final class SelectedStateConsumer implements d_2<SearchConfiguration> {
   public final EventSearchPresenter owner;

   public SelectedStateConsumer(EventSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void d(SearchConfiguration it) {
      EventSearchPresenter presenter = this.owner;
      i_2.e(presenter, "this$0");
      i_2.d(it, "it");
      presenter.searchConfiguration = it;
      presenter.fetchTags3();
      presenter.refresh(false);
   }

}
