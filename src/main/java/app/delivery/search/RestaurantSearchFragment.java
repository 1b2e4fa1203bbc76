/*
 * Shows restaurant search results as a paged list with a horizontal row of tag filters, and starts
 * a location-based nearby search. onCreate gets the presenter from a fragment-scoped
 * ViewModelProvider and builds both adapters; tapping a result or a tag calls the presenter, which
 * calls back into this fragment through RestaurantSearchView (showRestaurant, showItems). Tags
 * arrive through render and become TagFilter items. showLoading checks location permission and
 * then searchNearby subscribes to location updates, keeping the Disposable both in
 * locationDisposable and in the presenter's compositeDisposable until onDestroy removes it.
 * onCreate has to run before onViewCreated, createAdapter, createController and the click
 * handlers, since each of them throws while its field is still null.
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

import app.search.results.RestaurantAdapter;
import app.di.rx2.MainScreenEventListener;
import logging.ErrorLogger;
import app.favorites.paging.PagedPresenter;
import app.favorites.paging.PagedView;
import app.feed.state.ItemsView.ViewState;
import app.recycler.ItemAdapter;
import app.recycler.selection.SelectionTracker;
import app.recycler.selection.SingleSelectionTracker;
import app.restaurant.detail.RestaurantFragment;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.list.model.ListFilter;
import app.search.LocationToLatLngMapper;
import app.search.RestaurantSearchPresenter;
import app.search.RestaurantSearchView;
import app.search.RestaurantTagsObserver;
import app.taggedlist.TaggedListFragment;
import app.tags.adapter.SelectedTagDelegate;
import app.ui.state.ViewStateManager;
import tags.model.Tag;
import permissions.dispatcher.PermissionUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class RestaurantSearchFragment extends TaggedListFragment<RestaurantListItem> implements RestaurantSearchView {
    public static final Companion companion = new Companion(null);
    /**
     * Read by onCreate right after the searchComponent onProfileSelected call; if it is still null
     * at that point, onCreate throws UninitializedPropertyAccessException("viewModelFactory").
     */
    public ViewModelProvider.Factory viewModelFactory;
    public RestaurantSearchPresenter searchResultPresenter;
    public ItemAdapter<RestaurantListItem> searchResultAdapter;
    public ViewStateManager<ViewState> tagsViewStateDelegate;
    public ItemAdapter<ListFilter> tagsAdapter;
    /**
     * Single-selection tracker over tagsAdapter; the selected index is moved only through
     * showItems.
     */
    public SelectionTracker tagsSelectionHelper;
    /**
     * The current location subscription, kept so that a repeat call to searchNearby or onDestroy
     * can take it back out of the presenter's compositeDisposable.
     */
    private io.reactivex.disposables.Disposable locationDisposable;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((MainScreenEventListener) App.getComponentManager().searchComponent.get()).onProfileSelected(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // Scoped to this fragment, so the same presenter instance is returned again after a
            // configuration change for as long as the fragment's ViewModelStore lives.
            ViewModel viewModel = new ViewModelProvider(this, factory).get(RestaurantSearchPresenter.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(RestaurantSearchResultPresenter::class.java)");
            this.searchResultPresenter = (RestaurantSearchPresenter) viewModel;
            ItemAdapter<RestaurantListItem> itemAdapter = new ItemAdapter<>(null, 1);
            this.searchResultAdapter = itemAdapter;
            if (itemAdapter != null) {
                // Result rows get a RestaurantClickHandler, so a tap on a restaurant goes back to
                // the presenter.
                itemAdapter.addDelegate(new RestaurantAdapter(new RestaurantClickHandler(), true, null, 4));
                ItemAdapter<ListFilter> itemAdapter2 = new ItemAdapter<>(null, 1);
                this.tagsAdapter = itemAdapter2;
                // The tracker is built before the tag delegate because SelectedTagDelegate takes
                // the tracker as an argument.
                this.tagsSelectionHelper = new SingleSelectionTracker(itemAdapter2);
                ItemAdapter<ListFilter> itemAdapter3 = this.tagsAdapter;
                if (itemAdapter3 != null) {
                    SelectionTracker selectionTracker = this.tagsSelectionHelper;
                    if (selectionTracker != null) {
                        itemAdapter3.addDelegate(new SelectedTagDelegate(selectionTracker, true, new TagSelectionHandler()));
                    } else {
                        // Each else branch throws UninitializedPropertyAccessException naming the
                        // missing field; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("tagsSelectionHelper");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    /**
     * Releases the searchComponent obtained in onCreate. SearchFragment gets and releases the same
     * component in the same way.
     */
    @Override
    public void onDestroy() {
        // Both fields are checked because the subscription exists only if searchNearby ran; in
        // RxJava 2, CompositeDisposable.remove also disposes the removed item, so location updates
        // stop here.
        if (this.locationDisposable != null && this.searchResultPresenter != null) {
            this.searchResultPresenter.compositeDisposable.remove(this.locationDisposable);
            this.locationDisposable = null;
        }
        App.getComponentManager().searchComponent.release();
        super.onDestroy();
    }

    /**
     * Called by RestaurantAdapter with the tapped item. It goes through presenter.view rather than
     * calling showRestaurant directly, so a tap does nothing while the presenter has no attached
     * view.
     */
    public final class RestaurantClickHandler extends Lambda implements Function1 {
        public RestaurantClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            RestaurantListItem restaurantListItem = (RestaurantListItem) obj;
            Intrinsics.checkNotNullParameter(restaurantListItem, "it");
            RestaurantSearchPresenter restaurantSearchPresenter = RestaurantSearchFragment.this.searchResultPresenter;
            if (restaurantSearchPresenter != null) {
                Intrinsics.checkNotNullParameter(restaurantListItem, "restaurant");
                RestaurantSearchView view = restaurantSearchPresenter.view;
                if (view != null) {
                    view.showRestaurant(restaurantListItem);
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
            throw null;
        }
    }

    /**
     * Called by SelectedTagDelegate with the tapped TagFilter; it updates the presenter's
     * activeTag, moves the selection marker, and reloads the results.
     */
    public final class TagSelectionHandler extends Lambda implements Function1 {
        public TagSelectionHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ListFilter.TagFilter tagFilter = (ListFilter.TagFilter) obj;
            Intrinsics.checkNotNullParameter(tagFilter, "it");
            RestaurantSearchPresenter restaurantSearchPresenter = RestaurantSearchFragment.this.searchResultPresenter;
            if (restaurantSearchPresenter != null) {
                Tag tag = tagFilter.tag;
                Intrinsics.checkNotNullParameter(tag, "tag");
                // Picking the already active tag again clears the filter
                Tag selectedTag = (Intrinsics.areEqual(tag, restaurantSearchPresenter.activeTag) ^ true) ? tag : null;
                restaurantSearchPresenter.activeTag = selectedTag;
                RestaurantSearchView view = restaurantSearchPresenter.view;
                if (view != null) {
                    // The view's showItems moves the selection marker to the new tag, or finds no
                    // match when the filter is cleared.
                    view.showItems(selectedTag);
                }
                // Reloads the paged results after the new activeTag has been stored on the
                // presenter.
                PagedPresenter.refreshDefault(restaurantSearchPresenter, false, 1, null);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
            throw null;
        }
    }

    @Override
    public void showItems(Tag tag) {
        ItemAdapter<ListFilter> itemAdapter = this.tagsAdapter;
        if (itemAdapter != null) {
            Iterator<ListFilter> iterator = itemAdapter.items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // No match, including a null tag when every item is a TagFilter, passes -1 to
                    // toggle.
                    index = -1;
                    break;
                }
                ListFilter next = iterator.next();
                ListFilter.TagFilter tagFilter = null;
                if (next instanceof ListFilter.TagFilter) {
                    tagFilter = (ListFilter.TagFilter) next;
                }
                // An item that is not a TagFilter compares as a null tag, so it matches only when
                // the tag passed in is null.
                if (Intrinsics.areEqual(tagFilter == null ? null : tagFilter.tag, tag)) {
                    break;
                }
                index++;
            }
            SelectionTracker selectionTracker = this.tagsSelectionHelper;
            if (selectionTracker != null) {
                selectionTracker.toggle(index);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tagsSelectionHelper");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = getView();
        ((SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.tagged_list_swipe_to_refresh))).setEnabled(false);
        View view3 = getView();
        RecyclerView recyclerView = (RecyclerView) (view3 == null ? null : view3.findViewById(R.id.tagged_list_tags));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so tags scroll sideways in a single
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        ItemAdapter<ListFilter> itemAdapter = this.tagsAdapter;
        if (itemAdapter != null) {
            recyclerView.setAdapter(itemAdapter);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            SimpleItemAnimator simpleItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
            if (simpleItemAnimator != null) {
                // Turning off change animations lets a selection toggle rebind the tag row without
                // a cross-fade.
                simpleItemAnimator.setSupportsChangeAnimations(false);
            }
            // Created here and not in onCreate, so render throws if it arrives before the view
            // exists.
            this.tagsViewStateDelegate = new ViewStateManager<>();
            ViewStateManager<ViewState> viewStateManager = this.tagsViewStateDelegate;
            if (viewStateManager != null) {
                // Loading is bound to an empty view set, while Loaded below is bound to the tags
                // RecyclerView; render passes every state to this manager.
                viewStateManager.bindViews(ViewState.Loading.class, Arrays.copyOf(new View[0], 0));
                ViewStateManager<ViewState> viewStateManager2 = this.tagsViewStateDelegate;
                if (viewStateManager2 != null) {
                    Class<ViewState.Loaded> cls = ViewState.Loaded.class;
                    View[] viewArr = new View[1];
                    View view5 = getView();
                    View findViewById = view5 == null ? null : view5.findViewById(R.id.tagged_list_tags);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "tagged_list_tags");
                    viewArr[0] = findViewById;
                    viewStateManager2.bindViews(cls, Arrays.copyOf(viewArr, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tagsViewStateDelegate");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tagsViewStateDelegate");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
        throw null;
    }

    /**
     * Returns the adapter built in onCreate. Calling this before onCreate throws.
     */
    @Override
    public ItemAdapter<RestaurantListItem> createAdapter() {
        ItemAdapter<RestaurantListItem> itemAdapter = this.searchResultAdapter;
        if (itemAdapter != null) {
            return itemAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
        throw null;
    }

    @Override
    public PagedPresenter<RestaurantListItem, PagedView<RestaurantListItem>> createController() {
        RestaurantSearchPresenter restaurantSearchPresenter = this.searchResultPresenter;
        if (restaurantSearchPresenter != null) {
            return (PagedPresenter<RestaurantListItem, PagedView<RestaurantListItem>>) (PagedPresenter) restaurantSearchPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
        throw null;
    }

    @Override
    public void showLoading() {
        Intrinsics.checkNotNullParameter(this, "<this>");
        FragmentActivity activity = requireActivity();
        String[] permissions = LocationPermissions.locationPermissions;
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            searchNearby();
        } else {
            requestPermissions(permissions, 5);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        int length = grantResults.length;
        if (requestCode == 5) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, length))) {
                searchNearby();
                return;
            }
            RestaurantSearchPresenter restaurantSearchPresenter = this.searchResultPresenter;
            if (restaurantSearchPresenter != null) {
                restaurantSearchPresenter.locationRequested = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
                throw null;
            }
        }
    }

    public final void searchNearby() {
        // Builds a ReactiveLocationProvider with a default configuration and asks for low-power
        // updates every 5000 ms. Each distinct coordinate goes to a RestaurantTagsObserver for the
        // presenter, and errors go to ErrorLogger.LogError.
        RestaurantSearchPresenter restaurantSearchPresenter = this.searchResultPresenter;
        if (restaurantSearchPresenter != null) {
            Context context = getContext();
            pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration.Builder configurationBuilder = pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration.builder();
            pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration configuration = configurationBuilder.build();
            pl.charmas.android.reactivelocation2.ReactiveLocationProvider clientFactory = new pl.charmas.android.reactivelocation2.ReactiveLocationProvider(context, configuration);
            pl.charmas.android.reactivelocation2.ReactiveLocationProvider locationProvider = clientFactory;
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
            locationRequest.setInterval(5000L);
            io.reactivex.disposables.CompositeDisposable compositeDisposable = restaurantSearchPresenter.compositeDisposable;
            int errorHandlerMode = ErrorLogger.level;
            ErrorLogger.LogError onError = ErrorLogger.LogError.INSTANCE;
            Observable<android.location.Location> updates = locationProvider.getUpdatedLocation(locationRequest);
            // A fresh LocationRequest reports Integer.MAX_VALUE here, so the stream is used
            // without take and stays open until it is disposed.
            int numUpdates = locationRequest.getNumUpdates();
            // Limit the stream only when a finite number of updates was requested
            Observable<app.geo.model.Coordinates> coordinates = (numUpdates > 0 && numUpdates < Integer.MAX_VALUE ? updates.take(numUpdates) : updates)
                    .map(LocationToLatLngMapper.INSTANCE).distinctUntilChanged().subscribeOn(restaurantSearchPresenter.backgroundScheduler).observeOn(restaurantSearchPresenter.mainScheduler);
            Intrinsics.checkNotNullExpressionValue(coordinates, "reactiveLocationProvider\n            .getUpdatedLocation(locationRequest)\n            .map { Coordinates(it.latitude, it.longitude) }\n            .distinctUntilChanged()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
            // Removing the previous subscription also disposes it, so calling searchNearby again
            // leaves only one location stream running.
            if (this.locationDisposable != null) {
                compositeDisposable.remove(this.locationDisposable);
            }
            this.locationDisposable = coordinates.subscribe(new RestaurantTagsObserver(restaurantSearchPresenter)::invoke, onError::invoke);
            // Also added to the presenter's composite, so the subscription ends no later than the
            // presenter's own disposal.
            compositeDisposable.add(this.locationDisposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
        throw null;
    }

    @Override
    public void showRestaurant(RestaurantListItem restaurantListItem) {
        // Opens a RestaurantFragment for the restaurant id as a bottom sheet in the child fragment
        // manager.
        Intrinsics.checkNotNullParameter(restaurantListItem, "restaurant");
        FragmentManager fragmentManager = getChildFragmentManager();
        // Do not open a second sheet while one is already shown
        if (fragmentManager.findFragmentByTag("RestaurantBottomSheetFragment") != null) {
            fragmentManager = null;
        }
        if (fragmentManager != null) {
            // The tag passed to show must match the one looked up above, or the duplicate check
            // stops working.
            RestaurantFragment.companion.newInstance(restaurantListItem.restaurantItem.id).show(fragmentManager, "RestaurantBottomSheetFragment");
        }
    }

    @Override
    public void render(ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "tagsState");
        ViewStateManager<ViewState> viewStateManager = this.tagsViewStateDelegate;
        if (viewStateManager != null) {
            viewStateManager.updateVisibility(viewState);
            if (viewState instanceof ViewState.Loaded) {
                ItemAdapter<ListFilter> itemAdapter = this.tagsAdapter;
                if (itemAdapter != null) {
                    Iterable iterable = ((ViewState.Loaded) viewState).items;
                    // The initial capacity is the collection's size, or 10 when the iterable is
                    // not a Collection.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add(new ListFilter.TagFilter((Tag) iterator.next()));
                    }
                    itemAdapter.setItems(arrayList);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tagsViewStateDelegate");
        throw null;
    }
}
