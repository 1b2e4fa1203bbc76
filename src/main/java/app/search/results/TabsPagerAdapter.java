/*
 * Supplies the search pager with three tabs, in the order restaurants, events and delivery
 * history, each pairing a title string with a zero-argument factory for its fragment. Titles are
 * resolved from resources once, in the constructor, with the given context. The pager calls
 * getCount, getPageTitle and getItem by position, and all three index the same list, so position 0
 * is restaurants and position 2 is delivery history.
 */
package app.search.results;

import android.content.Context;

import app.delivery.search.DeliverySearchFragment;
import app.delivery.search.EventSearchFragment;
import app.delivery.search.RestaurantSearchFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import su.ralrotro.android.R;

public final class TabsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The order here sets the tab positions, and every method reads this list, so adding a pair is
     * enough to add a tab.
     */
    public final List<Pair<String, KFunction<Fragment>>> tabs;

    /**
     * A function reference of arity 0 bound to the companion; invoke checks the receiver and then
     * builds the fragment directly.
     */
    public static final class DeliveryHistoryTabFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

        public DeliveryHistoryTabFactory(DeliverySearchFragment.Companion companion) {
            super(0, companion, DeliverySearchFragment.Companion.class, "newInstance", "newInstance()Landroidx/fragment/app/Fragment;", 0);
        }

        @Override
        public Fragment invoke() {
            // receiver is the companion passed to the constructor and stored by
            // FunctionReferenceImpl; a null companion fails here.
            Objects.requireNonNull((DeliverySearchFragment.Companion) receiver);
            return new DeliverySearchFragment();
        }
    }

    /**
     * Same shape as the delivery factory, for the events fragment.
     */
    public static final class EventsTabFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

        public EventsTabFactory(EventSearchFragment.Companion companion) {
            super(0, companion, EventSearchFragment.Companion.class, "newInstance", "newInstance()Landroidx/fragment/app/Fragment;", 0);
        }

        @Override
        public Fragment invoke() {
            Objects.requireNonNull((EventSearchFragment.Companion) receiver);
            return new EventSearchFragment();
        }
    }

    /**
     * Same shape as the delivery factory, for the restaurants fragment.
     */
    public static final class RestaurantsTabFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

        public RestaurantsTabFactory(RestaurantSearchFragment.Companion companion) {
            super(0, companion, RestaurantSearchFragment.Companion.class, "newInstance", "newInstance()Landroidx/fragment/app/Fragment;", 0);
        }

        @Override
        public Fragment invoke() {
            Objects.requireNonNull((RestaurantSearchFragment.Companion) receiver);
            return new RestaurantSearchFragment();
        }
    }

    public TabsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Each title is read once here, so the titles keep the language of this context even if
        // the configuration changes later.
        this.tabs = CollectionsKt.listOf(new Pair(context.getString(R.string.restaurants_title), new RestaurantsTabFactory(RestaurantSearchFragment.companion)), new Pair(context.getString(R.string.events_title), new EventsTabFactory(EventSearchFragment.companion)), new Pair(context.getString(R.string.profile_history_delivery), new DeliveryHistoryTabFactory(DeliverySearchFragment.companion)));
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.tabs.get(i).getFirst();
    }

    /**
     * Each call builds a new fragment for the tab through its factory.
     */
    @Override
    public Fragment getItem(int i) {
        // The cast to Function0 holds because each of the three factory classes implements
        // Function0.
        return ((kotlin.jvm.functions.Function0<Fragment>) this.tabs.get(i).getSecond()).invoke();
    }
}
