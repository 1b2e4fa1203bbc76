package app.profile.faq.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

import j.l.b.m_2;

import o.n.c.i_2;

/**
 * Back button on the detail screen, which acts like the system back press.
 */
public final class DetailBackListener implements View.OnClickListener {
  public DetailBackListener(FaqDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final FaqDetailFragment fragment;

  @Override public final void onClick(View v) {
      m_2 owner = fragment;
      FaqDetailFragment.Companion companion = FaqDetailFragment.Companion;

      i_2.e(owner, "this$0");
      ComponentActivity activity = owner.r0();
      // The activity can be absent when the fragment is detached, and then the click does nothing.
      if (activity != null) {
          activity.onBackPressed();
      }
  }
}
