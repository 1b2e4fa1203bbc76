package app.search.results;

import android.content.Context;

import app.delivery.search.DeliverySearchFragment;
import app.delivery.search.EventSearchFragment;
import app.delivery.search.RestaurantSearchFragment;

import j.l.b.Fragment;
import j.l.b.FragmentManager;
import j.l.b.k0;

import java.util.List;
import java.util.Objects;

import o.Pair;
import o.k.f_2;
import o.n.c.FunctionReferenceImpl;
import o.n.c.Intrinsics;
import o.r.KFunction;

import su.ralrotro.android.R;

/**
 * Pager with three fixed tabs; the list order is the tab order and the page order.
 */
public final class TabsPagerAdapter extends k0 {
    public final List<Pair<String, KFunction<Fragment>>> tabs;

    /**
     * Builds a new delivery history fragment on each call.
     */
    public static final class DeliveryHistoryTabFactory extends FunctionReferenceImpl implements o.n.b.a<Fragment> {

        public DeliveryHistoryTabFactory(DeliverySearchFragment.Companion companion) {
            super(0, companion, DeliverySearchFragment.Companion.class, "newInstance", "newInstance()Landroidx/fragment/app/Fragment;", 0);
        }

        @Override
        public Fragment invoke() {
            // The companion is only null-checked; the fragment is constructed directly.
            Objects.requireNonNull((DeliverySearchFragment.Companion) b_3);
            return new DeliverySearchFragment();
        }
    }

    public static final class EventsTabFactory extends FunctionReferenceImpl implements o.n.b.a<Fragment> {

        public EventsTabFactory(EventSearchFragment.Companion companion) {
            super(0, companion, EventSearchFragment.Companion.class, "newInstance", "newInstance()Landroidx/fragment/app/Fragment;", 0);
        }

        @Override
        public Fragment invoke() {
            Objects.requireNonNull((EventSearchFragment.Companion) b_3);
            return new EventSearchFragment();
        }
    }

    public static final class RestaurantsTabFactory extends FunctionReferenceImpl implements o.n.b.a<Fragment> {

        public RestaurantsTabFactory(RestaurantSearchFragment.Companion companion) {
            super(0, companion, RestaurantSearchFragment.Companion.class, "newInstance", "newInstance()Landroidx/fragment/app/Fragment;", 0);
        }

        @Override
        public Fragment invoke() {
            Objects.requireNonNull((RestaurantSearchFragment.Companion) b_3);
            return new RestaurantSearchFragment();
        }
    }

    public TabsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.e(context, "context");
        Intrinsics.e(fragmentManager, "fragmentManager");
        // Titles are resolved once from the context here, so they stay in the language current at
        // construction. Order: restaurants, events, delivery history.
        this.tabs = f_2.j(new Pair(context.getString(R.string.restaurants_title), new RestaurantsTabFactory(RestaurantSearchFragment.Companion)), new Pair(context.getString(R.string.events_title), new EventsTabFactory(EventSearchFragment.Companion)), new Pair(context.getString(R.string.profile_history_delivery), new DeliveryHistoryTabFactory(DeliverySearchFragment.Companion)));
    }

    @Override
    public int c() {
        // The page count always equals the number of tabs.
        return this.tabs.size();
    }

    @Override
    public CharSequence e(int i) {
        // The title is the pair's first value; an index outside the tabs throws.
        return this.tabs.get(i).a;
    }
}
