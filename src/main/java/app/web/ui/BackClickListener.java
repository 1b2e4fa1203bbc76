/*
 * Back-button handler for WebPageFragment that forwards the click to the host activity's
 * onBackPressed.
 */
package app.web.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackClickListener implements View.OnClickListener {
  public final WebPageFragment fragment;

  @Override
  public final void onClick(View view) {
    ComponentActivity activity = fragment.getActivity();
    // A detached fragment has no activity, and the click is then ignored.
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  public BackClickListener(WebPageFragment fragment) {
    this.fragment = fragment;
  }
}
