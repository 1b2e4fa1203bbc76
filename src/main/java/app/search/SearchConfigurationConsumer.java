/*
 * Subscriber to the search configuration bus for SearchPresenter. Each emitted configuration
 * replaces the stored one, then tags are requested and the list is refreshed.
 */
package app.search;

import app.search.model.SearchConfiguration;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SearchConfigurationConsumer implements Consumer<SearchConfiguration> {
   public final SearchPresenter owner;

   public SearchConfigurationConsumer(SearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(SearchConfiguration it) {
      SearchPresenter presenter = this.owner;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // This is stored before refresh because getItems reads the query and date from
      // searchConfiguration.
      presenter.searchConfiguration = it;
      // This does work only while the tag state is Loading, so most emissions leave the tags
      // alone.
      presenter.fetchTags2();
      presenter.refresh(false);
   }

}
