package app.ui.state;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.k.f_2;
import o.k.j_2;
import o.n.c.i_2;

/**
 * Tracks views and changes their visibility based on state changes.
 * @param <S>: the type of the state
 */
public final class ViewStateManager<S> {
    /**
     * A later bindViews call for the same class replaces the earlier views.
     */
    public final Map<Class<? extends S>, Set<View>> stateViews = new HashMap<>();
    /**
     * Every view ever bound, kept so updateVisibility can hide views of any other state.
     */
    public final Set<View> visibleViews = new HashSet<>();

    /**
     * Registers [views] for the state class [clazz].
     */
    public final void bindViews(Class<? extends S> clazz, View... views) {
        i_2.e(clazz, "clazz");
        i_2.e(views, "views");

        // Empty set, single-element set or an insertion-ordered copy of the views
        Set<View> viewSet;
        if (views.length == 0) {
            viewSet = (Set<View>) j_2.a;
        } else if (views.length == 1) {
            viewSet = c.a.a.a.c0(views[0]);
        } else {
            viewSet = new LinkedHashSet<>(c.a.a.a.J(views.length));
            for (View view : views) {
                viewSet.add(view);
            }
        }
        stateViews.put(clazz, viewSet);
        // Adds the new views to the tracked set; views from a replaced binding stay in it.
        c.a.a.a.a(visibleViews, viewSet);
    }

    public final void updateVisibility(S newState) {
        i_2.e(newState, "newState");

        // Looks up the exact runtime class, so a subclass of a bound state class matches no views.
        final Set setOfViews = stateViews.get(newState.getClass());
        // An unbound state shows nothing and hides every tracked view.
        final Set<View> viewsToShow = setOfViews != null ? setOfViews : (Set<View>) j_2.a;

        final List<View> shownViews = new ArrayList<>();
        for (View view : this.visibleViews) {
            if (view.getVisibility() == View.VISIBLE) {
                shownViews.add(view);
            }
        }
        // Only views currently VISIBLE are candidates for hiding; INVISIBLE ones are left as they
        // are.
        final Set<View> visibleViews = f_2.x(shownViews);

        // Hides shown views that the new state does not use.
        for (View view : f_2.l(visibleViews, viewsToShow)) {
            view.setVisibility(View.GONE);
        }
        // Shows only the state's views that are not already visible, so views kept between states
        // are not touched.
        for (View view : f_2.l(viewsToShow, visibleViews)) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
