package app.delivery.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.a.k_2;

import com.google.android.gms.location.LocationRequest;

import app.search.CoordinatesChangeHandler;
import app.search.LocationToCoordinatesMapper;
import app.search.SearchPresenter;
import app.search.SearchView;

import j.h.b.f_2;
import j.l.b.c0;
import j.l.b.p_2;
import j.o.v_2;
import j.q.b.z;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

import o.j_2;
import o.n.b.l_2;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import app.di.search.DeliverySearchComponent;
import app.rx.RxErrors;
import app.rx.RxErrors$logError;
import app.search.results.RestaurantAdapter;
import app.restaurant.list.model.ListFilter;
import app.restaurant.list.model.TagFilter;
import tags.model.Tag;
import app.restaurant.list.model2.RestaurantListItem;
import app.favorites.paging.PagedPresenter;
import app.favorites.paging.PagedView;
import app.restaurant.detail.RestaurantFragment;
import app.taggedlist.TaggedListFragment;
import app.feed.state.ItemsView;
import app.recycler.ItemAdapter;
import app.recycler.selection.SelectionTracker;
import app.recycler.selection.SingleSelectionTracker;
import app.tags.adapter.TagsFilterAdapter;
import app.ui.state.ViewStateManager;

/**
 * Search screen for delivery restaurants: a paged result list plus a row of tag filters above it,
 * both driven by the same SearchPresenter.
 */
