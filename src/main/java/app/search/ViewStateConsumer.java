/*
 * Subscriber to the search configuration bus for RestaurantSearchPresenter. Each emitted
 * configuration replaces the stored one, then tags are requested and the list is refreshed.
 */
package app.search;

import app.search.model.SearchConfiguration;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateConsumer implements Consumer<SearchConfiguration> {
   public final RestaurantSearchPresenter owner;

   public ViewStateConsumer(RestaurantSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(SearchConfiguration it) {
      RestaurantSearchPresenter presenter = this.owner;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // Stored first, so the following fetch and refresh both see the new configuration.
      presenter.searchConfiguration = it;
      presenter.fetchTags();
      presenter.refresh(false);
   }

}
