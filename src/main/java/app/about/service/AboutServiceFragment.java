package app.about.service;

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
 * Suppression covers the literal version string set below instead of a resource.
 */
@SuppressLint(value = {"SetTextI18n"})
public final class AboutServiceFragment extends m_2 {
  public static final int defaultIndex = 0;

  // Inflates without attaching, leaving the parent container to attach the view.
  @Override
  public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_profile_about_service, container, false);
  }

  @Override
  public void r1(View view, Bundle savedInstanceState) {
    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.titleTextView))).setText(R.string.profile_about_service_title);
    ((AppCompatImageView) (S == null ? null : S.findViewById(R.id.backButton))).setOnClickListener(new AboutServiceBackClickListener(this));
    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.about_service_title))).setText(M0(R.string.settings_about_service));
    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.about_service_content))).setText(f_2.q(M0(R.string.about_service), 63));
    ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.versionTextView))).setText("0.24.20");
  }
}
