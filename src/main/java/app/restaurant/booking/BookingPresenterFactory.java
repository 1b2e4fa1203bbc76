/*
 * Builds BookingPresenter instances for dependency injection. It holds one javax.inject.Provider
 * per constructor argument, and on each get it asks every provider for a value and passes the
 * values to the constructor in order. Nothing is cached here, so each get gives a new presenter.
 * Whether the dependencies inside it are shared is decided by the providers.
 */
package app.restaurant.booking;

public final class BookingPresenterFactory implements javax.inject.Provider<app.restaurant.booking.BookingPresenter> {
    /**
     * Each field is the provider for the presenter constructor parameter with the matching name.
     */
    public final javax.inject.Provider<app.favorite.manager.FavoriteManager> favoriteInteractorProvider;
    public final javax.inject.Provider<app.restaurant.interactor.RestaurantInteractor> restaurantInteractorProvider;
    public final javax.inject.Provider<app.booking.BookingScheduleService> bookingInteractorProvider;
    public final javax.inject.Provider<app.deeplink.DeepLinkInteractor> deepLinkInteractorProvider;
    public final javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider;
    public final javax.inject.Provider<android.content.res.Resources> resourcesProvider;
    public final javax.inject.Provider<io.reactivex.Scheduler> backgroundSchedulerProvider;
    public final javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider;
    
    @java.lang.Override()
    public app.restaurant.booking.BookingPresenter get() {
        // The providers are read in the same order as the constructor's parameters. The two
        // Scheduler providers have the same type and are told apart only by position: the first
        // becomes the background scheduler and the second the main one.
        app.favorite.manager.FavoriteManager favoriteInteractor = favoriteInteractorProvider.get();
        app.restaurant.interactor.RestaurantInteractor restaurantInteractor = restaurantInteractorProvider.get();
        app.booking.BookingScheduleService bookingInteractor = bookingInteractorProvider.get();
        app.deeplink.DeepLinkInteractor deepLinkInteractor = deepLinkInteractorProvider.get();
        com.github.terrakok.cicerone.Router router = routerProvider.get();
        android.content.res.Resources resources = resourcesProvider.get();
        io.reactivex.Scheduler backgroundScheduler = backgroundSchedulerProvider.get();
        io.reactivex.Scheduler mainScheduler = mainSchedulerProvider.get();
        // Each call gives a fresh presenter with its own empty disposables and its Initial and
        // Idle states.
        return new BookingPresenter(favoriteInteractor, restaurantInteractor, bookingInteractor, deepLinkInteractor,
                router, resources, backgroundScheduler, mainScheduler);
    }
    
    /**
     * Only stores the providers. None of them is called until get, so building the factory creates
     * no dependencies.
     */
    public BookingPresenterFactory(@org.jetbrains.annotations.NotNull()
    javax.inject.Provider<app.favorite.manager.FavoriteManager> favoriteInteractorProvider, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<app.restaurant.interactor.RestaurantInteractor> restaurantInteractorProvider, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<app.booking.BookingScheduleService> bookingInteractorProvider, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<app.deeplink.DeepLinkInteractor> deepLinkInteractorProvider, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resourcesProvider, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<io.reactivex.Scheduler> backgroundSchedulerProvider, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider) {
        super();
        this.favoriteInteractorProvider = favoriteInteractorProvider;
        this.restaurantInteractorProvider = restaurantInteractorProvider;
        this.bookingInteractorProvider = bookingInteractorProvider;
        this.deepLinkInteractorProvider = deepLinkInteractorProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
