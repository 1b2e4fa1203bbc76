package app.fragment.args;

import d.f.c.a.l_2;

import app.callback.Refreshable;
import app.callback.Toggleable;

import j.l.b.m_2;

import o.n.c.i_2;

public abstract class ScreenController extends m_2 implements Toggleable, Refreshable {
    public final l_2 customRouter;
    public final d.f.c.a.e<l_2> navigatorHolder;

    @Override
    public void j1() {
        // Detaches the navigator on pause, so router commands issued while the screen is paused
        // are not applied to stale fragments.
        navigatorHolder.a.a.a = null;
        Q = true;
    }

    @Override
    public void n1() {
        Q = true;
        d.f.c.a.i_2 navigator = getNavigator();
        // Attaches the navigator again on resume.
        navigatorHolder.a.a.a(navigator);
    }

    public ScreenController() {
        this(0);
    }

    public ScreenController(int layoutId) {
        this.g0 = layoutId;

        l_2 router = new l_2();
        i_2.e(router, "customRouter");
        d.f.c.a.e<l_2> navigatorHolder = new d.f.c.a.e<>(router, null);

        this.customRouter = router;
        this.navigatorHolder = navigatorHolder;
    }

    public abstract d.f.c.a.i_2 getNavigator();

    public abstract int getScreenKey();

    @Override
    public void refresh() {
        customRouter.b();
    }

    @Override
    public boolean isEnabled() {
        m_2 fragment = this.t0().H(this.getScreenKey());
        Toggleable toggleable = (Toggleable) (fragment instanceof Toggleable ? fragment : null);
        Boolean resolveResult = null;
        // Returns true only when the child fragment is a Toggleable reporting true; otherwise the
        // router is triggered and true is still returned.
        if (toggleable != null && (toggleable.isEnabled() == true ? (resolveResult = true) : null) != null) {
            return resolveResult;
        }
        customRouter.b();
        return true;
    }
}
