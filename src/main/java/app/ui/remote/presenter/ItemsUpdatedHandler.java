/*
 * Merges a newly fetched page into the items already shown. eventsMapper turns the page into list
 * items, and replaceItems combines them with the stored oldItems. The result becomes a new
 * ItemsAction on the presenter.
 */
package app.ui.remote.presenter;

import events.list.items.ListItem;
import app.server.config.PagedList;
import app.events.mapper.EventsMapper;
import app.util.ext.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemsUpdatedHandler extends Lambda implements Function1 {

  public final EventDetailPresenter presenter;
  public final PagedList<ListItem> oldItems;

  public ItemsUpdatedHandler(EventDetailPresenter presenterRef, PagedList<ListItem> pagedList2) {
    super(1);
    this.presenter = presenterRef;
    this.oldItems = pagedList2;
  }

  @Override
  public Object invoke(Object object) {
    PagedList newItems = (PagedList) object;
    EventsMapper mapper = this.presenter.eventsMapper;
    // The new ItemsAction always has a null videos entry.
    RemotePresenter.PresenterAction action = new RemotePresenter.PresenterAction.ItemsAction(
        ExtensionsKt.replaceItems(this.oldItems, EventsMapper.buildItems$default(mapper, newItems, null, 2, null)),
        null, 2);
    EventDetailPresenter.updateState(this.presenter, action);
    return Unit.INSTANCE;
  }
}
