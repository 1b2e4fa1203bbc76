/*
 * Handles a tap on the FAQ detail screen's back button by triggering the hosting activity's back
 * action. If the fragment is detached, getActivity returns null and the tap is ignored.
 */
package app.profile.faq.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailBackListener implements View.OnClickListener {
  public DetailBackListener(FaqDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final FaqDetailFragment fragment;

  @Override public final void onClick(View v) {
      Fragment owner = fragment;
      FaqDetailFragment.Companion companion = FaqDetailFragment.Companion;

      Intrinsics.checkNotNullParameter(owner, "this$0");
      ComponentActivity activity = owner.getActivity();
      if (activity != null) {
          activity.onBackPressed();
      }
  }
}
