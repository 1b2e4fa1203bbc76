/*
 * Subscriber to the search configuration bus for EventSearchPresenter. Each emitted configuration
 * replaces the stored one, then tags are requested and the list is refreshed.
 */
package app.search;

import app.search.model.SearchConfiguration;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedStateConsumer implements Consumer<SearchConfiguration> {
   public final EventSearchPresenter owner;

   public SelectedStateConsumer(EventSearchPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(SearchConfiguration it) {
      EventSearchPresenter presenter = this.owner;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // Stored first, so the following fetch and refresh both see the new configuration.
      presenter.searchConfiguration = it;
      presenter.fetchTags();
      presenter.refresh(false);
   }

}
