/*
 * Drives the restaurant booking screen. It loads the restaurant from the cache and then the
 * network into restaurantState, and keeps the user's date, guest count, chosen time and comment in
 * bookingState as immutable Checkout copies. It also asks the schedule service for free slots.
 * Network work runs on backgroundScheduler and its results come back on mainScheduler before they
 * touch either state. Each state change is stored in its field and then pushed to the view when
 * one is attached. Subscriptions sit in two composite disposables, so schedule requests can be
 * cancelled apart from the rest, and onCleared disposes both.
 */
package app.restaurant.booking;

import app.base.BasePresenter;
import app.booking.model.BookingScheduleQuery;
import app.branch.DeepLinkCreator;
import app.media.model.Media;
import restaurant.item.RestaurantItem;
import app.restaurant.model2.Restaurant;
import app.share.ShareAction;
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
import com.github.terrakok.cicerone.Router;

public final class BookingPresenter extends BasePresenter<app.restaurant.booking.BookingView> {
    public final app.favorite.manager.FavoriteManager favoriteInteractor;
    public final app.restaurant.interactor.RestaurantInteractor restaurantInteractor;
    public final app.booking.BookingScheduleService bookingInteractor;
    public final app.deeplink.DeepLinkInteractor deepLinkInteractor;
    public final com.github.terrakok.cicerone.Router router;
    public final android.content.res.Resources resources;
    public final io.reactivex.Scheduler backgroundScheduler;
    public final io.reactivex.Scheduler mainScheduler;
    
    public BookingPresenter(@org.jetbrains.annotations.NotNull()
    app.favorite.manager.FavoriteManager favoriteInteractor, @org.jetbrains.annotations.NotNull()
    app.restaurant.interactor.RestaurantInteractor restaurantInteractor, @org.jetbrains.annotations.NotNull()
    app.booking.BookingScheduleService bookingInteractor, @org.jetbrains.annotations.NotNull()
    app.deeplink.DeepLinkInteractor deepLinkInteractor, @org.jetbrains.annotations.NotNull()
    com.github.terrakok.cicerone.Router router, @org.jetbrains.annotations.NotNull()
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
        // disposables holds the restaurant load, favourite, share and confirmation-timer
        // subscriptions. Schedule requests go to scheduleDisposables instead, so clearing them
        // leaves everything else running.
        this.disposables = new CompositeDisposable();
        this.scheduleDisposables = new CompositeDisposable();
        // A fixed table keyed by string id. Calling get with an id that is not listed returns
        // null, so any reader must cope with a missing entry.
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
        // Initial is what lets loadRestaurant run. Idle keeps the date, guest, time and comment
        // handlers inert until something sets a Checkout.
        this.restaurantState = app.restaurant.booking.BookingView.RestaurantState.Initial.INSTANCE;
        this.bookingState = app.restaurant.booking.BookingView.BookingState.Idle.INSTANCE;
    }
    
    public final java.util.Map<java.lang.String, java.lang.Integer> guestLimitById;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /** Schedule requests only, so a new date or guest count can drop the one still in flight. */
    public final io.reactivex.disposables.CompositeDisposable scheduleDisposables;
    public app.restaurant.booking.BookingView.RestaurantState restaurantState;
    public app.restaurant.booking.BookingView.BookingState bookingState;
    
    /**
     * Static, so the handler classes in this package can change state through the presenter they
     * hold. The field is written first and kept even with no view attached; only the redraw
     * depends on the view.
     */
    public static final void updateBookingState(BookingPresenter presenter, BookingView.BookingState state) {
        presenter.bookingState = state;
        BookingView view = presenter.view;
        if (view != null) {
            view.showBookingState(state);
        }
    }
    
    /**
     * Same pattern as updateBookingState, for the restaurant part of the screen.
     */
    public static final void updateRestaurantState(BookingPresenter presenter, BookingView.RestaurantState state) {
        presenter.restaurantState = state;
        BookingView view = presenter.view;
        if (view != null) {
            view.showRestaurantState(state);
        }
    }
    
