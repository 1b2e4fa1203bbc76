/*
 * Acts as a bound Kotlin function reference that AppNavigator receives as the back-navigation
 * callback of a MainFragment. Invoking it asks the nearest Refreshable owner to refresh.
 */
package app.main.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callback.Refreshable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NavigateBackRef extends FunctionReferenceImpl implements Function0 {
    public NavigateBackRef(MainFragment fragment) {
        super(0, fragment, MainFragment.class, "onNeedNavigateBack", "onNeedNavigateBack()V", 0);
    }

    @Override
    public Object invoke() {
        MainFragment fragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_INDEX;
        // The parent fragment takes precedence. The activity is tried only when the parent is
        // absent or not Refreshable, and if neither one qualifies the call does nothing.
        Fragment parent = fragment.getParentFragment();
        Refreshable refreshable = parent instanceof Refreshable ? (Refreshable) parent : null;
        if (refreshable == null) {
            FragmentActivity activity = fragment.getActivity();
            Refreshable refreshable2 = activity instanceof Refreshable ? (Refreshable) activity : null;
            if (refreshable2 != null) {
                refreshable2.refresh();
            }
        } else {
            refreshable.refresh();
        }
        return Unit.INSTANCE;
    }
}
