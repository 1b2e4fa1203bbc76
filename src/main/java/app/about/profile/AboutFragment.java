package app.about.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import j.h.b.f_2;
import j.l.b.m_2;

import su.ralrotro.android.R;

/**
 * Lint suppression covers the version text, which is a hardcoded literal rather than a resource.
 */
@SuppressLint("SetTextI18n")
public final class AboutFragment extends m_2 {
  public static final int defaultIndex = 0;

  /**
   * Inflates without attaching, leaving the parent container to attach the view.
   */
  @Override
  public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_profile_about, container, false);
  }

  @Override
  public void r1(View view, Bundle savedInstanceState) {
    ((AppCompatImageView) (S == null ? null : S.findViewById(R.id.backButton))).setOnClickListener(new AboutBackClickListener(this));
    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.about_content))).setMaxLines(Integer.MAX_VALUE);
    (S == null ? null : S.findViewById(R.id.about_light)).setVisibility(8);
    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.about_content))).setText(f_2.q(M0(R.string.about_content), 63));
    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.versionTextView))).setText("0.24.20");
  }
}
