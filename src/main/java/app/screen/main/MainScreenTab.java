package app.screen.main;

import d.f.c.a.n.c_2;

import app.fragment.factory.TabOneFactory;
import app.restaurant.list.feature.ListItemFeature;
import app.restaurant.module.SearchFeature;

/**
 * Declaration order sets the ordinal passed to MainFragment, so new tabs belong at the end.
 */
public enum MainScreenTab {
   EVENTS(SearchFeature.INSTANCE),
   RESTAURANT_MAP(ListItemFeature.INSTANCE),
   PROFILE(TabOneFactory.INSTANCE);

   private final c_2 screen;

   public final c_2 getScreen() {
      return this.screen;
   }

   private MainScreenTab(c_2 screen) {
      this.screen = screen;
   }
}
