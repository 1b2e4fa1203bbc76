/*
 * Acts as a bound function reference that AppNavigator receives as the screen-changed callback of
 * a MainFragment. It maps a screen key back to its MainScreenTab and moves the tab highlight from
 * the fragment's currentScreen to that tab.
 */
package app.main.tabs;

import java.util.Objects;

import app.screen.main.MainScreenTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenChangedRef extends FunctionReferenceImpl implements Function1 {
    public ScreenChangedRef(MainFragment fragment) {
        super(1, fragment, MainFragment.class, "onScreenChanged", "onScreenChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        String str = (String) p1;
        Intrinsics.checkNotNullParameter(str, "p0");
        MainFragment fragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        MainScreenTab[] tabs = MainScreenTab.values();
        int i2 = 0;
        MainScreenTab screenTab;
        // Linear search in declaration order: the first tab whose screen key equals the given
        // string wins, and no match leaves screenTab null.
        while (true) {
            if (i2 < tabs.length) {
                screenTab = tabs[i2];
                if (Intrinsics.areEqual(screenTab.getScreen().getScreenKey(), str)) {
                    break;
                }
                i2++;
            } else {
                screenTab = null;
                break;
            }
        }
        if (screenTab != null) {
            // The old tab is cleared before the new one is set, so the same tab ends up selected;
            // an unknown key reaches the IllegalStateException below.
            fragment.setTabSelected(fragment.currentScreen, false);
            fragment.setTabSelected(screenTab, true);
            fragment.currentScreen = screenTab;
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(("Unexpected screen key = " + ((Object) str)).toString());
    }
}
