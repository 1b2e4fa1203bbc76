/*
 * Navigation screen that creates an AuthFragment and sets two flags on it before returning it; the
 * screen key and clear-container behaviour come from the interface defaults.
 */
package app.screen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.auth.view.AuthFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SignUpScreen implements FragmentScreen {

    public final boolean showAgreement;
    public final boolean showPolicy;

    @Override
    public boolean getClearContainer() {
        return FragmentScreen.DefaultImpls.getClearContainer(this);
    }

    @Override
    public String getScreenKey() {
        return FragmentScreen.DefaultImpls.getScreenKey(this);
    }

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        AuthFragment fragment = new AuthFragment();
        ReadWriteProperty showAgreementDelegate = fragment.isClosableDelegate;
        KProperty<Object>[] delegatedProperties = AuthFragment.delegatedProperties;
        // The fragment is configured before it is handed back, so it holds these values from
        // creation: isClosableDelegate is set with property entry 0, and openRegistrationDelegate
        // with entry 1.
        showAgreementDelegate.setValue(fragment, delegatedProperties[0], this.showAgreement);
        fragment.openRegistrationDelegate.setValue(fragment, delegatedProperties[1], this.showPolicy);
        return fragment;
    }

    // Bit 0 of the mask selects the default for showAgreement, bit 1 for showPolicy.
    public SignUpScreen(boolean showAgreement, boolean showPolicy, int defaultsMask) {
        // With mask 1, showAgreement becomes true whatever was passed; with mask 2, showPolicy
        // becomes false; with mask 3 both are forced; with mask 0 both arguments are kept.
        showAgreement = (defaultsMask & 1) != 0 ? true : showAgreement;
        showPolicy = (defaultsMask & 2) != 0 ? false : showPolicy;
        this.showAgreement = showAgreement;
        this.showPolicy = showPolicy;
    }

    
}
