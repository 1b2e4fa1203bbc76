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
import c.a.k_2;
import c.a.p_2;
import c.a.q_2;

import java.util.List;
import java.util.Objects;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

public final class SearchPresenter extends PagedPresenter {
    public final RestaurantListInteractor restaurantListInteractor;
    public final TagsInteractor tagsInteractor;
    public final FavoriteManager favoriteInteractor;
    public final ItemListReducer searchRestaurantStateMapper;
    public final RestaurantItemReducer restaurantsFavoriteStateMapper;
    public final p_2 backgroundScheduler2;
    public final p_2 mainScheduler2;
    public SearchConfiguration searchConfiguration;
    public ItemsView.ViewState viewState;
    public boolean initialLoadDone;
    public final c.a.w.b disposables6;
    public Coordinates coordinates;
    public Tag selectedTag;

    @Override
    public void attachView(PagedView view) {
        SearchView searchView = (SearchView) view;
        i_2.e(searchView, "view");
        super.attachView(searchView);
        searchView.render(this.viewState);
        if (!this.initialLoadDone) {
            searchView.showLoading();
        }

    }

    @Override
    public q_2<PagedList<RestaurantListItem>> getItems2(int page) {
        RestaurantListInteractor interactor = this.restaurantListInteractor;
        Tag tag = this.selectedTag;
        SearchConfiguration configuration = this.searchConfiguration;
        ContentPage contentPage =
                new ContentPage(page, 0, null, tag == null ? null : tag.getTagId(), null, null, null, configuration.query, configuration.date, null, 630);
        Objects.requireNonNull(interactor);
        i_2.e(contentPage, "query");
        q_2 filtered = interactor.loadRestaurantList(contentPage, true)
                .g(NamedItemFilter.INSTANCE);
        i_2.d(filtered, "getRestaurantItems(query, withSchedules = true)\n            .map { items ->\n                items.transform { filter { it.restaurantItem.deliveryLink.isNotEmpty() } }\n            }");
        return filtered;
    }

    @Override
    public PagedView.PagedState mapState(PagedView.PagedState state) {
        i_2.e(state, "state");
        return state instanceof PagedView.PagedState.LoadedPagedState ? this.searchRestaurantStateMapper.applyFilter(((PagedView.PagedState.LoadedPagedState) state).items, this.coordinates) : state;
    }

    /**
     * Fetches tags only from the Loading state, so a fetch already running or finished is not
     * repeated.
     */
    public final void fetchTags2() {
        if (i_2.a(this.viewState, ItemsView.ViewState.Loading.INSTANCE)) {
            // Moves to Empty before the request so a second call cannot start a parallel fetch.
            ItemsView.ViewState empty = ItemsView.ViewState.Empty.INSTANCE;
            this.viewState = empty;
            ItemsView view = (SearchView) this.view;
            if (view != null) {
                view.render(empty);
            }

            c.a.w.b subscriptions = this.disposables;
            k_2<List<Tag>> tags = this.tagsInteractor.getTags(TagType.RESTAURANTS).u(this.backgroundScheduler2).r(this.mainScheduler2);
            i_2.d(tags, "tagsInteractor\n            .getTags(TagType.RESTAURANTS)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");

            // On failure the state goes back so that the tags can be fetched again
            final class TagsErrorHandler extends j_2 implements l_2 {
                TagsErrorHandler() {
                    super(1);
                }

                @Override
                public Object d(Object o1) {
                    i_2.e((Throwable) o1, "it");
                    SearchPresenter presenter = SearchPresenter.this;
                    // Going back to Loading lets the next configuration change try the fetch
                    // again.
                    presenter.viewState = ItemsView.ViewState.Loading.INSTANCE;
                    ItemsView tagsView = (SearchView) presenter.view;
                    if (tagsView != null) {
                        tagsView.render(ItemsView.ViewState.Loading.INSTANCE);
                    }

                    return o.j_2.a;
                }
            }

            final class TagsLoadedHandler extends j_2 implements l_2 {
                TagsLoadedHandler() {
                    super(1);
                }

                @Override
                public Object d(Object o1) {
                    List list = (List) o1;
                    SearchPresenter presenter = SearchPresenter.this;
                    i_2.d(list, "it");
                    ItemsView.ViewState.Loaded loaded = new ItemsView.ViewState.Loaded(list);
                    presenter.viewState = loaded;
                    ItemsView tagsView = (SearchView) presenter.view;
                    if (tagsView != null) {
                        tagsView.render(loaded);
                    }

                    return o.j_2.a;
                }
            }

            c.a.a.a.N(subscriptions, c.a.b0.c_2.h(tags, new TagsErrorHandler(), null, new TagsLoadedHandler(), 2));
        }

    }

