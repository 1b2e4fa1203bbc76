/*
 * Handles a click on the back button of ProfileFeedbackFragment by passing it to the hosting
 * activity's back handling.
 */
package app.feedback.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonClickListener implements View.OnClickListener {
	public final ProfileFeedbackFragment screen;

	public BackButtonClickListener(ProfileFeedbackFragment screen) {
		this.screen = screen;
	}

	@Override
	public final void onClick(View it) {
		Fragment this_ = this.screen;
		int i = ProfileFeedbackFragment.defaultIndex;
		Intrinsics.checkNotNullParameter(this_, "this$0");
		ComponentActivity activity = this_.getActivity();
		// getActivity returns null once the fragment is detached, so a late click then does
		// nothing.
		if (activity != null) {
			activity.onBackPressed();
		}
	}
}
