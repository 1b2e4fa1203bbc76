/*
 * Handles a failed favorite change for one event on the event search screen, then updates the
 * paged list around that event. An EmptyMessageException shows the common auth error text; any
 * other error only hides loading. After that, if the presenter's state holds loaded items,
 * EventsMapper.updateItems rebuilds the list with the captured event and the state is replaced.
 * Otherwise the existing state goes back to updateState as it is.
 */
package app.search;

import app.domain.error.EmptyMessageException;
import app.server.config.PagedList;
import app.events.model.EventListItem;
import app.events.mapper.EventsMapper;
import app.favorites.paging.PagedView;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import su.ralrotro.android.R;

public final class EventFavoriteErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final EventSearchPresenter presenter;

    public final EventListItem event;

    public EventFavoriteErrorHandler(EventSearchPresenter presenter, EventListItem event) {
        // super(1) gives the Kotlin Lambda base its arity of one argument.
        super(1);
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public Unit invoke(Throwable ex) {
        // Both branches skip the view call when no view is attached.
        if (ex instanceof EmptyMessageException) {
            EventSearchView view = this.presenter.view;
            if (view != null) {
                String string = this.presenter.resources.getString(R.string.common_auth_error);
                view.showError(string);
            }
        } else {
            PagedView view2 = this.presenter.view;
            if (view2 != null) {
                view2.hideLoading();
            }
        }
        EventSearchPresenter eventSearchPresenter = this.presenter;
        EventsMapper eventsMapper = eventSearchPresenter.eventSearchStateMapper;
        PagedView.PagedState pagedState = eventSearchPresenter.state;
        EventListItem eventListItem = this.event;

        // Only a loaded state has items to rebuild; any other state falls through unchanged.
        PagedView.PagedState.LoadedPagedState currentState = (!(pagedState instanceof PagedView.PagedState.LoadedPagedState) ? null : (PagedView.PagedState.LoadedPagedState) pagedState);
        if (currentState != null) {
            PagedList currentItems = currentState.items;
            List list = eventsMapper.updateItems(currentItems, eventListItem, false, true);
            // Only the item list changes; the page number, paging flags and total are copied so
            // paging stays where it was.
            PagedList updatedItems = new PagedList<>(list, currentItems.page, currentItems.hasNext, currentItems.hasPrev, currentItems.total);
            pagedState = new PagedView.PagedState.LoadedPagedState<>(updatedItems);
        }
        // updateState is called in every case, even when the state was not loaded.
        eventSearchPresenter.updateState(pagedState);
        return Unit.INSTANCE;
    }
}
