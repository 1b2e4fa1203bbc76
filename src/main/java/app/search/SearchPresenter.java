/*
 * Presenter for a paged restaurant search screen that also shows a row of restaurant tags. The
 * constructor subscribes to the configuration bus, starts a tag fetch, and listens for favorite
 * changes, adding each subscription to the inherited disposables. getItems builds a page query
 * from the selected tag and the current configuration, and mapState filters loaded pages with the
 * stored coordinates. Tag state moves in a cycle: Loading allows a fetch, fetchTags2 sets Empty
 * while the request runs, and the result sets Loaded or, on error, Loading again.
 */
package app.search;

import app.content.model.ContentPage;
import app.favorite.manager.FavoriteManager;
import app.favorites.paging.PagedPresenter;
import app.favorites.paging.PagedView;
import app.feed.state.ItemsView;
import app.geo.model.Coordinates;
import restaurant.item.RestaurantItem;
import restaurant.list.mapper.NamedItemFilter;
import restaurant.list.mapper.RestaurantListInteractor;
import app.restaurant.list.model2.RestaurantListItem;
import app.search.model.SearchConfiguration;
import app.search.reducer.ItemListReducer;
import app.search.reducer.RestaurantItemReducer;
import app.server.config.PagedList;
import tags.interactor.TagsInteractor;
import tags.model.Tag;
import tags.model.TagType;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchPresenter extends PagedPresenter<RestaurantListItem, SearchView> {
    public final RestaurantListInteractor restaurantListInteractor;
    public final TagsInteractor tagsInteractor;
    public final FavoriteManager favoriteInteractor;
    public final ItemListReducer searchRestaurantStateMapper;
    public final RestaurantItemReducer restaurantsFavoriteStateMapper;
    public final Scheduler backgroundScheduler2;
    public final Scheduler mainScheduler2;
    /**
     * Starts as an empty query and is replaced on every bus emission; getItems relies on it never
     * being null.
     */
    public SearchConfiguration searchConfiguration;
    /**
     * Tag-row state. Loading here also means a new tag fetch is allowed.
     */
    public ItemsView.ViewState viewState;
    /**
     * While this is false, attachView also shows the loading indicator.
     */
    public boolean initialLoadDone;
    /**
     * Added into the inherited disposables, so clearing those also disposes anything held here.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables6;
    /**
     * Last position from CoordinatesChangeHandler, passed unchanged, possibly null, to the list
     * filter.
     */
    public Coordinates coordinates;
    /**
     * When null, getItems sends no tag id in the query.
     */
    public Tag selectedTag;

    @Override
    public void attachView(SearchView view) {
        SearchView searchView = view;
        Intrinsics.checkNotNullParameter(searchView, "view");
        super.attachView(searchView);
        // Renders the cached tag state, so a re-attached view shows the tags without a new fetch.
        searchView.render(this.viewState);
        if (!this.initialLoadDone) {
            searchView.showLoading();
        }

    }

    @Override
    public Single<PagedList<RestaurantListItem>> getItems(int page) {
        RestaurantListInteractor interactor = this.restaurantListInteractor;
        Tag tag = this.selectedTag;
        SearchConfiguration configuration = this.searchConfiguration;
        ContentPage contentPage =
                new ContentPage(page, 0, null, tag == null ? null : tag.getTagId(), null, null, null, configuration.query, configuration.date, null, 630);
        Objects.requireNonNull(interactor);
        Intrinsics.checkNotNullParameter(contentPage, "query");
        // Each loaded page passes through NamedItemFilter before it reaches the pager.
        Single filtered = interactor.loadRestaurantList(contentPage, true)
                .map(NamedItemFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(filtered, "getRestaurantItems(query, withSchedules = true)\n            .map { items ->\n                items.transform { filter { it.restaurantItem.deliveryLink.isNotEmpty() } }\n            }");
        return filtered;
    }

    @Override
    public PagedView.PagedState mapState(PagedView.PagedState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only loaded pages are filtered; loading and error states pass through unchanged.
        return state instanceof PagedView.PagedState.LoadedPagedState ? this.searchRestaurantStateMapper.applyFilter(((PagedView.PagedState.LoadedPagedState) state).items, this.coordinates) : state;
    }

    public final void fetchTags2() {
        // Guard example: the first call sees Loading, sets Empty and fetches; a later call from a
        // configuration emission sees Empty or Loaded and does nothing; after an error the state
        // is Loading again, so the next call retries.
        if (Intrinsics.areEqual(this.viewState, ItemsView.ViewState.Loading.INSTANCE)) {
            ItemsView.ViewState empty = ItemsView.ViewState.Empty.INSTANCE;
            // Moving to Empty before subscribing marks the request as in flight, which blocks
            // duplicate fetches.
            this.viewState = empty;
            ItemsView view = this.view;
            if (view != null) {
                view.render(empty);
            }

            io.reactivex.disposables.CompositeDisposable subscriptions = this.disposables;
            // The request runs on the background scheduler, and results arrive on the main
            // scheduler, so the handlers render on the main thread.
            Observable<List<Tag>> tags = this.tagsInteractor.getTags(TagType.RESTAURANTS).subscribeOn(this.backgroundScheduler2).observeOn(this.mainScheduler2);
            Intrinsics.checkNotNullExpressionValue(tags, "tagsInteractor\n            .getTags(TagType.RESTAURANTS)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");

            // On failure the state goes back so that the tags can be fetched again
            final class TagsErrorHandler extends Lambda implements Function1 {
                TagsErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    Intrinsics.checkNotNullParameter((Throwable) o1, "it");
                    SearchPresenter presenter = SearchPresenter.this;
                    // Restoring Loading lets the next fetchTags2 call try again.
                    presenter.viewState = ItemsView.ViewState.Loading.INSTANCE;
                    ItemsView tagsView = presenter.view;
                    if (tagsView != null) {
                        tagsView.render(ItemsView.ViewState.Loading.INSTANCE);
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }

            final class TagsLoadedHandler extends Lambda implements Function1 {
                TagsLoadedHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    List list = (List) o1;
                    SearchPresenter presenter = SearchPresenter.this;
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // Once Loaded, later fetchTags2 calls skip the network.
                    ItemsView.ViewState.Loaded loaded = new ItemsView.ViewState.Loaded(list);
                    presenter.viewState = loaded;
                    ItemsView tagsView = presenter.view;
                    if (tagsView != null) {
                        tagsView.render(loaded);
                    }

                    return kotlin.Unit.INSTANCE;
                }
            }

            // The error handler is passed so a failed tag request updates the state instead of
            // going unhandled.
            subscriptions.add(tags.subscribe(new TagsLoadedHandler()::invoke, new TagsErrorHandler()::invoke));
        }

    }

    public SearchPresenter(io.reactivex.subjects.BehaviorSubject<SearchConfiguration> searchConfigurationBus, com.github.terrakok.cicerone.Router router, RestaurantListInteractor restaurantListInteractor, TagsInteractor tagsInteractor, FavoriteManager favoriteInteractor, ItemListReducer searchRestaurantStateMapper, RestaurantItemReducer restaurantsFavoriteStateMapper, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        super(backgroundScheduler, mainScheduler);
        Intrinsics.checkNotNullParameter(searchConfigurationBus, "searchConfigurationBus");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(restaurantListInteractor, "restaurantListInteractor");
        Intrinsics.checkNotNullParameter(tagsInteractor, "tagsInteractor");
        Intrinsics.checkNotNullParameter(favoriteInteractor, "favoriteInteractor");
        Intrinsics.checkNotNullParameter(searchRestaurantStateMapper, "searchRestaurantStateMapper");
        Intrinsics.checkNotNullParameter(restaurantsFavoriteStateMapper, "restaurantsFavoriteStateMapper");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.restaurantListInteractor = restaurantListInteractor;
        this.tagsInteractor = tagsInteractor;
        this.favoriteInteractor = favoriteInteractor;
        this.searchRestaurantStateMapper = searchRestaurantStateMapper;
        this.restaurantsFavoriteStateMapper = restaurantsFavoriteStateMapper;
        this.backgroundScheduler2 = backgroundScheduler;
        this.mainScheduler2 = mainScheduler;
        // Default configuration, so getItems has a query even before the bus emits.
        this.searchConfiguration = new SearchConfiguration("", null);
        // Starting in Loading lets the first fetchTags2 call run.
        this.viewState = ItemsView.ViewState.Loading.INSTANCE;
        this.disposables6 = new io.reactivex.disposables.CompositeDisposable();
        this.disposables.add(this.disposables6);
        io.reactivex.disposables.CompositeDisposable subscriptions = this.disposables;
        // A BehaviorSubject replays its latest value on subscribe, so the consumer may run right
        // here: it stores the configuration, fetches tags and refreshes. That is why every field
        // above must be set first.
        io.reactivex.disposables.Disposable configurationSubscription = searchConfigurationBus.subscribe(new SearchConfigurationConsumer(this));
        Intrinsics.checkNotNullExpressionValue(configurationSubscription, "searchConfigurationBus\n            .subscribe {\n                searchConfiguration = it\n                fetchTags()\n                forceUpdate(preserveOldStateInCaseOfError = false)\n            }");
        subscriptions.add(configurationSubscription);
        // If the replayed emission already started a fetch, the state is Empty and this call does
        // nothing.
        this.fetchTags2();
        // Favorite changes are moved to the main scheduler before FavoriteUpdateHandler updates
        // the state.
        Observable<RestaurantItem> favoriteUpdates = favoriteInteractor.restaurantFavoriteObservable.observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(favoriteUpdates, "favoriteInteractor\n            .onSwitchRestaurantFavorite()\n            .observeOn(mainScheduler)");
        this.disposables.add(favoriteUpdates.subscribe(new FavoriteUpdateHandler(this)::invoke));
    }
}
