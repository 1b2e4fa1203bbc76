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

import c.a.q_2;

import j.l.b.m_2;

import o.n.b.l_2;
import o.n.c.i_2;
import o.n.c.j_2;

import su.ralrotro.android.R;

/**
 * Base for paged list screens. Subclasses supply the adapter and presenter, and this class wires
 * scrolling, refresh and the per-state views.
 */
public abstract class TaggedListFragment<T> extends m_2 implements PagedView<T> {
    public static final int DEFAULT_INDEX = 0;
    public w.a.a.e.a.a.a.a<PagedView.PagedState<T>> viewStateDelegate;

    // Requests the next page when the list is scrolled forward and more pages are available
    private final class DirectionListener extends j_2 implements l_2 {
        public DirectionListener() {
            super(1);
        }

        @Override // o.n.b.l_2
        public Object d(Object obj) {
            w.a.a.a.a.b direction = (w.a.a.a.a.b) obj;
            i_2.e(direction, "direction");
            // Only forward scrolling triggers loading; other directions are ignored.
            if (direction == w.a.a.a.a.b.NEXT) {
                PagedPresenter<T, PagedView<T>> presenter = TaggedListFragment.this.createController();
                PagedView.PagedState<T> state = presenter.state;
                PagedList lastPage = null;
                PagedView.PagedState.LoadedPagedState loadedState;
                if (state instanceof PagedView.PagedState.LoadedPagedState) {
                    loadedState = (PagedView.PagedState.LoadedPagedState) state;
                } else {
                    loadedState = null;
                }
                if (loadedState != null) {
                    PagedList loadedItems = loadedState.items;
                    // Loading stops when the last page reports no next page, or when the state is
                    // not a loaded one, for example while a request is already in flight.
                    if (loadedItems != null && loadedItems.hasNext) {
                        lastPage = loadedItems;
                    }
                }
                if (lastPage != null) {
                    // Pages are numbered from the last loaded one; after page 2, page 3 is
                    // requested.
                    int nextPage = lastPage.page + 1;
                    // Switching to the refreshing state first stops further scroll events from
                    // starting a duplicate request, because that state is not a LoadedPagedState.
                    presenter.updateState(new PagedView.PagedState.RefreshingPagedState<>(lastPage));
                    c.a.w.b disposables = presenter.disposables;
                    // The request runs on the background scheduler, and its result is delivered on
                    // the main scheduler for the UI.
                    q_2<PagedList<T>> request = presenter.getItems(nextPage).l(presenter.backgroundScheduler).h(presenter.mainScheduler);
                    i_2.d(request,
                            "getItems(page = nextPage)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
                    // The error handler gets the previous state so it can go back to it. The
                    // subscription is added to the presenter's disposables so it can be cancelled
                    // together with them.
                    c.a.a.a.N(disposables, c.a.b0.c_2.f(request, new ErrorStateHandler(presenter, state), new ItemsLoadedHandler(presenter, lastPage)));
                }
            }
            return o.j_2.a;
        }
    }

    @Override // j.l.b.m_2
    public View a1(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.layout_tagged_list, viewGroup, false);
    }

    public abstract w.a.a.d.b.a<T> createAdapter();

    public abstract PagedPresenter<T, PagedView<T>> createController();

    /**
     * The delegate is created in r1; calling this earlier throws.
     */
    public final w.a.a.e.a.a.a.a<PagedView.PagedState<T>> getViewStateDelegate() {
        w.a.a.e.a.a.a.a<PagedView.PagedState<T>> viewStateManager = this.viewStateDelegate;
        if (viewStateManager != null) {
            return viewStateManager;
        }
        i_2.k("viewStateDelegate");
        throw null;
    }

    @Override // j.l.b.m_2
    public void p1() {
        this.Q = true;
        // The view is attached to the presenter only while the fragment is resumed, so states are
        // never pushed to a paused screen.
        createController().attachView(this);
    }

    @Override // j.l.b.m_2
    public void q1() {
        // The view is detached before the resumed flag is changed, mirroring the order used in p1.
        createController().detachView(this);
        this.Q = true;
    }

