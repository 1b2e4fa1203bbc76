/*
 * Back-button handler for WebDialogFragment that closes the dialog, allowing state loss so a click
 * after state saving does not throw.
 */
package app.web.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
  public final WebDialogFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.dismissAllowingStateLoss();
  }

  public CloseClickListener(WebDialogFragment fragment) {
    this.fragment = fragment;
  }
}
