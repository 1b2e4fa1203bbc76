package app.qr.scanner;

import android.view.View;

import androidx.activity.ComponentActivity;

import j.l.b.m_2;

import o.n.c.i_2;

/**
 * Same behaviour as the back button: it returns to the previous screen.
 */
public final class ForwardClickListener implements View.OnClickListener {
  public final QrScanFragment fragment;

  public ForwardClickListener(QrScanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    m_2 fragment = this.fragment;
    int flag = QrScanFragment.DEFAULT_FLAG;
    i_2.e(fragment, "this$0");
    ComponentActivity activity = fragment.r0();
    // Does nothing when the fragment has no activity.
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
