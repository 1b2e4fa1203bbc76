/*
 * Drives the favourites profile screen, and the constructor starts all of its work. It zips the
 * first page of favourite restaurants and the first page of favourite events into one Single, runs
 * it on the background scheduler and delivers it on the main scheduler. The state switches to
 * loading when that Single is subscribed; results go to RestaurantPairConsumer and errors to
 * LoadErrorHandler. The constructor also listens for favourite toggles of restaurants and events
 * and folds each one into the current FavoritesState. Each state change stores the new value and
 * then calls showState on an attached view, so the field and the screen agree.
 */
package app.bookings.presentation;

import app.base.BasePresenter;
import app.bookings.presentation.FavoriteProfileView.CardState;
import app.bookings.presentation.FavoriteProfileView.FavoritesState;
import app.content.model.ContentPage;
import app.events.model.EventListItem;
import app.favorite.manager.FavoriteManager;
import app.geo.model.Coordinates;
import app.state.reducer.ItemListUpdater;
import app.state.reducer.ItemStateReducer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.internal.Intrinsics;
import restaurant.item.RestaurantItem;

public final class FavoriteProfilePresenter extends BasePresenter<FavoriteProfileView> {
    public final Scheduler backgroundScheduler;

    public Coordinates coordinates;

    public int currentPage;

    public final CompositeDisposable favoriteDisposable;

    /**
     * Reduces a FavoritesState by one toggled restaurant or event; both switch handlers read it on
     * each emission.
     */
    public final ItemStateReducer favoritesStateMapper;

    public final FavoriteManager interactor;

    public boolean isRefreshing;

    public final CompositeDisposable pageDisposables;

    public CardState cardState;

    public final Scheduler mainScheduler;

    public final Router router;

    /** The tab shown in the favourites header (0 restaurants, 1 events). */
    public int selectedTab;

    /** The same interactor, under the name the refresh listener reads. */
    public final FavoriteManager favoriteInteractor;

    public final ItemListUpdater restaurantFavoritesStateMapper;

    /**
     * Current screen state. It is written by setState and by LoadingStateConsumer, and the switch
     * handlers read it as the base for each toggle.
     */
    public FavoritesState state;

    /**
     * Holds the two favourite-toggle subscriptions made in the constructor.
     */
    public final CompositeDisposable switchDisposable;

    /**
     * All six dependencies are required, and a null argument throws before any field is set or any
     * request is built.
     */
    public FavoriteProfilePresenter(final FavoriteManager interactor, final Router router, final ItemListUpdater restaurantFavoritesStateMapper, final ItemStateReducer favoritesStateMapper, final Scheduler backgroundScheduler, final Scheduler mainScheduler) {
        super();
        Intrinsics.checkNotNullParameter(interactor, "favoriteInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(restaurantFavoritesStateMapper, "restaurantFavoritesStateMapper");
        Intrinsics.checkNotNullParameter(favoritesStateMapper, "favoritesStateMapper");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.interactor = interactor;
        this.favoriteInteractor = interactor;
        this.router = router;
        this.restaurantFavoritesStateMapper = restaurantFavoritesStateMapper;
        this.favoritesStateMapper = favoritesStateMapper;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // Stays Idle until the initial request is subscribed, when LoadingStateConsumer replaces
        // it.
        this.state = FavoritesState.IdleFavoritesState.INSTANCE;
        this.cardState = CardState.VisibleCardState.INSTANCE;
        this.favoriteDisposable = new CompositeDisposable();
        this.switchDisposable = new CompositeDisposable();
        this.pageDisposables = new CompositeDisposable();
        // The three child containers join the base disposables, so clearing or disposing the base
        // container also reaches their subscriptions.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, this.favoriteDisposable);
        io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, this.switchDisposable);
        io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, this.pageDisposables);
        final CompositeDisposable disposables = this.disposables;
        // Both requests are made with the same ContentPage arguments for page 1.
        final Single restaurantFavorites = interactor.getFavoriteRestaurants(new ContentPage(1, 0, null, null, null, null, null, null, null, null, 1022));
        final Single eventFavorites = interactor.getFavoriteEvents(new ContentPage(1, 0, null, null, null, null, null, null, null, null, 1022));
        Intrinsics.checkParameterIsNotNull(restaurantFavorites, "s1");
        Intrinsics.checkParameterIsNotNull(eventFavorites, "s2");
        // zip emits one pair only after both Singles succeed. If either one fails, the zipped
        // Single fails, and LoadErrorHandler gets the error instead of RestaurantPairConsumer
        // getting a result.
        final Single zipped = io.reactivex.rxkotlin.Singles.INSTANCE.zip(restaurantFavorites, eventFavorites);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026n { t, u -> Pair(t, u) })");
        // Requests run on the background scheduler, and their results, along with every state
        // change that follows from them, arrive on the main scheduler.
        final Single scheduled = zipped.subscribeOn(backgroundScheduler).observeOn(mainScheduler);
        final LoadingStateConsumer loadingStateConsumer = new LoadingStateConsumer(this);
        // The loading callback sits after observeOn, so it runs on the thread that subscribes,
        // here the one constructing the presenter, before any result arrives.
        final SingleDoOnSubscribe favorites = new SingleDoOnSubscribe<>(scheduled, loadingStateConsumer);
        Intrinsics.checkNotNullExpressionValue(favorites, "zip(\n            favoriteInteractor.getRestaurantFavorites(NavigatorListQuery(1)),\n            favoriteInteractor.getEventsFavorites(NavigatorListQuery(1))\n        )\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)\n            .doOnSubscribe { state = FavoriteProfileView.State.Loading }");
        // RestaurantPairConsumer gets the zipped pair and LoadErrorHandler gets any error; the
        // base container holds this subscription directly.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(favorites, new LoadErrorHandler(this), new RestaurantPairConsumer(this)));
        // Restaurant toggles are observed on the main scheduler, so the handler reads and writes
        // state on the same scheduler as the load callbacks.
        final Observable<RestaurantItem> r = interactor.restaurantFavoriteObservable
                .observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(r, "favoriteInteractor\n            .onSwitchRestaurantFavorite()\n            .observeOn(mainScheduler)");
        // RxDefaults supplies the error and completion callbacks, and each restaurant emission
        // goes to RestaurantFavoriteSwitchHandler.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(this.switchDisposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(r, RxDefaults.ON_ERROR, RxDefaults.ON_COMPLETE, new RestaurantFavoriteSwitchHandler(this)));
        final Observable<EventListItem> r2 = interactor.eventFavoriteObservable
                .observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(r2, "favoriteInteractor\n            .onSwitchEventFavorite()\n            .observeOn(mainScheduler)");
        // Event toggles are wired the same way, with EventFavoriteSwitchHandler.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(this.switchDisposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(r2, RxDefaults.ON_ERROR, RxDefaults.ON_COMPLETE, new EventFavoriteSwitchHandler(this)));
    }

    /**
     * Forwards to setState unchanged.
     */
    public static final void access$setState$p(final FavoriteProfilePresenter favoriteProfilePresenter, final FavoritesState state) {
        setState(favoriteProfilePresenter, state);
    }

    /**
     * Stores the state first and calls showState only when a view is attached; with no view, the
     * state is just kept in the field.
     */
    public static final void setState(final FavoriteProfilePresenter favoriteProfilePresenter, final FavoritesState state) {
        favoriteProfilePresenter.state = state;
        final FavoriteProfileView favoriteProfileView = favoriteProfilePresenter.view;
        if (favoriteProfileView != null) {
            favoriteProfileView.showState(state);
        }
    }
}
