/*
 * A navigation screen that builds a new scanner fragment each time it is opened. One shared
 * instance is kept, and the container-clearing flag and screen key come from the interface's
 * default behaviour.
 */
package app.qr.module;

import app.qr.scanner.QrScanFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class QrScanFeature implements FragmentScreen {
  public static final QrScanFeature INSTANCE;

  static {
    INSTANCE = new QrScanFeature();
  }

  @Override
  public Fragment createFragment(FragmentFactory factory) {
    // Throws if the factory is null; the factory is not used to build the fragment.
    Intrinsics.checkNotNullParameter(factory, "factory");
    return new QrScanFragment();
  }

  @Override
  public boolean getClearContainer() {
    return FragmentScreen.DefaultImpls.getClearContainer(this);
  }

  @Override
  public String getScreenKey() {
    return FragmentScreen.DefaultImpls.getScreenKey(this);
  }
}
