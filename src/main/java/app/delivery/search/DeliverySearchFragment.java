/*
 * Shows paged restaurant search results under a horizontal row of tag filters, and feeds device
 * location into the search presenter. onCreate obtains the presenter and builds both adapters.
 * onViewCreated wires the tag list and its view-state manager. render fills the tags, and a tag
 * tap stores the chosen tag in the presenter, moves the selection through showItems and refreshes
 * the results. showLoading either starts location updates or asks for permission, and
 * onRequestPermissionsResult resumes from there. The location subscription is held both in
 * locationDisposable and in the presenter's disposables, so it can be replaced or removed later.
 */
package app.delivery.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

import com.google.android.gms.location.LocationRequest;

import app.search.CoordinatesChangeHandler;
import app.search.LocationToCoordinatesMapper;
import app.search.SearchPresenter;
import app.search.SearchView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import app.di.rx2.MainScreenEventListener;
import logging.ErrorLogger;
import app.search.results.RestaurantAdapter;
import app.restaurant.list.model.ListFilter;
import app.restaurant.list.model.ListFilter.TagFilter;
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
import app.tags.adapter.SelectedTagDelegate;
import app.ui.state.ViewStateManager;
import permissions.dispatcher.PermissionUtils;

/**
 * Serves both as the paged list host, through createAdapter and createController, and as the
 * SearchView the presenter calls back.
 */
