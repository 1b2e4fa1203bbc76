/*
 * Holds the order detail screen's state and its collaborators. The state is built once from the
 * booking item, and the callback classes in this package replace it, mostly through setState,
 * which also renders it on any attached view. The interactors and schedulers are kept as fields
 * for those callbacks; OnCoordinatesChanged, for example, reads restaurantInteractor and both
 * schedulers.
 */
package app.bookings.presentation;

import app.booking.model.BookingListItem;
import app.deeplink.DeepLinkInteractor;
import app.geo.model.Coordinates;
import app.restaurant.list.model2.RestaurantListItem;
import app.booking.usecase.BookingInteractor;
import app.restaurant.interactor.RestaurantInteractor;
import app.restaurant.model2.RestaurantAddress;
import restaurant.item.RestaurantItem;
import app.base.BasePresenter;
import app.client.core.presentation.bookings.mapper.OrderDetailStateMapper;
import com.github.terrakok.cicerone.Router;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    /**
     * Replaced as a whole on each change rather than changed in place, since OrderDetailState's
     * fields are final.
     */
    public OrderDetailView.OrderDetailState state;
    /**
     * This presenter's own subscription container. It is added to the base class's
     * CompositeDisposable, so disposing that container also disposes this one.
     */
    public final CompositeDisposable presenterDisposables;
    public boolean isLoading;
    /** Set once the location permissions were refused, so the sheet stops asking again. */
    public boolean locationDenied;
    public final Router router;
    public final RestaurantInteractor restaurantInteractor;
    public final BookingInteractor profileOrderInteractor;
    public final DeepLinkInteractor deepLinkInteractor;
    public final OrderDetailStateMapper orderDetailStateMapper;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;


    public OrderDetailPresenter(BookingListItem bookingListItem, Router router, RestaurantInteractor restaurantInteractor, BookingInteractor profileOrderInteractor, DeepLinkInteractor deepLinkInteractor, OrderDetailStateMapper orderDetailStateMapper, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        super();
        this.router = router;
        this.restaurantInteractor = restaurantInteractor;
        this.profileOrderInteractor = profileOrderInteractor;
        this.deepLinkInteractor = deepLinkInteractor;
        this.orderDetailStateMapper = orderDetailStateMapper;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        RestaurantListItem restaurantListItem = bookingListItem.restaurantItem;
        RestaurantAddress address = null;
        // The initial address exists only when the restaurant list item, its restaurant item and
        // that item's coordinates are all non-null; otherwise it stays null until a later load
        // fills it.
        if (restaurantListItem != null) {

            RestaurantItem item = restaurantListItem.restaurantItem;
            if(item != null){
                Coordinates coordinates=item.coordinates;
                if (coordinates != null)
                {
                    address = new RestaurantAddress(item.id, item.address, coordinates, null);
                }

            }
        }

        // The booking status picks the starting cancel state: Cancellable when isCanellable
        // returns true, NotCancellable otherwise.
        OrderDetailView.OrderDetailState.CancelState cancelState = bookingListItem.booking.status.isCanellable() ? (OrderDetailView.OrderDetailState.CancelState)OrderDetailView.OrderDetailState.CancelState.Cancellable.INSTANCE : (OrderDetailView.OrderDetailState.CancelState)OrderDetailView.OrderDetailState.CancelState.NotCancellable.INSTANCE;
        this.state = new OrderDetailView.OrderDetailState(bookingListItem, address, cancelState);
        this.presenterDisposables = new CompositeDisposable();
        this.disposables.add(this.presenterDisposables);
    }

    /**
     * Static and taking the presenter explicitly so the callback classes can call it; the state is
     * stored even when no view is attached, and only the render is skipped then.
     */
    public static final void setState(OrderDetailPresenter presenter, OrderDetailView.OrderDetailState state) {
        presenter.state = state;
        OrderDetailView view = presenter.view;
        if (view != null) {
            view.render(state);
        }

    }
}
