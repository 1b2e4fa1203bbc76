/*
 * Opens the details of a clicked event from the fragment's event rows. The header and list
 * delegates each hold one, with types 0 and 1, and both types do the same.
 */
package app.events.list.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.events.model.EventListItem;
import app.event.dialog.EventDialogLauncher;

public final class ItemClickHandler
    extends Lambda
    implements Function1 {

    public final int type;

    /**
     * Held as Object but cast to EventListFragment on each click.
     */
    public final Object fragment;

    public ItemClickHandler(int type, Object fragment) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    // Both item kinds open the event the same way.
    @Override
    public final Object invoke(Object p1) {
        switch (type) {
            case 0:
                EventListItem event = (EventListItem) p1;
                Intrinsics.checkNotNullParameter(event, "it");
                // getActivity() is passed to the navigator as the context for opening the event.
                EventDialogLauncher.showEventDetails(event, ((EventListFragment) fragment).getActivity());
                break;
            case 1:
                EventListItem event2 = (EventListItem) p1;
                Intrinsics.checkNotNullParameter(event2, "it");
                EventDialogLauncher.showEventDetails(event2, ((EventListFragment) fragment).getActivity());
                break;
            default:
                // A type other than 0 or 1 throws a NullPointerException on a click, not at
                // construction.
                throw null;
        }

        return kotlin.Unit.INSTANCE;
    }
}
