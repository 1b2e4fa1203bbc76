/*
 * Shows the about-the-service screen. onCreateView inflates its layout, and onViewCreated then
 * sets the toolbar and section titles from string resources, wires the back arrow to
 * AboutServiceBackClickListener, renders the service text from HTML and writes a fixed version
 * label.
 */
package app.about.service;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.fragment.app.Fragment;

import su.ralrotro.android.R;

@SuppressLint(value = {"SetTextI18n"})
public final class AboutServiceFragment extends Fragment {
  public static final int defaultIndex = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // false leaves attaching to the fragment manager, which adds the returned view to the
    // container.
    return inflater.inflate(R.layout.fragment_profile_about_service, container, false);
  }

  // Runs after onCreateView, so getView() is the inflated layout. The service text goes through
  // HtmlCompat.fromHtml so its markup shows as styled text.
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.titleTextView))).setText(R.string.profile_about_service_title);
    ((AppCompatImageView) (getView() == null ? null : getView().findViewById(R.id.backButton))).setOnClickListener(new AboutServiceBackClickListener(this));
    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.about_service_title))).setText(getString(R.string.settings_about_service));
    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.about_service_content))).setText(androidx.core.text.HtmlCompat.fromHtml(getString(R.string.about_service), 63));
    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.versionTextView))).setText("0.24.20");
  }
}
