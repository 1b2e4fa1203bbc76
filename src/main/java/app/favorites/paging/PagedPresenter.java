/*
 * Base for presenters that load a paged list and render it as PagedState values. Subclasses supply
 * getItems(page). refresh stops any running load, shows a loading state and fetches page 1 off the
 * main thread. The result ends in Empty or Loaded, or, through RefreshErrorHandler, in an error or
 * the earlier content. All state changes go through updateState, which keeps the state field and
 * the attached view in step, and attachView2 replays the current state to a newly attached view.
 */
package app.favorites.paging;

import app.base.BasePresenter;
import app.favorites.paging.PagedView.PagedState;
import app.favorites.paging.PagedView.PagedState.EmptyPagedState;
import app.favorites.paging.PagedView.PagedState.InitialPagedState;
import app.favorites.paging.PagedView.PagedState.LoadedPagedState;
import app.favorites.paging.PagedView.PagedState.PagedLoadingState;
import app.server.config.PagedList;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class PagedPresenter<T, V extends PagedView<T>> extends BasePresenter<V> {
    public final Scheduler backgroundScheduler;

    /**
     * Holds the current refresh subscription; it is cleared at the start of each refresh and is
     * part of the base disposables.
     */
    public final CompositeDisposable disposables3;

    public final Scheduler mainScheduler;

    /**
     * Starts as InitialPagedState and is written by updateState.
     */
    public PagedState<T> state;

    public PagedPresenter(final Scheduler backgroundScheduler, final Scheduler mainScheduler) {
        super();
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.state = new InitialPagedState<>();
        this.disposables3 = new CompositeDisposable();
        io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, this.disposables3);
    }

    /**
     * Shows the current state right after attaching, so a view that arrives after a load has
     * finished still gets its result.
     */
    public void attachView2(final V view) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachView(view);
        view.showState(state);
    }

    /**
     * Default-argument bridge: when bit 0x1 of mask is set, keepContent becomes true whatever was
     * passed, so refreshDefault(p, false, 1, null) refreshes and keeps content. The marker
     * argument is ignored.
     */
    public static void refreshDefault(final PagedPresenter pagedPresenter, final boolean keepContent, final int mask, final Object marker) {
        pagedPresenter.refresh((mask & 0x1) != 0x0 ? true : keepContent);
    }

    public final void refresh(final boolean keepContent) {
        // Clearing first disposes any refresh still running, so a late result from an older
        // request cannot overwrite this one.
        this.disposables3.clear();
        // Read before the loading state replaces it, so RefreshErrorHandler can fall back to what
        // was on screen.
        final PagedState<T> previous = this.state;
        // The loading state is shown at once, before the request is built.
        this.updateState(new PagedLoadingState<>());
        final CompositeDisposable disposables3 = this.disposables3;
        // Always restarts from page 1; getItems runs on the background scheduler and its result
        // comes back on the main scheduler.
        final Single<PagedList<T>> firstPage = this.getItems(1).subscribeOn(this.backgroundScheduler).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(firstPage, "getItems(page = 1)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
        final class FirstPageHandler extends Lambda implements Function1 {
            FirstPageHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object obj) {
                final PagedList pagedList = (PagedList) obj;
                final PagedPresenter<T, V> presenter = PagedPresenter.this;
                final PagedState newState;
                // An empty first page becomes EmptyPagedState rather than a Loaded state with no
                // items.
                if (pagedList.isEmpty()) {
                    newState = new EmptyPagedState<>();
                } else {
                    Intrinsics.checkNotNullExpressionValue(pagedList, "items");
                    newState = new LoadedPagedState<>(pagedList);
                }
                presenter.updateState(newState);
                return Unit.INSTANCE;
            }
        }
        io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables3, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(firstPage, new RefreshErrorHandler(keepContent, previous, this), new FirstPageHandler()));
    }

    public abstract Single<PagedList<T>> getItems(final int page);

    public final void updateState(final PagedState<T> pagedState) {
        Intrinsics.checkNotNullParameter(pagedState, "value");
        // The stored value passes through mapState, a hook that subclasses can override; the view
        // is called only when one is attached.
        this.state = this.mapState(pagedState);
        final PagedView pagedView = (PagedView) this.view;
        if (pagedView != null) {
            pagedView.showState(pagedState);
        }
    }

    /**
     * Returns its argument unchanged by default, so state holds exactly what was passed unless a
     * subclass overrides this method.
     */
    public PagedState<T> mapState(final PagedState<T> pagedState) {
        Intrinsics.checkNotNullParameter(pagedState, "state");
        return pagedState;
    }
}
