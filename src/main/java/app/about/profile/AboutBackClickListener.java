package app.about.profile;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Back button handler for AboutFragment; ignored when the fragment has no activity.
 */
public final class AboutBackClickListener implements View.OnClickListener {
  public final AboutFragment fragment;

  public AboutBackClickListener(AboutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // getActivity() is null when the fragment is detached, so the back press is skipped.
    ComponentActivity activity = fragment.getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
