package app.search;

import app.search.model.SearchConfiguration;
import c.a.y.d_2;
import o.n.c.i_2;

public final class SearchConfigurationConsumer implements d_2<SearchConfiguration> {
   public final SearchPresenter owner;

   public SearchConfigurationConsumer(SearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void d(SearchConfiguration it) {
      SearchPresenter presenter = this.owner;
      i_2.e(presenter, "this$0");
      i_2.d(it, "it");
      presenter.searchConfiguration = it;
      presenter.fetchTags2();
      presenter.refresh(false);
   }

}
