/*
 * Builds RestaurantSearchPresenter instances for dependency injection, one per get() call, from
 * nine javax.inject providers. Each provider is resolved when get() runs, so provider scoping
 * decides whether dependencies such as the configuration bus are shared across presenters.
 */
package app.search;

import app.favorite.manager.FavoriteManager;
import restaurant.list.mapper.RestaurantListInteractor;
import tags.interactor.TagsInteractor;
import app.search.model.SearchConfiguration;
import app.search.reducer.ItemListReducer;
import app.search.reducer.RestaurantItemReducer;
import com.github.terrakok.cicerone.Router;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class RestaurantSearchPresenterFactory implements Provider<RestaurantSearchPresenter> {
    public final Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> searchConfigurationBusProvider;

    public final Provider<Router> routerProvider;

    public final Provider<RestaurantListInteractor> restaurantListInteractorProvider;

    public final Provider<TagsInteractor> tagsInteractorProvider;

    public final Provider<FavoriteManager> favoriteInteractorProvider;

    public final Provider<ItemListReducer> searchRestaurantStateMapperProvider;

    public final Provider<RestaurantItemReducer> restaurantsFavoriteStateMapperProvider;

    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public RestaurantSearchPresenterFactory(Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> searchConfigurationBusProvider, Provider<Router> routerProvider, Provider<RestaurantListInteractor> restaurantListInteractorProvider, Provider<TagsInteractor> tagsInteractorProvider, Provider<FavoriteManager> favoriteInteractorProvider, Provider<ItemListReducer> searchRestaurantStateMapperProvider, Provider<RestaurantItemReducer> restaurantsFavoriteStateMapperProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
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

    @Override
    public RestaurantSearchPresenter get() {
        // Constructing the presenter at once subscribes to the configuration bus and favorite
        // stream and starts tag loading. Arguments are passed in the constructor's parameter
        // order, router included.
        return new RestaurantSearchPresenter(this.searchConfigurationBusProvider.get(), this.routerProvider.get(), this.restaurantListInteractorProvider.get(), this.tagsInteractorProvider.get(), this.favoriteInteractorProvider.get(), this.searchRestaurantStateMapperProvider.get(), this.restaurantsFavoriteStateMapperProvider.get(), this.backgroundSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }
}
