package app.places.presenter;

import app.domain.auth.usecase.AuthUseCase;
import app.favorite.manager.FavoriteManager;
import app.filters.event.FilterEvent;
import app.filters.model.Filter;
import app.notification.fcm.NotificationInteractor;
import app.restaurant.list.interactor.RestaurantListInteractor;
import app.restaurant.list.state.RestaurantStateMapper;
import c.a.p_2;
import java.util.List;
import tags.interactor.TagsInteractor;

/**
 * Provider that builds a new PlacesPresenter on each get call from eleven dependency providers.
 */
public final class PlacesPresenterFactory implements m.a.a {
    public final m.a.a<p_2> ioSchedulerProvider;
    public final m.a.a<p_2> mainSchedulerProvider;
    public final m.a.a<AuthUseCase> authUseCaseProvider;
    public final m.a.a<c.a.k_2<List<Filter>>> filtersProvider;
    public final m.a.a<c.a.k_2<FilterEvent>> filterEventProvider;
    public final m.a.a<d.f.c.a.l_2> routerProvider;
    public final m.a.a<NotificationInteractor> notificationInteractorProvider;
    public final m.a.a<RestaurantStateMapper> restaurantStateMapperProvider;
    public final m.a.a<FavoriteManager> favoriteManagerProvider;
    public final m.a.a<TagsInteractor> tagsInteractorProvider;
    public final m.a.a<RestaurantListInteractor> restaurantListInteractorProvider;

    /**
     * The constructor takes providers in a different order from the fields; get passes them in
     * PlacesPresenter constructor order.
     */
    public PlacesPresenterFactory(m.a.a<TagsInteractor> tagsInteractorProvider, m.a.a<RestaurantListInteractor> restaurantListInteractorProvider, m.a.a<FavoriteManager> favoriteManagerProvider, m.a.a<NotificationInteractor> notificationInteractorProvider, m.a.a<AuthUseCase> authUseCaseProvider, m.a.a<RestaurantStateMapper> restaurantStateMapperProvider, m.a.a<c.a.k_2<List<Filter>>> filtersProvider, m.a.a<c.a.k_2<FilterEvent>> filterEventProvider, m.a.a<d.f.c.a.l_2> routerProvider, m.a.a<p_2> ioSchedulerProvider, m.a.a<p_2> mainSchedulerProvider) {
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

    @Override // m.a.a
    public Object get() {
        // Each provider is read once per get call, in constructor argument order, so swapping two
        // providers of the same type would still compile and go unnoticed.
        TagsInteractor tagsInteractor = this.tagsInteractorProvider.get();
        RestaurantListInteractor restaurantListInteractor = this.restaurantListInteractorProvider.get();
        FavoriteManager favoriteManager = this.favoriteManagerProvider.get();
        NotificationInteractor notificationInteractor = this.notificationInteractorProvider.get();
        AuthUseCase authUseCase = this.authUseCaseProvider.get();
        RestaurantStateMapper restaurantStateMapper = this.restaurantStateMapperProvider.get();
        c.a.k_2<List<Filter>> filters = this.filtersProvider.get();
        c.a.k_2<FilterEvent> filterEvents = this.filterEventProvider.get();
        d.f.c.a.l_2 router = this.routerProvider.get();
        p_2 ioScheduler = this.ioSchedulerProvider.get();
        // Two schedulers are passed: io for background work and main for delivering results.
        p_2 mainScheduler = this.mainSchedulerProvider.get();
        return new PlacesPresenter(tagsInteractor, restaurantListInteractor, favoriteManager, notificationInteractor, authUseCase, restaurantStateMapper, filters, filterEvents, router, ioScheduler, mainScheduler);
    }
}
