package app.events;

import androidx.fragment.app.FragmentActivity;

import app.event.dialog.EventDialogLauncher;
import app.events.model.EventListItem;

/**
 * Opens an event from a list: its detail, or its external page when it has one.
 */
public final class EventDetailsLauncher {

    public static final void open(EventListItem event, FragmentActivity activity) {
        EventDialogLauncher.showEventDetails(event, activity);
    }
}
