/*
 * Expands or collapses the event description on click by finding event_description under
 * fragment.S.
 */
package app.event.detail;

import android.view.View;

import at.blogc.android.views.ExpandableTextView;

import su.ralrotro.android.R;

public final class ExpandDescriptionListener implements View.OnClickListener {
    public final EventFragment fragment;

    public ExpandDescriptionListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // No view reference is cached; each click repeats the lookup against the current
        // fragment.S.
        View root = fragment.S;
        // expands or collapses the description text
        ((ExpandableTextView) (root == null ? null : root.findViewById(R.id.event_description))).toggle();
    }
}
