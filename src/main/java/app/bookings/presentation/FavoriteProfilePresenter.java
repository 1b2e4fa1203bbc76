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
import c.a.Observable;
import c.a.Scheduler;
import c.a.Single;
import c.a.w.CompositeDisposable;
import c.a.z.e.f.SingleDoOnSubscribe;
import d.f.c.a.Router;
import o.n.c.Intrinsics;
import restaurant.item.RestaurantItem;

/**
 * Presenter for the favorites profile. The constructor starts loading immediately, before any view
 * is attached; setState tolerates a missing view, and the state field lets the later view catch
 * up.
 */
public final class FavoriteProfilePresenter extends BasePresenter<FavoriteProfileView> {
    public final Scheduler backgroundScheduler;

    public Coordinates coordinates;

    public int currentPage;

    public final CompositeDisposable favoriteDisposable;

    public final ItemStateReducer favoritesStateMapper;

    public final FavoriteManager interactor;

    public boolean isRefreshing;

    public final CompositeDisposable loyaltyDisposable;

    public CardState pendingState;

    public final Scheduler mainScheduler;

    public final Router router;

    public final ItemListUpdater restaurantFavoritesStateMapper;

    public FavoritesState state;

    public final CompositeDisposable switchDisposable;

    public FavoriteProfilePresenter(final FavoriteManager interactor, final Router router, final ItemListUpdater restaurantFavoritesStateMapper, final ItemStateReducer favoritesStateMapper, final Scheduler backgroundScheduler, final Scheduler mainScheduler) {
        super();
        Intrinsics.checkNotNullParameter(interactor, "favoriteInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(restaurantFavoritesStateMapper, "restaurantFavoritesStateMapper");
        Intrinsics.checkNotNullParameter(favoritesStateMapper, "favoritesStateMapper");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.interactor = interactor;
        this.router = router;
        this.restaurantFavoritesStateMapper = restaurantFavoritesStateMapper;
        this.favoritesStateMapper = favoritesStateMapper;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.state = FavoritesState.IdleFavoritesState.INSTANCE;
        this.pendingState = CardState.HiddenCardState.INSTANCE;
        this.favoriteDisposable = new CompositeDisposable();
        this.switchDisposable = new CompositeDisposable();
        this.loyaltyDisposable = new CompositeDisposable();
        // All three child containers are added to the base disposables, so clearing the presenter
        // disposes them together.
        c.a.a.a.N(this.disposables, this.favoriteDisposable);
        c.a.a.a.N(this.disposables, this.switchDisposable);
        c.a.a.a.N(this.disposables, this.loyaltyDisposable);
        final CompositeDisposable disposables = this.disposables;
        // Both lists request page 1; 1022 is the default-argument mask leaving every other
        // ContentPage field at its default.
        final Single restaurantFavorites = interactor.getFavoriteRestaurants(new ContentPage(1, 0, null, null, null, null, null, null, null, null, 1022));
        final Single eventFavorites = interactor.getFavoriteEvents(new ContentPage(1, 0, null, null, null, null, null, null, null, null, 1022));
        Intrinsics.checkParameterIsNotNull(restaurantFavorites, "s1");
        Intrinsics.checkParameterIsNotNull(eventFavorites, "s2");
        // The zip emits only after both lists have loaded; if either request fails, the whole load
        // goes to the error handler.
        final Single zipped = Single.zip(restaurantFavorites, eventFavorites, c.a.b0.b.a);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026n { t, u -> Pair(t, u) })");
        final Single scheduled = zipped.subscribeOn(backgroundScheduler).observeOn(mainScheduler);
        final LoadingStateConsumer loadingStateConsumer = new LoadingStateConsumer(this);
        // The loading state is set on subscription, so it is already stored by the time the first
        // result or error arrives.
        final SingleDoOnSubscribe favorites = new SingleDoOnSubscribe<>(scheduled, loadingStateConsumer);
        Intrinsics.checkNotNullExpressionValue(favorites, "zip(\n            favoriteInteractor.getRestaurantFavorites(NavigatorListQuery(1)),\n            favoriteInteractor.getEventsFavorites(NavigatorListQuery(1))\n        )\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)\n            .doOnSubscribe { state = FavoriteProfileView.State.Loading }");
        c.a.a.a.N(disposables, c.a.b0.c_2.f(favorites, new LoadErrorHandler(this), new RestaurantPairConsumer(this)));
        final Observable<RestaurantItem> r = interactor.restaurantFavoriteObservable
                .observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(r, "favoriteInteractor\n            .onSwitchRestaurantFavorite()\n            .observeOn(mainScheduler)");
        // Toggle streams are observed on the main scheduler because handlers mutate state and the
        // view. Mask 3 leaves the error and completion callbacks at their defaults.
        c.a.a.a.N(this.switchDisposable, c.a.b0.c_2.h(r, null, null, new RestaurantFavoriteSwitchHandler(this), 3));
        final Observable<EventListItem> r2 = interactor.eventFavoriteObservable
                .observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(r2, "favoriteInteractor\n            .onSwitchEventFavorite()\n            .observeOn(mainScheduler)");
        c.a.a.a.N(this.switchDisposable, c.a.b0.c_2.h(r2, null, null, new EventFavoriteSwitchHandler(this), 3));
    }

    /**
     * Stores and shows the state in one step; the view is optional because it may not be attached
     * yet.
     */
    public static final void setState(final FavoriteProfilePresenter favoriteProfilePresenter, final FavoritesState state) {
        favoriteProfilePresenter.state = state;
        final FavoriteProfileView favoriteProfileView = favoriteProfilePresenter.view;
        if (favoriteProfileView != null) {
            favoriteProfileView.showState(state);
        }
    }
}