public final class DeliverySearchFragment extends TaggedListFragment<RestaurantListItem>
        implements SearchView {

    /**
     * Read in onCreate straight after the component call, so it must be filled by then.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreate. The click handlers, createController, the location flow and onDestroy all
     * read it, so none of them may run before onCreate.
     */
    public SearchPresenter searchResultPresenter;

    public ItemAdapter<RestaurantListItem> searchResultAdapter;
    public ItemAdapter<ListFilter> tagsAdapter;
    /**
     * Single-selection tracker over tagsAdapter. showItems moves it to the filter matching a tag.
     */
    public SelectionTracker tagsSelectionHelper;

    /**
     * Created in onViewCreated, so render must not run before the view exists.
     */
    public ViewStateManager<ItemsView.ViewState> tagsViewStateDelegate;

    /**
     * Kept so a second start replaces the running subscription instead of adding another, and so
     * onDestroy can drop it.
     */
    private io.reactivex.disposables.Disposable locationDisposable;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    public static final Companion companion = new Companion(null);

    /**
     * Builds a provider with the default configuration and asks for low-power updates every 5000
     * ms.
     */
    public final void startLocationUpdates() {
        SearchPresenter presenter = searchResultPresenter;
        Context context = getContext();
        pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration.Builder configurationBuilder = pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration.builder();
        pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration configuration = configurationBuilder.build();
        pl.charmas.android.reactivelocation2.ReactiveLocationProvider locationFactory = new pl.charmas.android.reactivelocation2.ReactiveLocationProvider(context, configuration);
        pl.charmas.android.reactivelocation2.ReactiveLocationProvider locationProvider = locationFactory;
        LocationRequest request = LocationRequest.create();
        request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        request.setInterval(5000L);
        // The subscription joins the presenter's container, so it lives no longer than the
        // presenter's disposables.
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        int errorsState = ErrorLogger.level;
        ErrorLogger.LogError onError = ErrorLogger.LogError.INSTANCE;
        Observable<android.location.Location> updates = locationProvider.getUpdatedLocation(request);
        // take is applied only for a count from 1 to Integer.MAX_VALUE - 1. Otherwise the stream
        // runs until it is disposed.
        int numUpdates = request.getNumUpdates();
        // Locations mapped to distinct coordinates, read in the background and delivered on the main thread
        Observable coordinates = (numUpdates > 0 && numUpdates < Integer.MAX_VALUE ? updates.take(numUpdates) : updates)
                .map(LocationToCoordinatesMapper.INSTANCE).distinctUntilChanged().subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
        // CompositeDisposable.remove also disposes, so calling this twice, for example from
        // showLoading and then a permission result, leaves one live subscription.
        if (locationDisposable != null) {
            disposables.remove(locationDisposable);
        }
        // Each new distinct coordinate goes to a CoordinatesChangeHandler bound to the presenter.
        // An error is logged and ends the stream.
        locationDisposable = coordinates.subscribe(new CoordinatesChangeHandler(presenter)::invoke, error -> onError.invoke((Throwable) error));
        disposables.add(locationDisposable);
    }

    /**
     * Linear search for the first match. With filters [TagFilter(a), TagFilter(b)], tag b gives
     * position 1. A null tag matches the first item that is not a TagFilter, or a TagFilter with a
     * null tag; with no match the position stays -1.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainScreenEventListener) App.getInstance().componentManager.getDeliverySearchComponent()).onEventsSelected(this);
        // Scoped to this fragment, so a recreated fragment receives the same presenter with its
        // state and disposables.
        searchResultPresenter = new ViewModelProvider(this, viewModelFactory).get(SearchPresenter.class);
        searchResultAdapter = new ItemAdapter<>(null, 1);

        // Setup search results adapter
        final Function1 clickHandler = item -> {
            RestaurantListItem restaurant = (RestaurantListItem) item;
            SearchPresenter presenter = searchResultPresenter;
            SearchView view = presenter.view;
            if (view != null) {
                view.showRestaurantItem(restaurant);
            }
            return Unit.INSTANCE;
        };

        RestaurantAdapter restaurantDelegate = new RestaurantAdapter(clickHandler, true, null, 4);
        searchResultAdapter.addDelegate(restaurantDelegate);

        // Setup tags filter
        tagsAdapter = new ItemAdapter<>(null, 1);
        SingleSelectionTracker selectionTracker = new SingleSelectionTracker(tagsAdapter);
        tagsSelectionHelper = selectionTracker;
        tagsAdapter.addDelegate(new SelectedTagDelegate(selectionTracker, true,
                item -> {
                    TagFilter tagFilter = item;
                    SearchPresenter searchPresenter = searchResultPresenter;
                    Tag tag = tagFilter.tag;
                    // Choosing the selected tag again clears the selection
                    if (Objects.equals(tag, searchPresenter.selectedTag)) {
                        tag = null;
                    }
                    searchPresenter.selectedTag = tag;
                    ItemsView view = searchPresenter.view;
                    if (view != null) {
                        view.showItems(tag);
                    }
                    // Runs after selectedTag is stored, so the reload sees the new filter.
                    PagedPresenter.refreshDefault(searchPresenter, false, 1, null);
                    return Unit.INSTANCE;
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
     * Location is needed before loading; request code 1 here must match the case handled in onRequestPermissionsResult.
     */
    @Override
    public void showLoading() {
        FragmentActivity activity = requireActivity();
        String[] permissions = LocationPermissions.LOCATION_PERMISSIONS;
        // Updates start only when every permission in the group is already held.
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            startLocationUpdates();
        } else {
            // The outcome arrives in onRequestPermissionsResult.
            requestPermissions(permissions, 1);
        }
    }

    /**
     * Releases the DI component obtained in onCreate, so a new screen gets a fresh one.
     */
    @Override
    public void onDestroy() {
        // Removing disposes the location stream before the component is released and the fragment
        // is destroyed.
        if (locationDisposable != null) {
            searchResultPresenter.disposables.remove(locationDisposable);
            locationDisposable = null;
        }
        App.getInstance().componentManager.releaseDeliverySearchComponent();
        super.onDestroy();
    }

    @Override
    public void showRestaurantItem(RestaurantListItem restaurant) {
        // The tag lookup keeps a second bottom sheet from opening while one is already shown, for
        // example after quick repeated taps.
        FragmentManager manager = getChildFragmentManager();
        if (manager.findFragmentByTag("RestaurantBottomSheetFragment") == null) {
            // Only the restaurant id is passed to the detail sheet.
            RestaurantFragment.Companion.newInstance(restaurant.restaurantItem.id)
                    .show(manager, "RestaurantBottomSheetFragment");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1, the one used in showLoading, is handled; any other code is ignored.
        switch (requestCode) {
            case 1:
                // Updates start only if every grant result is granted.
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    startLocationUpdates();
                } else {
                    // When permission is refused, no updates start and the presenter's
                    // initialLoadDone is set to true instead.
                    searchResultPresenter.initialLoadDone = true;
                }
                break;
        }
    }

    @Override
    public void render(ItemsView.ViewState tagsState) {
        // Visibility is updated for every state, but the items change only on Loaded. Tags [x, y]
        // become two TagFilters, with the list pre-sized from the collection size or 10.
        ViewStateManager<ItemsView.ViewState> viewStateManager = this.tagsViewStateDelegate;
        viewStateManager.updateVisibility(tagsState);
        if (tagsState instanceof ItemsView.ViewState.Loaded) {
            Iterable items = ((ItemsView.ViewState.Loaded) tagsState).items;
            ArrayList<ListFilter> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Tag tag : (Iterable<Tag>) items) {
                list.add(new TagFilter(tag));
            }
            tagsAdapter.setItems(list);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View root = getView();
        View tagsView = null;
        ((SwipeRefreshLayout) (root == null ? null
                : root.findViewById(R.id.tagged_list_swipe_to_refresh))).setEnabled(false);
        View root2 = getView();
        RecyclerView tagsList = (RecyclerView) (root2 == null ? null
                : root2.findViewById(R.id.tagged_list_tags));
        tagsList.getContext();
        // Orientation 0 is horizontal and not reversed.
        tagsList.setLayoutManager(new LinearLayoutManager(tagsList.getContext(), 0, false));
        tagsList.setAdapter(tagsAdapter);
        RecyclerView.ItemAnimator itemAnimator = tagsList.getItemAnimator();
        SimpleItemAnimator animator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (animator != null) {
            // Turning off change animations stops selection rebinds from cross-fading the chips.
            animator.setSupportsChangeAnimations(false);
        }
        this.tagsViewStateDelegate = new ViewStateManager<>();
        // Loading has no views of its own, while the tags list is tied to Loaded.
        this.tagsViewStateDelegate.bindViews(ItemsView.ViewState.Loading.class, Arrays.copyOf(new View[0], 0));
        ViewStateManager<ItemsView.ViewState> viewStateManager = this.tagsViewStateDelegate;
        View[] views = new View[1];
        View root3 = getView();
        if (root3 != null) {
            tagsView = root3.findViewById(R.id.tagged_list_tags);
        }
        views[0] = tagsView;
        viewStateManager.bindViews(ItemsView.ViewState.Loaded.class, Arrays.copyOf(views, 1));
    }
}
