package app.search;

import app.favorite.manager.FavoriteManager;
import restaurant.list.mapper.RestaurantListInteractor;
import app.search.model.SearchConfiguration;
import app.search.reducer.ItemListReducer;
import app.search.reducer.RestaurantItemReducer;
import tags.interactor.TagsInteractor;
import c.a.p_2;

/**
 * Builds a new presenter on each call, taking a fresh value from every provider. Whether those
 * values are shared depends on the providers. The router is requested and passed even though the
 * presenter does not store it.
 */
public final class SearchPresenterFactory implements m.a.a {
    public final m.a.a<c.a.d0.a<SearchConfiguration>> searchConfigurationBusProvider;
    public final m.a.a<d.f.c.a.l_2> routerProvider;
    public final m.a.a<RestaurantListInteractor> restaurantListInteractorProvider;
    public final m.a.a<TagsInteractor> tagsInteractorProvider;
    public final m.a.a<FavoriteManager> favoriteInteractorProvider;
    public final m.a.a<ItemListReducer> searchRestaurantStateMapperProvider;
    public final m.a.a<RestaurantItemReducer> restaurantsFavoriteStateMapperProvider;
    public final m.a.a<p_2> backgroundSchedulerProvider;
    public final m.a.a<p_2> mainSchedulerProvider;

    @Override
    public SearchPresenter get() {
        return new SearchPresenter(this.searchConfigurationBusProvider.get(), this.routerProvider.get(), this.restaurantListInteractorProvider.get(), this.tagsInteractorProvider.get(), this.favoriteInteractorProvider.get(), this.searchRestaurantStateMapperProvider.get(), this.restaurantsFavoriteStateMapperProvider.get(), this.backgroundSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until the presenter is requested.
     */
    public SearchPresenterFactory(m.a.a<c.a.d0.a<SearchConfiguration>> searchConfigurationBusProvider, m.a.a<d.f.c.a.l_2> routerProvider, m.a.a<RestaurantListInteractor> restaurantListInteractorProvider, m.a.a<TagsInteractor> tagsInteractorProvider, m.a.a<FavoriteManager> favoriteInteractorProvider, m.a.a<ItemListReducer> searchRestaurantStateMapperProvider, m.a.a<RestaurantItemReducer> restaurantsFavoriteStateMapperProvider, m.a.a<p_2> backgroundSchedulerProvider, m.a.a<p_2> mainSchedulerProvider) {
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
