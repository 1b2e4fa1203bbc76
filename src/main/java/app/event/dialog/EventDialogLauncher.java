package app.event.dialog;

import app.event.detail.EventFragment;
import app.events.model.EventListItem;
import app.web.ui.WebDialogFragment;

import j.l.b.c0;
import j.l.b.p_2;

import o.n.c.i_2;

public final class EventDialogLauncher {
    public static final void showEventDetails(EventListItem eventListItem, p_2 activity) {
        i_2.e(eventListItem, "eventListItem");
        // An empty externalLink opens the event in EventFragment by id; any other link opens in a
        // WebDialogFragment with the title.
        if (eventListItem.event.externalLink.length() == 0) {
            EventFragment fragment = null;
            // A null activity or manager ends the call without showing anything, here and in the
            // link branch.
            c0 manager = activity == null ? null : activity.o();
            if (manager == null) {
                return;
            }
            // only one event dialog is shown at a time
            if (manager.I("EventFragment") == null) {
                fragment = EventFragment.Companion.newInstance(eventListItem.event.id);
            }
            if (fragment == null) {
                return;
            }
            fragment.X1(manager, "EventFragment");
            return;
        }
        String title = eventListItem.event.title;
        String url = eventListItem.event.externalLink;

        c0 manager2 = activity == null ? null : activity.o();
        if (manager2 == null) {
            return;
        }
        c.a.a.a.f0(WebDialogFragment.Companion.newInstance(title, url), manager2, "WebDialog");
    }
}
