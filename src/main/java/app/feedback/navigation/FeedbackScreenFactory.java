package app.feedback.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.feedback.ui.ProfileFeedbackFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared screen; each createFragment call builds a new ProfileFeedbackFragment and ignores the
 * given factory.
 */
public final class FeedbackScreenFactory implements FragmentScreen {

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.e(factory, "factory");
        return new ProfileFeedbackFragment();
    }

    @Override
    public boolean getClearContainer() {
        // Returning true asks the navigator to clear the container before showing this screen.
        j.o.y.a.k(this);
        return true;
    }

    @Override
    public String getScreenKey() {
        return j.o.y.a.r(this);
    }

    public static final FeedbackScreenFactory instance = new FeedbackScreenFactory();
}
