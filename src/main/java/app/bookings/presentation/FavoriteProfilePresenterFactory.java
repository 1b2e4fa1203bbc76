package app.bookings.presentation;

import app.favorite.manager.FavoriteManager;
import app.state.reducer.ItemListUpdater;
import app.state.reducer.ItemStateReducer;
import c.a.Scheduler;
import d.f.c.a.Router;

/**
 * Dependency provider that builds a new FavoriteProfilePresenter on every get() call, so
 * presenters are never shared. The providers are resolved lazily at get() time, not when the
 * factory is constructed.
 */
public final class FavoriteProfilePresenterFactory implements m.a.Provider {
    public final m.a.Provider<Scheduler> backgroundSchedulerProvider;

    public final m.a.Provider<ItemStateReducer> favoritesStateMapperProvider;

    public final m.a.Provider<FavoriteManager> interactorProvider;

    public final m.a.Provider<Scheduler> mainSchedulerProvider;

    public final m.a.Provider<ItemListUpdater> restaurantFavoritesStateMapperProvider;

    public final m.a.Provider<Router> routerProvider;

    public FavoriteProfilePresenterFactory(final m.a.Provider<FavoriteManager> interactorProvider, final m.a.Provider<Router> routerProvider, final m.a.Provider<ItemListUpdater> restaurantFavoritesStateMapperProvider, final m.a.Provider<ItemStateReducer> favoritesStateMapperProvider, final m.a.Provider<Scheduler> backgroundSchedulerProvider, final m.a.Provider<Scheduler> mainSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.restaurantFavoritesStateMapperProvider = restaurantFavoritesStateMapperProvider;
        this.favoritesStateMapperProvider = favoritesStateMapperProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        // Resolution order matches the presenter constructor's parameter order; a mismatch would
        // pass the wrong one of the two Scheduler or mapper dependencies.
        final FavoriteManager favoriteManager = this.interactorProvider.get();
        final Router router = this.routerProvider.get();
        final ItemListUpdater itemListUpdater = this.restaurantFavoritesStateMapperProvider.get();
        final ItemStateReducer itemStateReducer = this.favoritesStateMapperProvider.get();
        final Scheduler scheduler = this.backgroundSchedulerProvider.get();
        return new FavoriteProfilePresenter(favoriteManager, router, itemListUpdater, itemStateReducer, scheduler, this.mainSchedulerProvider.get());
    }
}
