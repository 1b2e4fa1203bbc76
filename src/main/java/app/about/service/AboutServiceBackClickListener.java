package app.about.service;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Back button handler for AboutServiceFragment; does nothing when the fragment has no activity.
 */
public final class AboutServiceBackClickListener implements View.OnClickListener {
  public final AboutServiceFragment fragment;

  public AboutServiceBackClickListener(AboutServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // getActivity() returns null after detachment, so the back press is skipped then.
    ComponentActivity activity = fragment.getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
