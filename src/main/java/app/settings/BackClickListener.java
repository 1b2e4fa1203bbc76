/*
 * Click listener that passes a tap to the back handling of the settings fragment's activity. It
 * does nothing while the fragment has no activity.
 */
package app.settings;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackClickListener implements View.OnClickListener {
	public final SettingsFragment fragment;

	public BackClickListener(SettingsFragment settingsFragment) {
		this.fragment = settingsFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		SettingsFragment fragment = this.fragment;
		ComponentActivity activity = fragment.getActivity();
		if (activity != null) {
			activity.onBackPressed();
		}
	}
}
