package app.places.presenter;

import android.location.Location;

import app.base.BasePresenter;
import app.domain.auth.model.LoginResponse;
import app.domain.auth.usecase.AuthUseCase;
import app.favorite.manager.FavoriteManager;
import app.filters.model.Filter;
import app.geo.model.Coordinates;
import app.notification.fcm.NotificationInteractor;
import app.notification.model.NotificationMessage;
import app.notification.model2.FilterEvent;
import app.restaurant.list.interactor.RestaurantListInteractor;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.list.state.RestaurantStateMapper;
import app.tags.state.TagsState;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.ErrorLogger;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import tags.interactor.TagsInteractor;
import tags.model.Tag;
import tags.model.TagType;

/**
 * Presenter of the restaurants map: restaurants for the chosen tag and filters, the tag chips, the
 * notifications bell and the user's location. Its handlers live in this package.
 */
public final class PlacesPresenter extends BasePresenter<PlacesView> {
    public final TagsInteractor tagsInteractor;
    public final RestaurantListInteractor restaurantListInteractor;
    public final FavoriteManager favoriteManager;
    public final NotificationInteractor notificationInteractor;
    public final AuthUseCase authUseCase;
    public final RestaurantStateMapper restaurantStateMapper;
    public final Observable<List<Filter>> filtersObservable;
    public final Observable<FilterEvent> filterEvents;
    public final com.github.terrakok.cicerone.Router router;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;

    /**
     * Subscriptions that live as long as the presenter (filters, push events, favourites); the
     * view clears disposables on pause, but not these.
     */
    public final CompositeDisposable streams = new CompositeDisposable();

    /**
     * Starting states: the map is hidden, the tags are loading and the bell is hidden.
     */
    public PlacesView.ViewState viewState = PlacesView.ViewState.Hidden.INSTANCE;
    public TagsState tagsState = TagsState.Loading.INSTANCE;
    public PlacesView.NotificationsState notificationsState = PlacesView.NotificationsState.Hidden.INSTANCE;
    public List<Filter> filters = CollectionsKt.emptyList();
    /**
     * Null means all tags; updateFilters resets it to null.
     */
    public Tag selectedTag;
    public Coordinates currentLocation;
    public boolean locationRequested;
    public boolean permissionGranted;
    /**
     * The restaurant load in flight. loadPlaces checks it so it does not start a second load, and
     * loadTag and updateFilters dispose it.
     */
    public Disposable loadDisposable;

    public PlacesPresenter(TagsInteractor tagsInteractor, RestaurantListInteractor restaurantListInteractor, FavoriteManager favoriteManager, NotificationInteractor notificationInteractor, AuthUseCase authUseCase, RestaurantStateMapper restaurantStateMapper, Observable<List<Filter>> filtersObservable, Observable<FilterEvent> filterEvents, com.github.terrakok.cicerone.Router router, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        Intrinsics.checkNotNullParameter(tagsInteractor, "tagsInteractor");
        Intrinsics.checkNotNullParameter(restaurantListInteractor, "restaurantListInteractor");
        Intrinsics.checkNotNullParameter(favoriteManager, "favoriteManager");
        Intrinsics.checkNotNullParameter(notificationInteractor, "notificationInteractor");
        Intrinsics.checkNotNullParameter(authUseCase, "authUseCase");
        Intrinsics.checkNotNullParameter(restaurantStateMapper, "restaurantStateMapper");
        Intrinsics.checkNotNullParameter(filtersObservable, "filtersObservable");
        Intrinsics.checkNotNullParameter(filterEvents, "filterEvents");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.tagsInteractor = tagsInteractor;
        this.restaurantListInteractor = restaurantListInteractor;
        this.favoriteManager = favoriteManager;
        this.notificationInteractor = notificationInteractor;
        this.authUseCase = authUseCase;
        this.restaurantStateMapper = restaurantStateMapper;
        this.filtersObservable = filtersObservable;
        this.filterEvents = filterEvents;
        this.router = router;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * Sets the places state and hands it to the view, if one is attached.
     */
    public static void setState(PlacesPresenter presenter, PlacesView.ViewState state) {
        // Stored even when no view is attached. Nothing checks for an unchanged state, so each
        // call reaches the view.
        presenter.viewState = state;
        PlacesView view = presenter.view;
        if (view != null) {
            view.onViewStateChanged(state);
        }
    }

    /**
     * Sets the tags state and hands it to the view, if one is attached.
     */
    public final void render(TagsState state) {
        this.tagsState = state;
        PlacesView view = this.view;
        if (view != null) {
            view.onTagsStateChanged(state);
        }
    }

    public final void setNotificationsState(PlacesView.NotificationsState state) {
        this.notificationsState = state;
        PlacesView view = this.view;
        if (view != null) {
            view.onNotificationsStateChanged(state);
        }
    }

    /**
     * The filters, push events and favourite changes are followed once, for the presenter's whole
     * life; their results reach the view on the main scheduler.
     */
    @Override
    public void onFirstAttach(PlacesView view) {
        // Kept in streams rather than disposables, so a pause does not stop them. Errors are only
        // logged, and completion does nothing.
        DisposableKt.plusAssign(streams, SubscribersKt.subscribeBy(filtersObservable.observeOn(mainScheduler), ErrorLogger.LogError.INSTANCE, EMPTY_ACTION, new PlacesRefreshHandler(this)));
        DisposableKt.plusAssign(streams, SubscribersKt.subscribeBy(filterEvents.observeOn(mainScheduler), ErrorLogger.LogError.INSTANCE, EMPTY_ACTION, new PlacesLoadHandler(this)));
        DisposableKt.plusAssign(streams, SubscribersKt.subscribeBy(favoriteManager.restaurantFavoriteObservable.observeOn(mainScheduler), ErrorLogger.LogError.INSTANCE, EMPTY_ACTION, new PlacesSelectionHandler(this)));
    }

    /**
     * Called on each resume: tags are loaded until they are known, the notifications are always
     * refreshed, and places are loaded unless a list (or an empty result) is already shown.
     */
    public final void loadData() {
        // Once tags are Data they are not loaded again. After an error or an unfinished load, the
        // next resume tries again.
        if (!(tagsState instanceof TagsState.Data)) {
            loadTags();
        }
        loadNotifications();
        // Loading, Error and Hidden all lead to a load; loadPlaces itself skips the load while one
        // is running.
        if (!(viewState instanceof PlacesView.ViewState.Content) && !(viewState instanceof PlacesView.ViewState.Empty)) {
            loadPlaces();
        }
    }

    public final void loadTags() {
        Observable<List<Tag>> tags = tagsInteractor.getTags(TagType.RESTAURANTS).subscribeOn(backgroundScheduler).observeOn(mainScheduler);
        // Held in disposables, so a pause drops an unfinished load and the next loadData starts it
        // again.
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(tags, new PlacesErrorStateHandler(this), EMPTY_ACTION, new PlacesSuccessHandler(this)));
    }