    /**
     * Gives null unless the restaurant has been loaded into a Remote state with an item. A null id
     * makes onDateChanged skip everything, including the redraw.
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
     * Only acts during a checkout once the restaurant id is known. Otherwise the new date is
     * dropped and nothing changes on screen.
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
                // Dropping the request still in flight keeps a reply for the previous date or
                // guest count from arriving after this one and overwriting it.
                this.scheduleDisposables.clear();
                // Mask 247 keeps every field except the date
                BookingView.BookingState.Checkout newState = BookingView.BookingState.Checkout.copy(checkout, 0, null,
                        null, date, null, null, null, null, 247);
                // A banquet party gets no slot list, so the new date is only stored and shown. No
                // request is made, and mask 247 leaves the schedule state as it was.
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
                    CompositeDisposable disposables = this.scheduleDisposables;
                    // The query is built from newState, so it carries the new date together with
                    // the guest count already in the checkout.
                    Single<app.booking.model.BookingSchedule> schedules = bookingInteractor
                            .getSchedule(new BookingScheduleQuery(primepassId, newState.date, newState.numberGuests))
                            .subscribeOn(backgroundScheduler)
                            .observeOn(mainScheduler);
                    // The success handler gets newState, which has the new date but not the
                    // Loading marker. The error handler gets the checkout as it was before this
                    // date change.
                    disposables.add(SubscribersKt.subscribeBy(schedules,
                            new ScheduleErrorHandler(this, checkout), new ScheduleSuccessHandler(this, newState)));
                }
            }
        }
    }
    
    /**
     * Only works once the restaurant is Remote; before that the call returns without doing
     * anything.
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
        CompositeDisposable subscriptions = this.disposables;
        int logLevel = ErrorLogger.level;
        ErrorLogger.LogError logError = ErrorLogger.LogError.INSTANCE;
        app.deeplink.DeepLinkInteractor deepLinkInteractor = this.deepLinkInteractor;
        DeepLinkCreator deepLinkCreator = deepLinkInteractor.deepLinkProvider;
        // The canonical id is "restaurant/" plus the item id, so item 42 gives "restaurant/42".
        BranchUniversalObject universalObject = new BranchUniversalObject();
        universalObject.setCanonicalIdentifier("restaurant/" + restaurant.item.id);
        RestaurantItem item = restaurant.item;
        universalObject.setTitle(item.title);
        universalObject.setContentDescription(restaurant.info.description);
        // firstOrNull gives null for an empty image list. That case and a null image URL both end
        // up as the empty string.
        Media firstImage = CollectionsKt.firstOrNull(item.images);
        String imageUrl;
        if (firstImage == null || (imageUrl = firstImage.getImage()) == null) {
            imageUrl = "";
        }
        universalObject.setContentImageUrl(imageUrl);
        RestaurantItem linkItem = restaurant.item;
        // The short URL is built from the universal object and from link properties made of
        // "restaurant", the item id and the title. Errors go only to ErrorLogger.LogError, so a
        // failure shows nothing on screen.
        Single<String> link = deepLinkInteractor
                .subscribeOnMainThread(deepLinkCreator.createShortUrl(universalObject,
                        deepLinkCreator.createLinkProperties("restaurant", linkItem.id, linkItem.title)))
                .observeOn(mainScheduler)
                .subscribeOn(backgroundScheduler);
        // Receives the finished link on mainScheduler and opens the share action for it through
        // the router.
        final class ShareLinkHandler extends Lambda<Unit> implements Function1<String, Unit> {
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
        // Kept in disposables, so leaving the screen before the link arrives cancels the share.
        subscriptions.add(SubscribersKt.subscribeBy(link, logError, new ShareLinkHandler()));
    }

    /**
     * Loads the restaurant once, while the screen is still in its initial state: the cached copy is
     * shown first (when there is one) and the remote copy then replaces it. The location, when
     * known, sets the distance shown on the card.
     */
    public final void loadRestaurant(String restaurantId, io.reactivex.Observable<android.location.Location> lastLocation) {
        // Any state but Initial means a load has started or finished, so repeat calls are ignored.
        // Loading again needs the state set back to Initial first.
        if (!(restaurantState instanceof BookingView.RestaurantState.Initial)) {
            return;
        }
        updateRestaurantState(this, BookingView.RestaurantState.Loading.INSTANCE);
        // Only the first location is used. An empty or failing location stream becomes a
        // NullableLocation holding null, so the restaurant still loads without one. cache() lets
        // the cache and remote branches share that one result instead of asking for a location
        // twice.
        io.reactivex.Observable<app.geo.model.NullableLocation> location = lastLocation
                .map(LocationMapper.INSTANCE)
                .cast(app.geo.model.NullableLocation.class)
                .take(1)
                .defaultIfEmpty(new app.geo.model.NullableLocation(null))
                .onErrorReturnItem(new app.geo.model.NullableLocation(null))
                .cache();
        // A restaurant that is not cached yet fails the cache branch; that is not an error for the
        // screen, which then waits for the remote branch.
        io.reactivex.Observable<Object> cached = restaurantFrom(app.domain.source.SourceType.CACHE, restaurantId, location)
                .onErrorResumeNext(io.reactivex.Observable.empty());
        io.reactivex.Observable<Object> remote = restaurantFrom(app.domain.source.SourceType.REMOTE, restaurantId, location);
        // concat subscribes to the remote branch only after the cache branch completes. The cached
        // copy, when there is one, therefore always reaches the handler before the remote one.
        io.reactivex.Observable<Object> restaurants = io.reactivex.Observable.concat(cached, remote)
                // each source completes empty when it can't load the restaurant; with neither, the screen fails
                .switchIfEmpty(io.reactivex.Observable.error(new java.util.NoSuchElementException(restaurantId)))
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler);
        // Each emitted restaurant, first from the cache and then from the remote source, is passed
        // to a new RestaurantLoadedHandler.
        disposables.add(restaurants.subscribe(
                it -> new RestaurantLoadedHandler(this).invoke(it),
                error -> {
                    // restaurantState is read when the error arrives. If a copy is already held as
                    // Remote, LoadErrorHandler gets the error together with that state; otherwise
                    // CheckoutErrorHandler takes it.
                    BookingView.RestaurantState state = restaurantState;
                    if (state instanceof BookingView.RestaurantState.Remote) {
                        new LoadErrorHandler(this, (BookingView.RestaurantState.Remote) state).invoke(error);
                    } else {
                        new CheckoutErrorHandler(this).invoke(error);
                    }
                }));
    }

    @SuppressWarnings("unchecked")
    private io.reactivex.Observable<Object> restaurantFrom(app.domain.source.SourceType sourceType, String restaurantId,
            io.reactivex.Observable<app.geo.model.NullableLocation> location) {
        // A loader that throws while building its stream is turned into an error stream, so
        // callers see a single failure path. For the cache branch, loadRestaurant then turns that
        // error into an empty result.
        try {
            io.reactivex.Observable<Object> items = (io.reactivex.Observable<Object>) new RestaurantItemLoader(this, restaurantId).apply(sourceType);
            // Each location (at most one, after take(1)) is paired with each item the loader
            // emits. concatMap keeps the zipped results in the order they were emitted.
            return location.flatMap(loc -> items.map(item -> (Object) new Pair<>(loc, item)))
                    .concatMap(pair -> (io.reactivex.Observable<Object>) new RestaurantZipper(this).apply(pair));
        } catch (Exception e) {
            return io.reactivex.Observable.error(e);
        }
    }

    /** Reloads the free time slots for the checkout as it is now. */
    public final void reloadSchedule() {
        new BookingStateLoader(this).invoke();
    }

    /** A new guest count clears the chosen time and asks for the slots for that many guests. */
    public final void onGuestsChanged(int numberGuests) {
        BookingView.BookingState state = bookingState;
        if (!(state instanceof BookingView.BookingState.Checkout)) {
            return;
        }
        BookingView.BookingState.Checkout checkout = (BookingView.BookingState.Checkout) state;
        // The same count changes nothing, so the slots are not requested again.
        if (checkout.numberGuests == numberGuests) {
            return;
        }
        // Mask 250 keeps everything except the guest count and the chosen time
        bookingState = BookingView.BookingState.Checkout.copy(checkout, numberGuests, null, null, null, null, null, null, null, 250);
        // The new count is stored just above without a redraw, and this call runs with it in
        // place. For example, going from 2 to 4 guests with a time chosen leaves 4 guests and no
        // time, and isBanquet is worked out again from the new count.
        reloadSchedule();
    }

    public final void onTimeSelected(app.checkout.model.TimeListItem.TimeItem timeItem) {
        BookingView.BookingState state = bookingState;
        // Outside a checkout the pick is ignored. Inside one, the chosen time is stored and
        // redrawn at once, unlike the comment.
        if (state instanceof BookingView.BookingState.Checkout) {
            // Mask 251 keeps everything except the chosen time
            updateBookingState(this, BookingView.BookingState.Checkout.copy((BookingView.BookingState.Checkout) state, 0, null, timeItem, null, null, null, null, null, 251));
        }
    }

    /** Kept in the state without redrawing, since the text field already shows it. */
    public final void onCommentChanged(String comment) {
        BookingView.BookingState state = bookingState;
        if (state instanceof BookingView.BookingState.Checkout) {
            // Mask 239 keeps everything except the comment
            bookingState = BookingView.BookingState.Checkout.copy((BookingView.BookingState.Checkout) state, 0, null, null, null, comment, null, null, null, 239);
        }
    }

    /**
     * Adds the restaurant to the favourites or removes it. The card shows the new state once the
     * server has taken it, and the old one again if the request fails.
     */
    public final void onFavoriteChanged(boolean favorite) {
        BookingView.RestaurantState state = restaurantState;
        if (!(state instanceof BookingView.RestaurantState.Remote)) {
            return;
        }
        BookingView.RestaurantState.Remote remote = (BookingView.RestaurantState.Remote) state;
        RestaurantItem item = remote.restaurant.item;
        // Asking for the state the item already has does nothing and sends no request.
        if (item.isFavorite == favorite) {
            return;
        }
        disposables.add(favoriteInteractor.favoriteRestaurant(item)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> {
                    // restaurantState is read again when the reply comes, since it may have been
                    // replaced while the request ran. If it is no longer Remote, nothing is
                    // updated.
                    BookingView.RestaurantState current = restaurantState;
                    if (current instanceof BookingView.RestaurantState.Remote) {
                        // Mask 13311 keeps every field except isFavorite and favoriteLoading
                        new RestaurantStateUpdater(this, (BookingView.RestaurantState.Remote) current,
                                RestaurantItem.copy$default(((BookingView.RestaurantState.Remote) current).restaurant.item, null, null, null, null,
                                        null, null, null, null, false, false, favorite, false, null, null, 13311)).invoke();
                    }
                }, error -> {
                    // Pushes the unchanged state again, so the view redraws the favourite mark as
                    // the state still holds it, and then shows the error.
                    updateRestaurantState(this, restaurantState);
                    BookingView view = this.view;
                    if (view != null) {
                        view.showError();
                    }
                }));
    }

    /** Opens the restaurant's menu or delivery page in the browser. */
    public final void openLink(String link) {
        // Null and empty strings are ignored, so no empty page is opened.
        if (link != null && link.length() != 0) {
            router.navigateTo(new app.navigation.command.BrowserCommand(link));
        }
    }

    public final void callRestaurant(String phone) {
        // Same guard as openLink, applied to the phone number.
        if (phone != null && phone.length() != 0) {
            router.navigateTo(new app.navigation.command.DialCommand(phone));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing both cancels every restaurant, schedule, favourite and share request and any
        // pending confirmation timer. A disposed CompositeDisposable also disposes anything added
        // to it later.
        disposables.dispose();
        scheduleDisposables.dispose();
    }
}
