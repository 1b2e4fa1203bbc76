/*
 * One-argument function that opens the event details dialog for a clicked EventListItem, using the
 * activity of the EventSearchFragment it holds. The index only picks a switch branch: 0 and 1 do
 * exactly the same thing, and any other index throws when invoked.
 */
package app.delivery.search;

import app.event.dialog.EventDialogLauncher;
import app.events.model.EventListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventClickHandler extends Lambda implements Function1 {
    /**
     * The fragment is stored as Object and cast to EventSearchFragment only inside invoke, so
     * passing another type fails at click time rather than here.
     */
    public EventClickHandler(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    public final int index;
    public final Object fragment;

    @Override
    public final Object invoke(Object item) {
        switch (index) {
            case 0:
                EventListItem event = (EventListItem) item;
                Intrinsics.checkNotNullParameter(event, "it");
                EventDialogLauncher.showEventDetails(event, ((EventSearchFragment) fragment).getActivity());
                return Unit.INSTANCE;
            case 1:
                EventListItem event2 = (EventListItem) item;
                Intrinsics.checkNotNullParameter(event2, "it");
                EventDialogLauncher.showEventDetails(event2, ((EventSearchFragment) fragment).getActivity());
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
