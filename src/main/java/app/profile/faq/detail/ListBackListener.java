package app.profile.faq.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

import j.l.b.m_2;

import o.n.c.i_2;

/**
 * Back button on the FAQ list, which acts like the system back press.
 */
public final class ListBackListener implements View.OnClickListener {
  public ListBackListener(FaqListFragment fragment) {
    this.fragment = fragment;
  }

  public final FaqListFragment fragment;

  @Override public final void onClick(View v) {
      m_2 owner = fragment;
      int index = FaqListFragment.defaultIndex;

      i_2.e(owner, "this$0");
      ComponentActivity activity = owner.r0();
      // With no attached activity the click is ignored.
      if (activity != null) {
          activity.onBackPressed();
      }
  }
}
