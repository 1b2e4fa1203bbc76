package app.search;

import app.search.model.SearchConfiguration;

/**
 * Factory class that assists in the creation of {@code SearchConfigurationHolder} instances.
 */
public final class SearchConfigurationProviderFactory implements m.a.a {

   public final m.a.a<c.a.d0.a<SearchConfiguration>> searchConfigurationBusProvider;

   public SearchConfigurationProviderFactory(m.a.a<c.a.d0.a<SearchConfiguration>> searchConfigurationBusProvider) {
      this.searchConfigurationBusProvider = searchConfigurationBusProvider;
   }

   @Override
   public SearchConfigurationHolder get() {
      return new SearchConfigurationHolder(searchConfigurationBusProvider.get());
   }
}
