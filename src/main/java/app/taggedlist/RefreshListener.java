/*
 * Pull-to-refresh handler for the tagged list. Each swipe restarts loading through the fragment's
 * presenter.
 */
package app.taggedlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favorites.paging.PagedPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TaggedListFragment fragment;

    public RefreshListener(TaggedListFragment taggedListFragment) {
        this.fragment = taggedListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        TaggedListFragment taggedListFragment = this.fragment;
        int i = TaggedListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(taggedListFragment, "this$0");
        // createController is called on every swipe. The spinner started by the swipe is turned
        // off in showState when the next state arrives.
        PagedPresenter.refreshDefault(taggedListFragment.createController(), false, 1, null);
    }
}
