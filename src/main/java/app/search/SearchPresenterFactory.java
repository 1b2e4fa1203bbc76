/*
 * Injection provider that holds one provider for each SearchPresenter constructor argument. Every
 * get() pulls a fresh value from each one and builds a new presenter, so how long a presenter
 * lives depends on the caller of get. The providers are only stored, not called, when the factory
 * is built.
 */
package app.search;

import app.favorite.manager.FavoriteManager;
import restaurant.list.mapper.RestaurantListInteractor;
import app.search.model.SearchConfiguration;
import app.search.reducer.ItemListReducer;
import app.search.reducer.RestaurantItemReducer;
import tags.interactor.TagsInteractor;
import io.reactivex.Scheduler;

public final class SearchPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> searchConfigurationBusProvider;
    public final javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider;
    public final javax.inject.Provider<RestaurantListInteractor> restaurantListInteractorProvider;
    public final javax.inject.Provider<TagsInteractor> tagsInteractorProvider;
    public final javax.inject.Provider<FavoriteManager> favoriteInteractorProvider;
    public final javax.inject.Provider<ItemListReducer> searchRestaurantStateMapperProvider;
    public final javax.inject.Provider<RestaurantItemReducer> restaurantsFavoriteStateMapperProvider;
    public final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;

    @Override
    public SearchPresenter get() {
        // Arguments must follow the constructor order. Swapping the two Scheduler providers would
        // still compile but would move background and main work onto the wrong schedulers. The
        // presenter throws if any provider yields null.
        return new SearchPresenter(this.searchConfigurationBusProvider.get(), this.routerProvider.get(), this.restaurantListInteractorProvider.get(), this.tagsInteractorProvider.get(), this.favoriteInteractorProvider.get(), this.searchRestaurantStateMapperProvider.get(), this.restaurantsFavoriteStateMapperProvider.get(), this.backgroundSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }

    /**
     * Nothing is resolved here; each dependency is fetched only when get() creates a presenter.
     */
    public SearchPresenterFactory(javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> searchConfigurationBusProvider, javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider, javax.inject.Provider<RestaurantListInteractor> restaurantListInteractorProvider, javax.inject.Provider<TagsInteractor> tagsInteractorProvider, javax.inject.Provider<FavoriteManager> favoriteInteractorProvider, javax.inject.Provider<ItemListReducer> searchRestaurantStateMapperProvider, javax.inject.Provider<RestaurantItemReducer> restaurantsFavoriteStateMapperProvider, javax.inject.Provider<Scheduler> backgroundSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.searchConfigurationBusProvider = searchConfigurationBusProvider;
        this.routerProvider = routerProvider;
        this.restaurantListInteractorProvider = restaurantListInteractorProvider;
        this.tagsInteractorProvider = tagsInteractorProvider;
        this.favoriteInteractorProvider = favoriteInteractorProvider;
        this.searchRestaurantStateMapperProvider = searchRestaurantStateMapperProvider;
        this.restaurantsFavoriteStateMapperProvider = restaurantsFavoriteStateMapperProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
