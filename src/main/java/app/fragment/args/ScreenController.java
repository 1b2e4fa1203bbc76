/*
 * Base fragment with its own nested navigation stack. Each instance creates a private Router
 * wrapped in a Cicerone and attaches the subclass's Navigator only while resumed. Back handling
 * goes through isEnabled, which first asks the child in the getScreenKey container and otherwise
 * pops the nested router. refresh also pops one step.
 */
package app.fragment.args;

import com.github.terrakok.cicerone.Router;

import app.callback.Refreshable;
import app.callback.Toggleable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenController extends Fragment implements Toggleable, Refreshable {
    public final Router customRouter;
    public final com.github.terrakok.cicerone.Cicerone<Router> navigatorHolder;

    @Override
    public void onPause() {
        // With the navigator removed before super.onPause, commands sent while paused wait in the
        // holder until onResume sets the navigator again.
        navigatorHolder.getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.github.terrakok.cicerone.Navigator navigator = getNavigator();
        navigatorHolder.getNavigatorHolder().setNavigator(navigator);
    }

    public ScreenController() {
        this(0);
    }

    public ScreenController(int layoutId) {
        super(layoutId);

        Router router = new Router();
        Intrinsics.checkNotNullParameter(router, "customRouter");
        com.github.terrakok.cicerone.Cicerone<Router> navigatorHolder = com.github.terrakok.cicerone.Cicerone.create(router);

        this.customRouter = router;
        this.navigatorHolder = navigatorHolder;
    }

    public abstract com.github.terrakok.cicerone.Navigator getNavigator();

    public abstract int getScreenKey();

    @Override
    public void refresh() {
        customRouter.exit();
    }

    @Override
    public boolean isEnabled() {
        // getScreenKey is used as the container view ID for finding the current child fragment.
        Fragment fragment = this.getChildFragmentManager().findFragmentById(this.getScreenKey());
        Toggleable toggleable = (Toggleable) (fragment instanceof Toggleable ? fragment : null);
        Boolean resolveResult = null;
        // Returns true straight away only if the child reports true; a child that reports false,
        // or no Toggleable child at all, falls through to exit, which still returns true.
        if (toggleable != null && (toggleable.isEnabled() == true ? (resolveResult = true) : null) != null) {
            return resolveResult;
        }
        customRouter.exit();
        return true;
    }
}
