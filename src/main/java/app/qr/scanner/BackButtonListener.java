/*
 * Click handler for the cancel button bound to the QrLoaded state. It sends a back press to the
 * fragment's host activity.
 */
package app.qr.scanner;

import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements View.OnClickListener {
  public final QrScanFragment fragment;

  public BackButtonListener(QrScanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    int flag = QrScanFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    ComponentActivity activity = fragment.getActivity();
    // A detached fragment has no activity, so the click is ignored in that case.
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
