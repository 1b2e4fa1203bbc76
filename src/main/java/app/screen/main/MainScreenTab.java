/*
 * Lists the main screen's tabs, each holding the FragmentScreen shown for it. MainScreen sends a
 * tab's ordinal to MainFragment, so reordering these constants changes which tab a stored number
 * selects.
 */
package app.screen.main;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.fragment.factory.TabOneFactory;
import app.restaurant.list.feature.ListItemFeature;
import app.restaurant.module.SearchFeature;

public enum MainScreenTab {
   EVENTS(SearchFeature.INSTANCE),
   RESTAURANT_MAP(ListItemFeature.INSTANCE),
   PROFILE(TabOneFactory.INSTANCE);

   private final FragmentScreen screen;

   public final FragmentScreen getScreen() {
      return this.screen;
   }

   private MainScreenTab(FragmentScreen screen) {
      this.screen = screen;
   }
}
