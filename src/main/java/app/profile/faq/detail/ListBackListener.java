/*
 * Handles a tap on the FAQ list's back button by triggering the hosting activity's back action. If
 * the fragment is detached, getActivity returns null and the tap does nothing.
 */
package app.profile.faq.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ListBackListener implements View.OnClickListener {
  public ListBackListener(FaqListFragment fragment) {
    this.fragment = fragment;
  }

  public final FaqListFragment fragment;

  @Override public final void onClick(View v) {
      Fragment owner = fragment;
      int index = FaqListFragment.defaultIndex;

      Intrinsics.checkNotNullParameter(owner, "this$0");
      ComponentActivity activity = owner.getActivity();
      if (activity != null) {
          activity.onBackPressed();
      }
  }
}
