/*
 * Builds a new FavoriteProfilePresenter on each get call, using six javax.inject providers, one
 * for each constructor argument. Nothing is cached here: every call asks each provider again and
 * returns a fresh presenter. Whether presenters share the interactor, router, reducers or
 * schedulers therefore depends on how those providers are scoped.
 */
package app.bookings.presentation;

import app.favorite.manager.FavoriteManager;
import app.state.reducer.ItemListUpdater;
import app.state.reducer.ItemStateReducer;
import io.reactivex.Scheduler;
import com.github.terrakok.cicerone.Router;

/**
 * Implements the raw Provider type, so get returns Object and callers cast the result to
 * FavoriteProfilePresenter.
 */
public final class FavoriteProfilePresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;

    public final javax.inject.Provider<ItemStateReducer> favoritesStateMapperProvider;

    public final javax.inject.Provider<FavoriteManager> interactorProvider;

    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;

    public final javax.inject.Provider<ItemListUpdater> restaurantFavoritesStateMapperProvider;

    public final javax.inject.Provider<Router> routerProvider;

    /**
     * The providers are only stored here; no dependency is created until get runs, and none is
     * null-checked in this constructor.
     */
    public FavoriteProfilePresenterFactory(final javax.inject.Provider<FavoriteManager> interactorProvider, final javax.inject.Provider<Router> routerProvider, final javax.inject.Provider<ItemListUpdater> restaurantFavoritesStateMapperProvider, final javax.inject.Provider<ItemStateReducer> favoritesStateMapperProvider, final javax.inject.Provider<Scheduler> backgroundSchedulerProvider, final javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.restaurantFavoritesStateMapperProvider = restaurantFavoritesStateMapperProvider;
        this.favoritesStateMapperProvider = favoritesStateMapperProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        // If a provider returns null, the presenter constructor's parameter checks throw a
        // NullPointerException, so get fails instead of returning a partly built presenter.
        final FavoriteManager favoriteManager = this.interactorProvider.get();
        final Router router = this.routerProvider.get();
        final ItemListUpdater itemListUpdater = this.restaurantFavoritesStateMapperProvider.get();
        final ItemStateReducer itemStateReducer = this.favoritesStateMapperProvider.get();
        final Scheduler scheduler = this.backgroundSchedulerProvider.get();
        return new FavoriteProfilePresenter(favoriteManager, router, itemListUpdater, itemStateReducer, scheduler, this.mainSchedulerProvider.get());
    }
}
