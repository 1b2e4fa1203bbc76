/*
 * Provider that builds an OrderDetailPresenter from eight injected providers. Each get call pulls
 * every dependency from its provider again and constructs a new presenter, so the factory caches
 * nothing itself. Whether dependencies are shared depends on the providers passed in.
 */
package app.bookings.presentation;

import app.booking.model.BookingListItem;
import app.deeplink.DeepLinkInteractor;
import app.booking.usecase.BookingInteractor;
import app.restaurant.interactor.RestaurantInteractor;
import app.client.core.presentation.bookings.mapper.OrderDetailStateMapper;
import com.github.terrakok.cicerone.Router;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers cast it to
 * OrderDetailPresenter.
 */
public final class OrderDetailPresenterFactory implements Provider {
    public final Provider<BookingListItem> bookingListItemProvider;
    public final Provider<Router> routerProvider;
    public final Provider<RestaurantInteractor> restaurantInteractorProvider;
    public final Provider<BookingInteractor> profileOrderInteractorProvider;
    public final Provider<DeepLinkInteractor> deepLinkInteractorProvider;
    public final Provider<OrderDetailStateMapper> orderDetailStateMapperProvider;
    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

@Override
public Object get() {
    // Dependencies are fetched in the order the presenter constructor takes them. The booking item
    // must be non-null, because its restaurant item and booking status are read during
    // construction.
    BookingListItem bookingListItem = this.bookingListItemProvider.get();
    Router router = this.routerProvider.get();
    RestaurantInteractor restaurantInteractor = this.restaurantInteractorProvider.get();
    BookingInteractor profileOrderInteractor = this.profileOrderInteractorProvider.get();
    DeepLinkInteractor deepLinkInteractor = this.deepLinkInteractorProvider.get();
    OrderDetailStateMapper orderDetailStateMapper = this.orderDetailStateMapperProvider.get();
    Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
    Scheduler mainScheduler = this.mainSchedulerProvider.get();

    return (Object) new OrderDetailPresenter(bookingListItem, router, restaurantInteractor, profileOrderInteractor, deepLinkInteractor, orderDetailStateMapper, backgroundScheduler, mainScheduler);
}
/**
 * Only stores the providers; nothing is resolved until get is called, so a failing provider
 * surfaces at get time, not here.
 */
public OrderDetailPresenterFactory(Provider<BookingListItem> bookingListItemProvider, Provider<Router> routerProvider, Provider<RestaurantInteractor> restaurantInteractorProvider, Provider<BookingInteractor> profileOrderInteractorProvider, Provider<DeepLinkInteractor> deepLinkInteractorProvider, Provider<OrderDetailStateMapper> orderDetailStateMapperProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.bookingListItemProvider = bookingListItemProvider;
        this.routerProvider = routerProvider;
        this.restaurantInteractorProvider = restaurantInteractorProvider;
        this.profileOrderInteractorProvider = profileOrderInteractorProvider;
        this.deepLinkInteractorProvider = deepLinkInteractorProvider;
        this.orderDetailStateMapperProvider = orderDetailStateMapperProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        }

}
