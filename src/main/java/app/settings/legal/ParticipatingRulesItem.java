/*
 * Settings entry that passes WebFragmentFactory the participating-rules title and the
 * loyalty_program string converted by toPdfViewerUrl.
 */
package app.settings.legal;

import android.content.res.Resources;

import app.settings.base.WebFragmentFactory;
import app.util.ext.ExtensionsKt;

import su.ralrotro.android.R;

public final class ParticipatingRulesItem extends WebFragmentFactory {
  public ParticipatingRulesItem(Resources resources) {
    super(
      resources.getString(R.string.settings_participating_rules),
      ExtensionsKt.toPdfViewerUrl(resources.getString(R.string.loyalty_program))
    );
  }
}
