package app.restaurant.booking;

import app.base.BasePresenter;
import app.booking.model.BookingScheduleQuery;
import app.deeplink.creator.DeepLinkCreator;
import app.media.model.Media;
import restaurant.item.RestaurantItem;
import app.restaurant.model2.Restaurant;
import f.a.a.a.share.ShareAction;
import io.branch.indexing.BranchUniversalObject;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.ErrorLogger;
import navigation.Router;

/**
 * Holds the restaurant and booking screen states and pushes every change to the attached view when
 * one is present.
 */
public final class BookingPresenter extends BasePresenter<app.restaurant.booking.BookingView> {
    public final app.favorite.manager.FavoriteManager favoriteInteractor;
    public final app.restaurant.interactor.RestaurantInteractor restaurantInteractor;
    public final app.booking.BookingScheduleService bookingInteractor;
    public final app.deeplink.DeepLinkInteractor deepLinkInteractor;
    public final navigation.Router router;
    public final android.content.res.Resources resources;
    public final io.reactivex.Scheduler backgroundScheduler;
    public final io.reactivex.Scheduler mainScheduler;
    
    public BookingPresenter(@org.jetbrains.annotations.NotNull()
    app.favorite.manager.FavoriteManager favoriteInteractor, @org.jetbrains.annotations.NotNull()
    app.restaurant.interactor.RestaurantInteractor restaurantInteractor, @org.jetbrains.annotations.NotNull()
    app.booking.BookingScheduleService bookingInteractor, @org.jetbrains.annotations.NotNull()
    app.deeplink.DeepLinkInteractor deepLinkInteractor, @org.jetbrains.annotations.NotNull()
    navigation.Router router, @org.jetbrains.annotations.NotNull()
    android.content.res.Resources resources, @org.jetbrains.annotations.NotNull()
    io.reactivex.Scheduler backgroundScheduler, @org.jetbrains.annotations.NotNull()
    io.reactivex.Scheduler mainScheduler) {
        super();
        this.favoriteInteractor = favoriteInteractor;
        this.restaurantInteractor = restaurantInteractor;
        this.bookingInteractor = bookingInteractor;
        this.deepLinkInteractor = deepLinkInteractor;
        this.router = router;
        this.resources = resources;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.disposables = new CompositeDisposable();
        // Fixed lookup from string ids to integer limits, built once per presenter instance; an id
        // missing from the map has no entry.
        this.guestLimitById = MapsKt.mapOf(
                new Pair<>("2", 9),
                new Pair<>("1", 8),
                new Pair<>("7", 18),
                new Pair<>("4", 8),
                new Pair<>("10", 8),
                new Pair<>("3", 8),
                new Pair<>("5", 8),
                new Pair<>("9", 8),
                new Pair<>("18", 8),
                new Pair<>("12", 8),
                new Pair<>("21", 8),
                new Pair<>("20", 8),
                new Pair<>("28", 8));
        // The presenter starts with no restaurant loaded and no booking in progress, until a state
        // update replaces these.
        this.restaurantState = app.restaurant.booking.BookingView.RestaurantState.Initial.INSTANCE;
        this.bookingState = app.restaurant.booking.BookingView.BookingState.Idle.INSTANCE;
    }
    
    public final java.util.Map<java.lang.String, java.lang.Integer> guestLimitById;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public app.restaurant.booking.BookingView.RestaurantState restaurantState;
    public app.restaurant.booking.BookingView.BookingState bookingState;
    
    /**
     * Store the state before notifying the view, so the state is kept even while no view is
     * attached and reads of bookingState see the value shown.
     */
    public static final void updateBookingState(BookingPresenter presenter, BookingView.BookingState state) {
        presenter.bookingState = state;
        BookingView view = presenter.view;
        if (view != null) {
            view.showBookingState(state);
        }
    }
    
    /**
     * Same order as updateBookingState: store first, then show only if a view is attached.
     */
    public static final void updateRestaurantState(BookingPresenter presenter, BookingView.RestaurantState state) {
        presenter.restaurantState = state;
        BookingView view = presenter.view;
        if (view != null) {
            view.showRestaurantState(state);
        }
    }
    
    /**
     * Returns null unless the restaurant state is Remote with a restaurant and item present, so
     * callers must handle null before querying schedules.
     */
    public final java.lang.String getPrimepassId() {
        BookingView.RestaurantState state = restaurantState;
        String primepassId = null;
        BookingView.RestaurantState.Remote remote;
        if (state instanceof BookingView.RestaurantState.Remote) {
            remote = (BookingView.RestaurantState.Remote) state;
        } else {
            remote = null;
        }
        if (remote != null) {
            Restaurant restaurant = remote.restaurant;
            if (restaurant != null) {
                RestaurantItem item = restaurant.item;
                if (item != null) {
                    primepassId = item.primepassId;
                }
            }
        }
        return primepassId;
    }
    
