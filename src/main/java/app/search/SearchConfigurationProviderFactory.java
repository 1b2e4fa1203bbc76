/*
 * Provider that builds a new SearchConfigurationHolder on each get(), handing it the configuration
 * BehaviorSubject obtained from the injected provider at that moment.
 */
package app.search;

import app.search.model.SearchConfiguration;

/**
 * Factory class that assists in the creation of {@code SearchConfigurationHolder} instances.
 */
public final class SearchConfigurationProviderFactory implements javax.inject.Provider {

   public final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> searchConfigurationBusProvider;

   public SearchConfigurationProviderFactory(javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> searchConfigurationBusProvider) {
      this.searchConfigurationBusProvider = searchConfigurationBusProvider;
   }

   @Override
   public SearchConfigurationHolder get() {
      // The inner provider is asked again on every call, so whether two holders share one subject
      // depends on that provider.
      return new SearchConfigurationHolder(searchConfigurationBusProvider.get());
   }
}
