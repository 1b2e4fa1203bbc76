package app.events.list.ui;

import android.view.View;

import app.ui.remote.presenter.EventDetailPresenter;
import app.search.screen.SearchTab;
import app.mobile.core.ui.search.screen.tabs.SearchTabSelected;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that moves the search screen to its events tab through the fragment's presenter;
 * it keeps a reference to the fragment.
 */
public final class EventsClickListener implements View.OnClickListener {
    public final EventListFragment fragment;

    public EventsClickListener(EventListFragment eventListFragment) {
        this.fragment = eventListFragment;
    }

    @Override
    public final void onClick(View v) {
        EventListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EventDetailPresenter presenter = fragment.presenter;
        // A presenter not yet assigned is reported through Intrinsics.k and the handler never returns
        // normally.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Switch the search screen to its events tab
        presenter.tabSelections.onNext(new SearchTabSelected(SearchTab.EVENTS));
    }
}
