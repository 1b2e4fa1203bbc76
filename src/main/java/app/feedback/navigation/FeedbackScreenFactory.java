/*
 * Describes the feedback screen for the Cicerone navigator. Each call to createFragment ignores
 * the given FragmentFactory and builds a new ProfileFeedbackFragment.
 */
package app.feedback.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.feedback.ui.ProfileFeedbackFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackScreenFactory implements FragmentScreen {

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return new ProfileFeedbackFragment();
    }

    @Override
    public boolean getClearContainer() {
        // True asks the navigator to clear the container before showing this screen.
        return FragmentScreen.DefaultImpls.getClearContainer(this);
    }

    @Override
    public String getScreenKey() {
        // Uses the library's default key rather than a custom one.
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }

    /**
     * Both static fields point to this same object, so either one can be passed to the router.
     */
    public static final FeedbackScreenFactory instance = new FeedbackScreenFactory();

    public static final FeedbackScreenFactory INSTANCE = instance;
}
