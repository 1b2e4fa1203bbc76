/*
 * Drives the restaurant search screen in the same way as event search. A configuration bus sets
 * the query and date and triggers a refresh. Restaurant tags are fetched behind a Loading gate.
 * Favorite changes are merged into the paged state through RestaurantItemReducer. The mapState
 * override hands loaded items and the last known coordinates to ItemListReducer.applyFilter, so
 * coordinates set by RestaurantTagsObserver shape the state. attachView replays the tag state and
 * shows loading while no location has been requested.
 */
package app.search;

import app.server.config.PagedList;
import app.favorite.manager.FavoriteManager;
import app.geo.model.Coordinates;
import app.content.model.ContentPage;
import app.restaurant.list.model2.RestaurantListItem;
import restaurant.list.mapper.RestaurantListInteractor;
import restaurant.item.RestaurantItem;
import tags.interactor.TagsInteractor;
import tags.model.Tag;
import tags.model.TagType;
import app.favorites.paging.PagedPresenter;
import app.favorites.paging.PagedView;
import app.search.model.SearchConfiguration;
import app.search.reducer.ItemListReducer;
import app.search.reducer.RestaurantItemReducer;
import app.feed.state.ItemsView;
import com.github.terrakok.cicerone.Router;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantSearchPresenter extends PagedPresenter<RestaurantListItem, RestaurantSearchView> {
    public Tag activeTag;
    /**
     * Null until set from outside, for example by RestaurantTagsObserver; passed as it is to
     * applyFilter.
     */
    public Coordinates coordinates;
    /**
     * While false, attachView calls showLoading on each newly attached view.
     */
    public boolean locationRequested;
    public final RestaurantListInteractor restaurantListInteractor;
    public final TagsInteractor tagsInteractor;
    public final FavoriteManager favoriteInteractor;
    public final ItemListReducer searchRestaurantStateMapper;
    public final RestaurantItemReducer restaurantsFavoriteStateMapper;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;
    public SearchConfiguration searchConfiguration;
    public ItemsView.ViewState tagsState;
    /**
     * Added to disposables; the favorite subscription below goes straight into disposables
     * instead.
     */
    public final CompositeDisposable compositeDisposable;

    public RestaurantSearchPresenter(io.reactivex.subjects.BehaviorSubject<SearchConfiguration> searchConfigurationBus, Router router, RestaurantListInteractor restaurantListInteractor, TagsInteractor tagsInteractor, FavoriteManager favoriteInteractor, ItemListReducer searchRestaurantStateMapper, RestaurantItemReducer restaurantsFavoriteStateMapper, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        super(backgroundScheduler, mainScheduler);
        this.restaurantListInteractor = restaurantListInteractor;
        this.tagsInteractor = tagsInteractor;
        this.favoriteInteractor = favoriteInteractor;
        this.searchRestaurantStateMapper = searchRestaurantStateMapper;
        this.restaurantsFavoriteStateMapper = restaurantsFavoriteStateMapper;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        searchConfiguration = new SearchConfiguration("", null);
        tagsState = ItemsView.ViewState.Loading.INSTANCE;
        compositeDisposable = new CompositeDisposable();
        disposables.add(compositeDisposable);

        // A BehaviorSubject replays its latest value, so this may run during construction before
        // the fetchTags call below, which the tagsState gate then holds back.
        disposables.add(searchConfigurationBus.subscribe(searchConfiguration -> {
            this.searchConfiguration = searchConfiguration;
            fetchTags();
            refresh(false);
        }));
        fetchTags();

        Observable<RestaurantItem> observable = favoriteInteractor.restaurantFavoriteObservable
                .observeOn(mainScheduler);
        // Each favorite change reaches RestaurantFavoriteObserver on the main scheduler.
        disposables.add(observable.subscribe(new RestaurantFavoriteObserver(this)::invoke));
    }

    @Override
    public void attachView(RestaurantSearchView view) {
        RestaurantSearchView restaurantSearchView = view;
        super.attachView(restaurantSearchView);
        // Replays the tag state, since renders made without a view are dropped.
        restaurantSearchView.render(this.tagsState);
        if (!this.locationRequested) {
            restaurantSearchView.showLoading();
        }
    }

    @Override
    public Single<PagedList<RestaurantListItem>> getItems(int pageNumber) {
        RestaurantListInteractor restaurantListInteractor = this.restaurantListInteractor;
        Tag tag = this.activeTag;
        // Only the page number varies between pages. A null activeTag sends no tag id, and the
        // query and date come from the current configuration.
        ContentPage query = new ContentPage(pageNumber, 0, null, tag == null ? null : tag.getTagId(), null, null, null, this.searchConfiguration.query, this.searchConfiguration.date, null, 630);
        // The second argument is always true here.
        return restaurantListInteractor.loadRestaurantList(query, true);
    }

    @Override
    public PagedView.PagedState mapState(PagedView.PagedState state) {
        // Any state that is not LoadedPagedState is returned unchanged. A loaded one is rebuilt by
        // applyFilter from its items and the coordinates, which may still be null.
        PagedView.PagedState.LoadedPagedState loadedPagedState = (PagedView.PagedState.LoadedPagedState) (!(state instanceof PagedView.PagedState.LoadedPagedState) ? null : state);
        if (loadedPagedState == null) {
            return state;
        }
        return this.searchRestaurantStateMapper.applyFilter(loadedPagedState.items, this.coordinates);
    }

    public final void fetchTags() {
        // Gate: only a Loading state starts a request, so repeated calls while one is in flight or
        // after tags have loaded do nothing.
        if (!Intrinsics.areEqual(this.tagsState, ItemsView.ViewState.Loading.INSTANCE)) {
            return;
        }
        // Empty is set before subscribing so the gate is closed for any call that follows.
        this.tagsState = ItemsView.ViewState.Empty.INSTANCE;
        RestaurantSearchView restaurantSearchView = this.view;
        if (restaurantSearchView != null) {
            restaurantSearchView.render(ItemsView.ViewState.Empty.INSTANCE);
        }
        CompositeDisposable compositeDisposable = this.disposables;
        Observable<java.util.List<Tag>> observeOn = this.tagsInteractor.getTags(TagType.RESTAURANTS).subscribeOn(this.backgroundScheduler).observeOn(this.mainScheduler);
        compositeDisposable.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                observeOn,
                ex -> {
                    // Resetting to Loading reopens the gate, so the next configuration change
                    // retries.
                    this.tagsState = ItemsView.ViewState.Loading.INSTANCE;
                    RestaurantSearchView errorView = this.view;
                    if (errorView != null) {
                        errorView.render(ItemsView.ViewState.Loading.INSTANCE);
                    }
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                tags -> {
                    // Once Loaded, fetchTags returns at the gate from then on.
                    ItemsView.ViewState.Loaded loaded = new ItemsView.ViewState.Loaded(tags);
                    this.tagsState = loaded;
                    RestaurantSearchView loadedView = this.view;
                    if (loadedView != null) {
                        loadedView.render(loaded);
                    }
                    return Unit.INSTANCE;
                }));
    }
}