    /**
     * The configuration starts as an empty query with no date until the bus emits.
     */
    public SearchPresenter(c.a.d0.a<SearchConfiguration> searchConfigurationBus, d.f.c.a.l_2 router, RestaurantListInteractor restaurantListInteractor, TagsInteractor tagsInteractor, FavoriteManager favoriteInteractor, ItemListReducer searchRestaurantStateMapper, RestaurantItemReducer restaurantsFavoriteStateMapper, p_2 backgroundScheduler, p_2 mainScheduler) {
        super(backgroundScheduler, mainScheduler);
        i_2.e(searchConfigurationBus, "searchConfigurationBus");
        i_2.e(router, "router");
        i_2.e(restaurantListInteractor, "restaurantListInteractor");
        i_2.e(tagsInteractor, "tagsInteractor");
        i_2.e(favoriteInteractor, "favoriteInteractor");
        i_2.e(searchRestaurantStateMapper, "searchRestaurantStateMapper");
        i_2.e(restaurantsFavoriteStateMapper, "restaurantsFavoriteStateMapper");
        i_2.e(backgroundScheduler, "backgroundScheduler");
        i_2.e(mainScheduler, "mainScheduler");
        this.restaurantListInteractor = restaurantListInteractor;
        this.tagsInteractor = tagsInteractor;
        this.favoriteInteractor = favoriteInteractor;
        this.searchRestaurantStateMapper = searchRestaurantStateMapper;
        this.restaurantsFavoriteStateMapper = restaurantsFavoriteStateMapper;
        this.backgroundScheduler2 = backgroundScheduler;
        this.mainScheduler2 = mainScheduler;
        this.searchConfiguration = new SearchConfiguration("", null);
        this.viewState = ItemsView.ViewState.Loading.INSTANCE;
        this.disposables6 = new c.a.w.b();
        // The inner disposables are added to the parent container, so they are released when the
        // parent is disposed.
        c.a.a.a.N(this.disposables, this.disposables6);
        c.a.w.b subscriptions = this.disposables;
        c.a.w.c_2 configurationSubscription = searchConfigurationBus.s(new SearchConfigurationConsumer(this), c.a.z.b.a.e, c.a.z.b.a.c_4, c.a.z.b.a.d_4);
        i_2.d(configurationSubscription, "searchConfigurationBus\n            .subscribe {\n                searchConfiguration = it\n                fetchTags()\n                forceUpdate(preserveOldStateInCaseOfError = false)\n            }");
        c.a.a.a.N(subscriptions, configurationSubscription);
        // An explicit first fetch, so the tags start loading even before the bus emits anything.
        this.fetchTags2();
        k_2<RestaurantItem> favoriteUpdates = favoriteInteractor.restaurantFavoriteObservable.r(mainScheduler);
        i_2.d(favoriteUpdates, "favoriteInteractor\n            .onSwitchRestaurantFavorite()\n            .observeOn(mainScheduler)");
        // Favorite toggles are observed on the main scheduler because the handler updates
        // presenter state.
        c.a.a.a.N(this.disposables, c.a.b0.c_2.h(favoriteUpdates, null, null, new FavoriteUpdateHandler(this), 3));
    }
}
