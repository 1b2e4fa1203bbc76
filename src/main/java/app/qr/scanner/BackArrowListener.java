/*
 * Click handler for the back-arrow text view. It asks the fragment's host activity to handle back,
 * as if the system back key were pressed.
 */
package app.qr.scanner;

import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackArrowListener implements View.OnClickListener {
  public final QrScanFragment fragment;

  public BackArrowListener(QrScanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    int flag = QrScanFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    ComponentActivity activity = fragment.getActivity();
    // getActivity is null once the fragment is detached, so the click then does nothing.
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