    /**
     * Only acts when a checkout is in progress and the restaurant id is known; otherwise the date
     * change is dropped without updating the state.
     */
    public final void onDateChanged(@org.jetbrains.annotations.NotNull()
    java.util.Date date) {
        BookingView.BookingState state = bookingState;
        BookingView.BookingState.Checkout checkout;
        if (state instanceof BookingView.BookingState.Checkout) {
            checkout = (BookingView.BookingState.Checkout) state;
        } else {
            checkout = null;
        }
        if (checkout != null) {
            String primepassId = getPrimepassId();
            if (primepassId != null) {
                // Clearing here drops any schedule request still in flight, so a late result for
                // the previous date cannot overwrite the new one.
                this.disposables.clear();
                // Mask 247 keeps every field except the date
                BookingView.BookingState.Checkout newState = BookingView.BookingState.Checkout.copy(checkout, 0, null,
                        null, date, null, null, null, null, 247);
                // A banquet booking only updates the date and fetches no schedule.
                if (newState.isBanquet) {
                    bookingState = newState;
                    BookingView view = this.view;
                    if (view != null) {
                        view.showBookingState(newState);
                    }
                } else {
                    // Mask 127 keeps every field except the schedule state
                    BookingView.BookingState.Checkout loadingState = (BookingView.BookingState.Checkout) (bookingState = BookingView.BookingState.Checkout
                            .copy(newState, 0, null, null, null, null, null, null,
                                    BookingView.ScheduleState.Loading.INSTANCE, 127));
                    BookingView view = this.view;
                    if (view != null) {
                        view.showBookingState(loadingState);
                    }
                    CompositeDisposable disposables = this.disposables;
                    Single<BookingView.ScheduleState> schedules = bookingInteractor
                            .getSchedules(new BookingScheduleQuery(primepassId, newState.date, newState.numberGuests))
                            .subscribeOn(backgroundScheduler)
                            .observeOn(mainScheduler);
                    c.a.a.a.N(disposables, SubscribersKt.subscribeBy(schedules,
                            new ScheduleErrorHandler(this, checkout), new ScheduleResultHandler(this, newState)));
                }
            }
        }
    }
    
    /**
     * Does nothing unless the restaurant state is Remote.
     */
    public final void shareRestaurant() {
        BookingView.RestaurantState state = restaurantState;
        BookingView.RestaurantState.Remote remote;
        if (state instanceof BookingView.RestaurantState.Remote) {
            remote = (BookingView.RestaurantState.Remote) state;
        } else {
            remote = null;
        }
        if (remote == null) {
            return;
        }
        Restaurant restaurant = remote.restaurant;
        CompositeDisposable subscriptions = this.compositeDisposable;
        int logLevel = ErrorLogger.level;
        ErrorLogger.LogError logError = ErrorLogger.LogError.INSTANCE;
        app.deeplink.DeepLinkInteractor deepLinkInteractor = this.deepLinkInteractor;
        DeepLinkCreator deepLinkCreator = deepLinkInteractor.deepLinkCreator;
        BranchUniversalObject universalObject = new BranchUniversalObject();
        // Canonical id has the form "restaurant/<id>", so two restaurants never share one.
        universalObject.setCanonicalIdentifier("restaurant/" + restaurant.item.id);
        RestaurantItem item = restaurant.item;
        universalObject.setTitle(item.title);
        universalObject.setContentDescription(restaurant.info.description);
        Media firstImage = CollectionsKt.firstOrNull(item.images);
        String imageUrl;
        // A restaurant with no images, or whose first image has no URL, is shared with an empty
        // image URL.
        if (firstImage == null || (imageUrl = firstImage.getImage()) == null) {
            imageUrl = "";
        }
        universalObject.setContentImageUrl(imageUrl);
        RestaurantItem linkItem = restaurant.item;
        Single<String> link = deepLinkInteractor
                .prepareLink(deepLinkCreator.createLink(universalObject,
                        deepLinkCreator.createLinkProperties("restaurant", linkItem.id, linkItem.title)))
                .observeOn(mainScheduler)
                .subscribeOn(backgroundScheduler);
        // On success the prepared link is handed to the router as a share action.
        final class ShareLinkHandler extends Lambda implements Function1<String, Unit> {
            @Override
            public Unit invoke(String sharedLink) {
                Router router = BookingPresenter.this.router;
                router.navigateTo(new ShareAction(sharedLink));
                return Unit.INSTANCE;
            }

            public ShareLinkHandler() {
                super(1);
            }
        }
        // Link errors go to the logger only; nothing is shown to the user.
        c.a.a.a.N(subscriptions, SubscribersKt.subscribeBy(link, logError, new ShareLinkHandler()));
    }
}
