/*
 * Base screen for a paged list of items of type T, driven by a PagedPresenter that the subclass
 * supplies. onViewCreated sets up the recycler view with the subclass adapter, a scroll-to-end
 * hook that loads the next page, pull-to-refresh, and a ViewStateManager that ties each PagedState
 * class to the views shown for it. The fragment is attached as the presenter's view only between
 * onStart and onStop. showState stops the refresh spinner and pushes the state's items into the
 * adapter.
 */
package app.taggedlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.server.config.PagedList;
import app.util.ext.ExtensionsKt;
import app.favorites.paging.ErrorStateHandler;
import app.favorites.paging.ItemsLoadedHandler;
import app.favorites.paging.PagedPresenter;
import app.favorites.paging.PagedView;

import io.reactivex.Single;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.ItemAdapter;
import app.ui.state.ViewStateManager;
import su.ralrotro.android.R;
import su.ralrotro.android.core.extension.view.Direction;
import su.ralrotro.android.core.extension.view.RecyclerViewExtensionsKt;

public abstract class TaggedListFragment<T> extends Fragment implements PagedView<T> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the state-class-to-views bindings made in onViewCreated.
     */
    public ViewStateManager<PagedView.PagedState<T>> viewStateDelegate;

    // Requests the next page when the list is scrolled forward and more pages are available
    private final class DirectionListener extends Lambda implements Function1 {
        /**
         * Arity 1, because the scroll hook passes a single Direction.
         */
        public DirectionListener() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            Direction direction = (Direction) obj;
            Intrinsics.checkNotNullParameter(direction, "direction");
            // Only forward scrolls load more; any other direction falls through to return Unit.
            if (direction == Direction.NEXT) {
                PagedPresenter<T, PagedView<T>> presenter = TaggedListFragment.this.createController();
                PagedView.PagedState<T> state = presenter.state;
                PagedList lastPage = null;
                PagedView.PagedState.LoadedPagedState loadedState;
                // A next page is fetched only from a loaded state whose list reports hasNext.
                // Loading, refreshing, empty and error states leave lastPage null, so a second
                // end-of-list scroll while a request is running does not start another one.
                if (state instanceof PagedView.PagedState.LoadedPagedState) {
                    loadedState = (PagedView.PagedState.LoadedPagedState) state;
                } else {
                    loadedState = null;
                }
                if (loadedState != null) {
                    PagedList loadedItems = loadedState.items;
                    if (loadedItems != null && loadedItems.hasNext) {
                        lastPage = loadedItems;
                    }
                }
                if (lastPage != null) {
                    // Page numbers follow the last loaded page. For example, with page 2 loaded
                    // and hasNext true, page 3 is requested.
                    int nextPage = lastPage.page + 1;
                    // Switching to the refreshing state first keeps the current items on screen,
                    // because showState passes them to the adapter. It also blocks duplicate
                    // requests, as the check above shows.
                    presenter.updateState(new PagedView.PagedState.RefreshingPagedState<>(lastPage));
                    io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                    // The fetch is subscribed on the presenter's background scheduler and its
                    // result is observed on the main scheduler.
                    Single<PagedList<T>> request = presenter.getItems(nextPage).subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
                    Intrinsics.checkNotNullExpressionValue(request,
                            "getItems(page = nextPage)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
                    // The subscription joins the presenter's disposables. On failure,
                    // ErrorStateHandler gets the state from before the switch to refreshing; on
                    // success, ItemsLoadedHandler gets the last loaded page.
                    disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(request, new ErrorStateHandler(presenter, state), new ItemsLoadedHandler(presenter, lastPage)));
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.layout_tagged_list, viewGroup, false);
    }

    /**
     * This is called in onViewCreated and on every showState, so it must return the same adapter
     * each time. Otherwise items go to an adapter that the recycler view does not show.
     */
    public abstract ItemAdapter<T> createAdapter();

    /**
     * This is called for attach, detach, refresh and paging alike, so it must return one presenter
     * for the fragment's lifetime, or detach would not match attach.
     */
    public abstract PagedPresenter<T, PagedView<T>> createController();

    /**
     * The delegate is created in onViewCreated; calling this earlier throws.
     */
    public final ViewStateManager<PagedView.PagedState<T>> getViewStateDelegate() {
        ViewStateManager<PagedView.PagedState<T>> viewStateManager = this.viewStateDelegate;
        if (viewStateManager != null) {
            return viewStateManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // The view is attached to the presenter only while the fragment is started, so states are
        // never pushed to a stopped screen.
        createController().attachView(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        // The view is detached before the base class is told, the reverse of the order in onStart.
        createController().detachView(this);
        super.onStop();
    }

    @Override // app.favorites.paging.PagedView
    public void showState(PagedView.PagedState<T> pagedState) {
        Intrinsics.checkNotNullParameter(pagedState, "state");
        // The delegate must already exist, so a state pushed before onViewCreated throws here.
        getViewStateDelegate().updateVisibility(pagedState);
        // Every state stops the pull-to-refresh spinner, including the empty and error states.
        View swipe_to_refresh = getView();
        if (swipe_to_refresh == null) {
            swipe_to_refresh = null;
        } else {
            swipe_to_refresh = swipe_to_refresh.findViewById(R.id.tagged_list_swipe_to_refresh);
        }
        ((SwipeRefreshLayout) swipe_to_refresh).setRefreshing(false);
        // Only the loaded and refreshing states carry items. Any other state leaves the adapter's
        // current items untouched.
        if (pagedState instanceof PagedView.PagedState.LoadedPagedState) {
            createAdapter().setItems(((PagedView.PagedState.LoadedPagedState<T>) pagedState).items);
        } else if (pagedState instanceof PagedView.PagedState.RefreshingPagedState) {
            createAdapter().setItems(((PagedView.PagedState.RefreshingPagedState<T>) pagedState).items);
        }
    }

    @Override // app.favorites.paging.PagedView
    public void hideLoading() {
        // Reports the network error as a snackbar, using the string resource shown.
        ExtensionsKt.showSnackbarResDefault(this, R.string.empty_state_network, 0, 2);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        View root = getView();
        View progressView = root == null ? null : root.findViewById(R.id.tagged_list_empty_progress);
        Intrinsics.checkNotNullExpressionValue(progressView, "tagged_list_empty_progress");
        // The empty-progress image is filled before it is bound to the loading state below.
        ExtensionsKt.loadImage((ImageView) progressView, 0, 1);
        root = getView();
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.tagged_list_items));
        // LinearLayoutManager built from just a context lays items out vertically, using the
        // list's own context.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(createAdapter());
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        // The hook passes DirectionListener a Direction; only NEXT triggers paging.
        RecyclerViewExtensionsKt.onScrolledToEnd(recyclerView, new DirectionListener());
        root = getView();
        ((SwipeRefreshLayout) (root == null ? null : root.findViewById(R.id.tagged_list_swipe_to_refresh)))
                .setOnRefreshListener(new RefreshListener(this));
        // The delegate is created before any state class is bound. onStart follows onViewCreated,
        // so the presenter cannot push a state before the delegate exists.
        ViewStateManager<PagedView.PagedState<T>> viewStateManager = new ViewStateManager<>();
        Intrinsics.checkNotNullParameter(viewStateManager, "<set-?>");
        this.viewStateDelegate = viewStateManager;
        // The initial state is bound to no views.
        getViewStateDelegate().bindViews((Class) PagedView.PagedState.InitialPagedState.class, new View[0]);
        ViewStateManager<PagedView.PagedState<T>> viewStateDelegate2 = getViewStateDelegate();
        root = getView();
        View emptyProgress = root == null ? null : root.findViewById(R.id.tagged_list_empty_progress);
        Intrinsics.checkNotNullExpressionValue(emptyProgress, "tagged_list_empty_progress");
        viewStateDelegate2.bindViews((Class) PagedView.PagedState.PagedLoadingState.class, emptyProgress);
        ViewStateManager<PagedView.PagedState<T>> viewStateDelegate3 = getViewStateDelegate();
        root = getView();
        View emptyItems = root == null ? null : root.findViewById(R.id.tagged_list_empty_items);
        Intrinsics.checkNotNullExpressionValue(emptyItems, "tagged_list_empty_items");
        viewStateDelegate3.bindViews((Class) PagedView.PagedState.EmptyPagedState.class, emptyItems);
        ViewStateManager<PagedView.PagedState<T>> viewStateDelegate4 = getViewStateDelegate();
        root = getView();
        View emptyNetwork = root == null ? null : root.findViewById(R.id.tagged_list_empty_network);
        Intrinsics.checkNotNullExpressionValue(emptyNetwork, "tagged_list_empty_network");
        viewStateDelegate4.bindViews((Class) PagedView.PagedState.PagedErrorState.class, emptyNetwork);
        ViewStateManager<PagedView.PagedState<T>> viewStateDelegate5 = getViewStateDelegate();
        root = getView();
        View items = root == null ? null : root.findViewById(R.id.tagged_list_items);
        Intrinsics.checkNotNullExpressionValue(items, "tagged_list_items");
        viewStateDelegate5.bindViews((Class) PagedView.PagedState.LoadedPagedState.class, items);
        // Loaded and refreshing both show the item list, so the list stays visible while the next
        // page loads.
        ViewStateManager<PagedView.PagedState<T>> viewStateDelegate6 = getViewStateDelegate();
        root = getView();
        View refreshingItems = root == null ? null : root.findViewById(R.id.tagged_list_items);
        Intrinsics.checkNotNullExpressionValue(refreshingItems, "tagged_list_items");
        viewStateDelegate6.bindViews((Class) PagedView.PagedState.RefreshingPagedState.class, refreshingItems);
    }
}