    @Override // app.favorites.paging.PagedView
    public void showState(PagedView.PagedState<T> pagedState) {
        i_2.e(pagedState, "state");
        // The delegate switches the visible view to the one registered for this state's class.
        getViewStateDelegate().b(pagedState);
        View swipe_to_refresh = this.S;
        if (swipe_to_refresh == null) {
            swipe_to_refresh = null;
        } else {
            swipe_to_refresh = swipe_to_refresh.findViewById(R.id.tagged_list_swipe_to_refresh);
        }
        ((SwipeRefreshLayout) swipe_to_refresh).setRefreshing(false);
        if (pagedState instanceof PagedView.PagedState.LoadedPagedState) {
            createAdapter().i(((PagedView.PagedState.LoadedPagedState) pagedState).items);
        } else if (pagedState instanceof PagedView.PagedState.RefreshingPagedState) {
            // While refreshing, the previous items stay visible, so the list does not blank out
            // during a page load.
            createAdapter().i(((PagedView.PagedState.RefreshingPagedState) pagedState).items);
        }
    }

    @Override // app.favorites.paging.PagedView
    public void hideLoading() {
        // A network failure is reported here with a default-length snackbar.
        ExtensionsKt.showSnackbarResDefault(this, R.string.empty_state_network, 0, 2);
    }

    @Override // j.l.b.m_2
    public void r1(View view, Bundle bundle) {
        i_2.e(view, "view");
        View root = this.S;
        View progressView = root == null ? null : root.findViewById(R.id.tagged_list_empty_progress);
        i_2.d(progressView, "tagged_list_empty_progress");
        ExtensionsKt.loadImage((ImageView) progressView, 0, 1);
        root = this.S;
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.tagged_list_items));
        // A new layout manager is created on every view creation because the view is rebuilt each
        // time.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(createAdapter());
        i_2.d(recyclerView, "");
        // The scroll-direction listener drives page loading.
        c.a.a.a.d0(recyclerView, new DirectionListener());
        root = this.S;
        ((SwipeRefreshLayout) (root == null ? null : root.findViewById(R.id.tagged_list_swipe_to_refresh)))
                .setOnRefreshListener(new RefreshListener(this));
        w.a.a.e.a.a.a.a<PagedView.PagedState<T>> viewStateManager = new w.a.a.e.a.a.a.a<>();
        i_2.e(viewStateManager, "<set-?>");
        this.viewStateDelegate = viewStateManager;
        // The initial state has no views registered, so nothing state-specific is shown until the
        // first real state arrives.
        getViewStateDelegate().a(PagedView.PagedState.InitialPagedState.class, new View[0]);
        w.a.a.e.a.a.a.a<PagedView.PagedState<T>> viewStateDelegate2 = getViewStateDelegate();
        root = this.S;
        View emptyProgress = root == null ? null : root.findViewById(R.id.tagged_list_empty_progress);
        i_2.d(emptyProgress, "tagged_list_empty_progress");
        viewStateDelegate2.a(PagedView.PagedState.PagedLoadingState.class, emptyProgress);
        w.a.a.e.a.a.a.a<PagedView.PagedState<T>> viewStateDelegate3 = getViewStateDelegate();
        root = this.S;
        View emptyItems = root == null ? null : root.findViewById(R.id.tagged_list_empty_items);
        i_2.d(emptyItems, "tagged_list_empty_items");
        viewStateDelegate3.a(PagedView.PagedState.EmptyPagedState.class, emptyItems);
        w.a.a.e.a.a.a.a<PagedView.PagedState<T>> viewStateDelegate4 = getViewStateDelegate();
        root = this.S;
        View emptyNetwork = root == null ? null : root.findViewById(R.id.tagged_list_empty_network);
        i_2.d(emptyNetwork, "tagged_list_empty_network");
        viewStateDelegate4.a(PagedView.PagedState.PagedErrorState.class, emptyNetwork);
        w.a.a.e.a.a.a.a<PagedView.PagedState<T>> viewStateDelegate5 = getViewStateDelegate();
        root = this.S;
        View items = root == null ? null : root.findViewById(R.id.tagged_list_items);
        i_2.d(items, "tagged_list_items");
        // Loaded and refreshing states both show the item list, so a page load keeps the list on
        // screen.
        viewStateDelegate5.a(PagedView.PagedState.LoadedPagedState.class, items);
        w.a.a.e.a.a.a.a<PagedView.PagedState<T>> viewStateDelegate6 = getViewStateDelegate();
        root = this.S;
        View refreshingItems = root == null ? null : root.findViewById(R.id.tagged_list_items);
        i_2.d(refreshingItems, "tagged_list_items");
        viewStateDelegate6.a(PagedView.PagedState.RefreshingPagedState.class, refreshingItems);
    }
}