public final class DeliverySearchFragment extends TaggedListFragment<RestaurantListItem>
        implements SearchView {

    @Inject
    public v_2.a viewModelFactory;

    public SearchPresenter searchResultPresenter;

    public ItemAdapter<RestaurantListItem> searchResultAdapter;
    public ItemAdapter<ListFilter> tagsAdapter;
    public SelectionTracker tagsSelectionHelper;

    public ViewStateManager<ItemsView.ViewState> tagsViewStateDelegate;

    public static final class Companion {
        public Companion(o.n.c.f_2 marker) {
        }

        public Companion() {
        }
    }

    public static final Companion companion = new Companion(null);

    /**
     * Starts watching the device location and feeds each new coordinate to the presenter; needs
     * location permission to have been granted first.
     */
    public final void startLocationUpdates() {
        SearchPresenter presenter = searchResultPresenter;
        Context context = u0();
        u.a.a.a.c_2.b configurationBuilder = new u.a.a.a.c_2.b();
        u.a.a.a.c_2 configuration = new u.a.a.a.c_2(configurationBuilder, null);
        u.a.a.a.d.f_2 locationFactory = new u.a.a.a.d.f_2(context, configuration);
        u.a.a.a.d.g locationProvider = new u.a.a.a.d.g(locationFactory);
        LocationRequest request = LocationRequest.g();
        request.n(104);
        request.l(5000L);
        c.a.w.b disposables = presenter.disposables;
        int errorsState = RxErrors.state;
        RxErrors$logError onError = RxErrors$logError.INSTANCE;
        k_2 updates = locationProvider.a(new u.a.a.a.d.i.b(locationFactory, request));
        // The stream is capped only when a positive, finite update count is set; otherwise it
        // keeps running until the subscription is disposed.
        int numUpdates = request.f;
        // Locations mapped to distinct coordinates, read in the background and delivered on the main thread
        k_2 coordinates = (numUpdates > 0 && numUpdates < Integer.MAX_VALUE ? updates.v(numUpdates) : updates)
                .q(LocationToCoordinatesMapper.INSTANCE).h().u(presenter.backgroundScheduler).r(presenter.mainScheduler);
        // The subscription goes into the presenter's disposables, so clearing the presenter also
        // stops the location updates.
        c.a.a.a.N(disposables, c.a.b0.c_2.h(coordinates, onError, null, new CoordinatesChangeHandler(presenter), 2));
    }

    /**
     * Syncs the tag row's selection with the given tag; a null or unknown tag yields -1, which is
     * what the tracker receives.
     */
    @Override
    public void showItems(Tag tag) {
        // Position of the filter holding this tag, or -1 when there is none
        int position = -1;
        int index = 0;
        for (ListFilter listFilter : tagsAdapter.items) {
            TagFilter tagFilter = listFilter instanceof TagFilter ? (TagFilter) listFilter : null;
            if (Objects.equals(tagFilter != null ? tagFilter.tag : null, tag)) {
                position = index;
                break;
            }
            index++;
        }
        tagsSelectionHelper.toggle(position);
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
        ((DeliverySearchComponent) App.getInstance().componentManager.getDeliverySearchComponent()).inject(this);
        // The presenter comes from the view model store, so it outlives this fragment and keeps
        // its state across recreation.
        searchResultPresenter = (SearchPresenter) f_2.H(this, viewModelFactory).a(SearchPresenter.class);
        searchResultAdapter = new ItemAdapter<>(null, 1);

        // Setup search results adapter
        final l_2 clickHandler = item -> {
            RestaurantListItem restaurant = (RestaurantListItem) item;
            SearchPresenter presenter = searchResultPresenter;
            SearchView view = (SearchView) presenter.view;
            if (view != null) {
                view.showRestaurantItem(restaurant);
            }
            return j_2.a;
        };

        RestaurantAdapter restaurantDelegate = new RestaurantAdapter(clickHandler, true, null, 4);
        searchResultAdapter.addDelegate(restaurantDelegate);

        // Setup tags filter
        tagsAdapter = new ItemAdapter<>(null, 1);
        SingleSelectionTracker selectionTracker = new SingleSelectionTracker(tagsAdapter);
        tagsSelectionHelper = selectionTracker;
        tagsAdapter.addDelegate(new TagsFilterAdapter(selectionTracker, true,
                item -> {
                    TagFilter tagFilter = (TagFilter) item;
                    SearchPresenter searchPresenter = searchResultPresenter;
                    Tag tag = tagFilter.tag;
                    // Choosing the selected tag again clears the selection
                    if (Objects.equals(tag, searchPresenter.selectedTag)) {
                        tag = null;
                    }
                    // The view selection and the reload below both follow the stored tag, so the
                    // two stay consistent.
                    searchPresenter.selectedTag = tag;
                    ItemsView view = (SearchView) searchPresenter.view;
                    if (view != null) {
                        view.showItems(tag);
                    }
                    // Results always reload after a tag change, including when the selection is
                    // cleared.
                    PagedPresenter.reload$default(searchPresenter, false, 1, null);
                    return j_2.a;
                }));
    }

    @Override
    public ItemAdapter<RestaurantListItem> createAdapter() {
        return searchResultAdapter;
    }

    @Override
    public PagedPresenter<RestaurantListItem, PagedView<RestaurantListItem>> createController() {
        SearchPresenter searchPresenter = searchResultPresenter;
        return (PagedPresenter<RestaurantListItem, PagedView<RestaurantListItem>>) (PagedPresenter) searchPresenter;
    }

    /**
     * Location is needed before loading; request code 1 here must match the case handled in m1.
     */
    @Override
    public void showLoading() {
        p_2 activity = y1();
        String[] permissions = LocationPermissions.LOCATION_PERMISSIONS;
        if (t.a.a.a(activity, Arrays.copyOf(permissions, permissions.length))) {
            startLocationUpdates();
        } else {
            // The outcome arrives in m1.
            x1(permissions, 1);
        }
    }

    /**
     * Releases the DI component obtained in X0, so a new screen gets a fresh one.
     */
    @Override
    public void b1() {
        App.getInstance().componentManager.releaseDeliverySearchComponent();
        Q = true;
    }

    @Override
    public void showRestaurantItem(RestaurantListItem restaurant) {
        c0 manager = t0();
        // The tag lookup stops repeated taps from stacking several restaurant sheets.
        if (manager.I("RestaurantBottomSheetFragment") == null) {
            RestaurantFragment.Companion.newInstance(restaurant.restaurant.id)
                    .X1(manager, "RestaurantBottomSheetFragment");
        }
    }

    @Override
    public void m1(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; other codes are ignored.
        switch (requestCode) {
            case 1:
                if (t.a.a.c(Arrays.copyOf(grantResults, grantResults.length))) {
                    startLocationUpdates();
                } else {
                    // On denial, the initial load is marked done so the screen does not wait for
                    // coordinates that will never come.
                    searchResultPresenter.initialLoadDone = true;
                }
                break;
        }
    }

    @Override
    public void render(ItemsView.ViewState tagsState) {
        ViewStateManager<ItemsView.ViewState> viewStateManager = this.tagsViewStateDelegate;
        viewStateManager.updateVisibility(tagsState);
        // Only a loaded state replaces the tag items; other states change visibility only.
        if (tagsState instanceof ItemsView.ViewState.Loaded) {
            Iterable items = ((ItemsView.ViewState.Loaded) tagsState).items;
            // The value from k is used only as the initial capacity of the list.
            ArrayList<ListFilter> list = new ArrayList<>(c.a.a.a.k(items, 10));
            for (Tag tag : (Iterable<Tag>) items) {
                list.add(new TagFilter(tag));
            }
            tagsAdapter.setItems(list);
        }
    }

    @Override
    public void r1(View view, Bundle savedInstanceState) {
        super.r1(view, savedInstanceState);
        View root = this.S;
        View tagsView = null;
        ((SwipeRefreshLayout) (root == null ? null
                : root.findViewById(R.id.tagged_list_swipe_to_refresh))).setEnabled(false);
        View root2 = this.S;
        RecyclerView tagsList = (RecyclerView) (root2 == null ? null
                : root2.findViewById(R.id.tagged_list_tags));
        tagsList.getContext();
        tagsList.setLayoutManager(new LinearLayoutManager(0, false));
        tagsList.setAdapter(tagsAdapter);
        RecyclerView.j_2 itemAnimator = tagsList.getItemAnimator();
        z animator = itemAnimator instanceof z ? (z) itemAnimator : null;
        if (animator != null) {
            animator.g = false;
        }
        // Loading shows no tag views; Loaded shows the tag list itself.
        this.tagsViewStateDelegate = new ViewStateManager<>();
        this.tagsViewStateDelegate.bindViews(ItemsView.ViewState.Loading.class, Arrays.copyOf(new View[0], 0));
        ViewStateManager<ItemsView.ViewState> viewStateManager = this.tagsViewStateDelegate;
        View[] views = new View[1];
        View root3 = this.S;
        if (root3 != null) {
            tagsView = root3.findViewById(R.id.tagged_list_tags);
        }
        views[0] = tagsView;
        viewStateManager.bindViews(ItemsView.ViewState.Loaded.class, Arrays.copyOf(views, 1));
    }
}
