package app.fragment.factory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.profile.ui.MainProfileFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that creates a MainProfileFragment
 */
public final class TabOneFactory implements FragmentScreen {

    /**
     * Stateless, so one shared instance serves every navigation.
     */
    public static final TabOneFactory INSTANCE = new TabOneFactory();

    @Override
    public Fragment a(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Builds a fresh fragment each call; the factory argument is only null-checked.
        return new MainProfileFragment();
    }

    @Override
    public boolean c() {
        j.o.y.a.k(this);
        // Always reports true after the helper call.
        return true;
    }

    @Override
    public String e() {
        return j.o.y.a.r(this);
    }
}
