package app.event.navigation;

import androidx.fragment.app.FragmentActivity;

import app.event.dialog.EventDialogLauncher;
import app.events.model.EventListItem;

/**
 * Opens an event from a list: its detail, or its external page when it has one.
 */
public final class EventNavigator {

    public static final void openEvent(EventListItem event, FragmentActivity activity) {
        EventDialogLauncher.showEventDetails(event, activity);
    }
}
