package app.taggedlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favorites.paging.PagedPresenter;

import o.n.c.i_2;

/**
 * Pull-to-refresh handler that reloads the list through the fragment's presenter.
 */
public final class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final TaggedListFragment fragment;

    public RefreshListener(TaggedListFragment taggedListFragment) {
        this.fragment = taggedListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h_2
    public final void a() {
        TaggedListFragment taggedListFragment = this.fragment;
        int i = TaggedListFragment.DEFAULT_INDEX;
        i_2.e(taggedListFragment, "this$0");
        // The extra arguments take the default refresh options of PagedPresenter.refresh.
        PagedPresenter.refresh$default(taggedListFragment.createController(), false, 1, null);
    }
}