    /**
     * Loads the restaurants for the selected tag and filters; a load that is still running is not
     * started again.
     */
    public final void loadPlaces() {
        Disposable running = this.loadDisposable;
        // A disposed load lets a new one start. That includes a load dropped by loadTag, by
        // updateFilters or by the clearing of disposables.
        if (running != null && !running.isDisposed()) {
            return;
        }
        // Loading is shown before the request is subscribed.
        setState(this, PlacesView.ViewState.Loading.INSTANCE);
        Single<List<RestaurantListItem>> restaurants = restaurantListInteractor.loadRestaurantList(selectedTag, filters).subscribeOn(backgroundScheduler).observeOn(mainScheduler);
        Disposable disposable = SubscribersKt.subscribeBy(restaurants, new PlacesErrorHandler(this), new PlacesListHandler(this));
        this.loadDisposable = disposable;
        // Also added to disposables, so clearing them on pause stops the request.
        DisposableKt.plusAssign(disposables, disposable);
    }

    /**
     * Messages are fetched only for a signed-in user; a signed-out one gets an empty list.
     */
    public final void loadNotifications() {
        // If observeLogin completes without a value, a new LoginResponse stands in, so
        // PlacesLocationFilter still decides the list.
        Single<List<NotificationMessage>> messages = authUseCase.observeLogin().toSingle(new LoginResponse()).flatMap(new PlacesLocationFilter(this)).subscribeOn(backgroundScheduler).observeOn(mainScheduler);
        // A failure is only logged, and the bell keeps its previous state.
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(messages, ErrorLogger.LogError.INSTANCE, new NotificationsLoadedHandler(this)));
    }

    /**
     * A push event arrived, so the notifications are fetched again.
     */
    public final void onFilterChanged() {
        loadNotifications();
    }

    /**
     * Null stands for all tags. A load still running for the previous tag is dropped.
     */
    public final void loadTag(Tag tag) {
        // The tag is stored before loading, so loadPlaces requests the new one.
        this.selectedTag = tag;
        PlacesView view = this.view;
        if (view != null) {
            view.onTagSelected(tag);
        }
        Disposable running = this.loadDisposable;
        if (running != null) {
            // Disposing the load and clearing the field lets loadPlaces get past its running-load
            // check.
            running.dispose();
        }
        this.loadDisposable = null;
        loadPlaces();
    }

    /**
     * New filters reset the tag to all tags; the caller reloads the places, so a load still
     * running for the old filters is dropped here.
     */
    public final void updateFilters(List<Filter> list) {
        Intrinsics.checkNotNullParameter(list, "filters");
        Disposable running = this.loadDisposable;
        if (running != null) {
            // Disposed but not cleared. loadPlaces checks isDisposed, so the caller's reload still
            // starts.
            running.dispose();
        }
        this.filters = list;
        this.selectedTag = null;
        PlacesView view = this.view;
        if (view != null) {
            view.onFiltersChanged(list);
        }
    }

    /**
     * Takes the last known location from the provider; the distance handler decides whether it
     * replaces the current one.
     */
    public final void updateLocationProvider(ReactiveLocationProvider reactiveLocationProvider) {
        Intrinsics.checkNotNullParameter(reactiveLocationProvider, "reactiveLocationProvider");
        Observable<Location> lastKnown = reactiveLocationProvider.getLastKnownLocation();
        Observable<Coordinates> coordinates = lastKnown.map(LocationToLatLng.INSTANCE).subscribeOn(backgroundScheduler).observeOn(mainScheduler);
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(coordinates, ErrorLogger.LogError.INSTANCE, EMPTY_ACTION, new PlacesDistanceHandler(this)));
    }

    @Override
    public void onCleared() {
        // The presenter-lifetime streams end only here.
        this.streams.dispose();
        super.onCleared();
    }

    static final kotlin.jvm.functions.Function0<Unit> EMPTY_ACTION = () -> Unit.INSTANCE;

    /**
     * Shows the loaded messages on the bell.
     */
    public static final class NotificationsLoadedHandler extends Lambda implements Function1 {
        public final PlacesPresenter presenter;

        public NotificationsLoadedHandler(PlacesPresenter placesPresenter) {
            super(1);
            this.presenter = placesPresenter;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            List<NotificationMessage> list = (List<NotificationMessage>) obj;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // Every result replaces the bell state, an empty list included.
            this.presenter.setNotificationsState(new PlacesView.NotificationsState.Loaded(list));
            return Unit.INSTANCE;
        }
    }
}
