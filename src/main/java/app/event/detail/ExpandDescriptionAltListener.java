/*
 * Expands or collapses the event description on click, looking up the event_description view under
 * fragment.S each time.
 */
package app.event.detail;

import android.view.View;

import at.blogc.android.views.ExpandableTextView;

import su.ralrotro.android.R;

public final class ExpandDescriptionAltListener implements View.OnClickListener {
    public final EventFragment fragment;

    public ExpandDescriptionAltListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The lookup runs on every click, so the listener always uses whatever view fragment.S
        // holds at that moment.
        View root = fragment.S;
        // expands or collapses the description text
        ((ExpandableTextView) (root == null ? null : root.findViewById(R.id.event_description))).toggle();
    }
}
