/*
 * Handles a swipe-to-refresh on the event list by asking the fragment's presenter to reload events
 * and then tags. If the presenter is still unassigned, the Kotlin uninitialized-property exception
 * is thrown and nothing reloads.
 */
package app.events.list.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.remote.presenter.EventDetailPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EventListFragment fragment;

    public RefreshListener(EventListFragment eventListFragment) {
        this.fragment = eventListFragment;
    }

    @Override
    public final void onRefresh() {
        EventListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EventDetailPresenter presenter = fragment.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.loadEvents();
        // The presenter is read again, so a null here stops loadTags after loadEvents has already
        // started.
        EventDetailPresenter presenter2 = fragment.presenter;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter2.loadTags();
    }
}
