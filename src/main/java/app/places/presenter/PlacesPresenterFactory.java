/*
 * Provider that assembles a PlacesPresenter from eleven dependencies, drawing each from its own
 * provider on every get() call, so each call yields a new presenter. The dependencies cover tags,
 * the restaurant list and its state mapper, favorites, notifications, auth, a filter list stream,
 * a filter event stream, navigation and two schedulers. Whether those objects are fresh or shared
 * between presenters is decided by the scope of each injected provider, not here.
 */
package app.places.presenter;

import app.domain.auth.usecase.AuthUseCase;
import app.favorite.manager.FavoriteManager;
import app.notification.model2.FilterEvent;
import app.filters.model.Filter;
import app.notification.fcm.NotificationInteractor;
import app.restaurant.list.interactor.RestaurantListInteractor;
import app.restaurant.list.state.RestaurantStateMapper;
import io.reactivex.Scheduler;
import java.util.List;
import tags.interactor.TagsInteractor;

public final class PlacesPresenterFactory implements javax.inject.Provider {
    /**
     * The two scheduler providers share one type: io goes second to last and main goes last in the
     * presenter constructor, and a swap would still compile.
     */
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<AuthUseCase> authUseCaseProvider;
    /**
     * Supplies an Observable of the whole filter list, unlike filterEventProvider, which supplies
     * an Observable of single FilterEvent values; each stream is fetched once per presenter.
     */
    public final javax.inject.Provider<io.reactivex.Observable<List<Filter>>> filtersProvider;
    public final javax.inject.Provider<io.reactivex.Observable<FilterEvent>> filterEventProvider;
    /**
     * Navigation router from the Cicerone library; like the other dependencies, it is requested
     * once per get() call.
     */
    public final javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider;
    public final javax.inject.Provider<NotificationInteractor> notificationInteractorProvider;
    public final javax.inject.Provider<RestaurantStateMapper> restaurantStateMapperProvider;
    public final javax.inject.Provider<FavoriteManager> favoriteManagerProvider;
    public final javax.inject.Provider<TagsInteractor> tagsInteractorProvider;
    public final javax.inject.Provider<RestaurantListInteractor> restaurantListInteractorProvider;

    /**
     * Parameters are stored by name, so the field order above does not matter. Callers must pass
     * providers in this parameter order, which matches the PlacesPresenter argument order used in
     * get().
     */
    public PlacesPresenterFactory(javax.inject.Provider<TagsInteractor> tagsInteractorProvider, javax.inject.Provider<RestaurantListInteractor> restaurantListInteractorProvider, javax.inject.Provider<FavoriteManager> favoriteManagerProvider, javax.inject.Provider<NotificationInteractor> notificationInteractorProvider, javax.inject.Provider<AuthUseCase> authUseCaseProvider, javax.inject.Provider<RestaurantStateMapper> restaurantStateMapperProvider, javax.inject.Provider<io.reactivex.Observable<List<Filter>>> filtersProvider, javax.inject.Provider<io.reactivex.Observable<FilterEvent>> filterEventProvider, javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.tagsInteractorProvider = tagsInteractorProvider;
        this.restaurantListInteractorProvider = restaurantListInteractorProvider;
        this.favoriteManagerProvider = favoriteManagerProvider;
        this.notificationInteractorProvider = notificationInteractorProvider;
        this.authUseCaseProvider = authUseCaseProvider;
        this.restaurantStateMapperProvider = restaurantStateMapperProvider;
        this.filtersProvider = filtersProvider;
        this.filterEventProvider = filterEventProvider;
        this.routerProvider = routerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each provider is asked exactly once per call, in the order of the PlacesPresenter
        // arguments; whatever a provider returns, null included, is handed on unchanged to the
        // presenter's constructor.
        TagsInteractor tagsInteractor = this.tagsInteractorProvider.get();
        RestaurantListInteractor restaurantListInteractor = this.restaurantListInteractorProvider.get();
        FavoriteManager favoriteManager = this.favoriteManagerProvider.get();
        NotificationInteractor notificationInteractor = this.notificationInteractorProvider.get();
        AuthUseCase authUseCase = this.authUseCaseProvider.get();
        RestaurantStateMapper restaurantStateMapper = this.restaurantStateMapperProvider.get();
        io.reactivex.Observable<List<Filter>> filters = this.filtersProvider.get();
        io.reactivex.Observable<FilterEvent> filterEvents = this.filterEventProvider.get();
        com.github.terrakok.cicerone.Router router = this.routerProvider.get();
        Scheduler ioScheduler = this.ioSchedulerProvider.get();
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        // A new presenter is returned on each call; this factory keeps no instance.
        return new PlacesPresenter(tagsInteractor, restaurantListInteractor, favoriteManager, notificationInteractor, authUseCase, restaurantStateMapper, filters, filterEvents, router, ioScheduler, mainScheduler);
    }
}
