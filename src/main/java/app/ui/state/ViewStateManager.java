/*
 * Shows and hides groups of views as a state object changes, keyed by the state's runtime class.
 * bindViews records each class's views and pools all bound views; updateVisibility hides visible
 * pooled views not bound to the new state and makes that state's views VISIBLE.
 */
package app.ui.state;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks views and changes their visibility based on state changes.
 * @param <S>: the type of the state
 */
public final class ViewStateManager<S> {
    public final Map<Class<? extends S>, Set<View>> stateViews = new HashMap<>();
    public final Set<View> visibleViews = new HashSet<>();

    /**
     * Registers [views] for the state class [clazz].
     */
    public final void bindViews(Class<? extends S> clazz, View... views) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(views, "views");

        // Empty set, single-element set or an insertion-ordered copy of the views
        Set<View> viewSet;
        if (views.length == 0) {
            viewSet = (Set<View>) EmptySet.INSTANCE;
        } else if (views.length == 1) {
            viewSet = SetsKt.setOf(views[0]);
        } else {
            viewSet = new LinkedHashSet<>(MapsKt.mapCapacity(views.length));
            for (View view : views) {
                viewSet.add(view);
            }
        }
        // Rebinding a class replaces its set, but its old views stay in visibleViews and can still
        // be hidden by later updates.
        stateViews.put(clazz, viewSet);
        CollectionsKt.addAll(visibleViews, viewSet);
    }

    public final void updateVisibility(S newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");

        // Lookup uses the exact runtime class, so a state whose class has no binding shows nothing
        // and hides every visible bound view.
        final Set setOfViews = stateViews.get(newState.getClass());
        final Set<View> viewsToShow = setOfViews != null ? setOfViews : (Set<View>) EmptySet.INSTANCE;

        final List<View> shownViews = new ArrayList<>();
        for (View view : this.visibleViews) {
            if (view.getVisibility() == View.VISIBLE) {
                shownViews.add(view);
            }
        }
        final Set<View> visibleViews = CollectionsKt.toSet(shownViews);

        // Example: A bound to {v1,v2}, B to {v2,v3}, v1 and v2 visible; updating to a B hides v1,
        // shows v3 and leaves v2 alone.
        for (View view : CollectionsKt.minus(visibleViews, viewsToShow)) {
            view.setVisibility(View.GONE);
        }
        for (View view : CollectionsKt.minus(viewsToShow, visibleViews)) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
