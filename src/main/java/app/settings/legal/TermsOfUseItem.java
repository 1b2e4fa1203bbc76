/*
 * Settings entry for the terms of use. WebFragmentFactory receives the title and the
 * user-agreement address converted by toPdfViewerUrl, and createFragment is overridden to return a
 * new RestaurantWebFragment, which loads that same agreement address itself.
 */
package app.settings.legal;

import android.content.res.Resources;

import app.settings.base.WebFragmentFactory;
import app.util.ext.ExtensionsKt;
import app.web.restaurant.RestaurantWebFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import su.ralrotro.android.R;

public final class TermsOfUseItem extends WebFragmentFactory {
  public TermsOfUseItem(Resources resources) {
    super(
      resources.getString(R.string.settings_terms_of_use),
      ExtensionsKt.toPdfViewerUrl(resources.getString(R.string.url_user_agreement))
    );
  }

  @Override
  public Fragment createFragment(FragmentFactory factory) {
    return new RestaurantWebFragment();
  }
}
