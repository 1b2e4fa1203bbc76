/*
 * Decides how an event from a list is shown. An event with no external link opens as an
 * EventFragment dialog built from its id, and any other event opens its link in a
 * WebDialogFragment titled with the event title. When the activity is null, nothing is shown.
 */
package app.event.dialog;

import app.event.detail.EventFragment;
import app.events.model.EventListItem;
import app.web.ui.WebDialogFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EventDialogLauncher {
    public static final void showEventDetails(EventListItem eventListItem, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(eventListItem, "eventListItem");
        // Only an empty externalLink takes the in-app path; any non-empty string, even one made
        // only of spaces, goes to the web dialog.
        if (eventListItem.event.externalLink.length() == 0) {
            EventFragment fragment = null;
            FragmentManager manager = activity == null ? null : activity.getSupportFragmentManager();
            if (manager == null) {
                return;
            }
            // only one event dialog is shown at a time
            if (manager.findFragmentByTag("EventFragment") == null) {
                fragment = EventFragment.Companion.newInstance(eventListItem.event.id);
            }
            // fragment stays null when a fragment tagged EventFragment already exists, so a
            // repeated call returns without showing a second dialog.
            if (fragment == null) {
                return;
            }
            fragment.show(manager, "EventFragment");
            return;
        }
        String title = eventListItem.event.title;
        String url = eventListItem.event.externalLink;

        FragmentManager manager2 = activity == null ? null : activity.getSupportFragmentManager();
        if (manager2 == null) {
            return;
        }
        WebDialogFragment.Companion.newInstance(title, url).show(manager2, "WebDialog");
    }
}
