/*
 * Shows the profile's about screen. onCreateView inflates the layout, and onViewCreated then wires
 * the back arrow to AboutBackClickListener, hides the light element, fills the content view with
 * HTML-formatted about text and writes a fixed version label.
 */
package app.about.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.fragment.app.Fragment;

import su.ralrotro.android.R;

@SuppressLint("SetTextI18n")
public final class AboutFragment extends Fragment {
  public static final int defaultIndex = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_profile_about, container, false);
  }

  /**
   * Runs after onCreateView, so getView() here is the inflated layout. The content's line limit is
   * lifted to Integer.MAX_VALUE so the whole about text is shown.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ((AppCompatImageView) (getView() == null ? null : getView().findViewById(R.id.backButton))).setOnClickListener(new AboutBackClickListener(this));
    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.about_content))).setMaxLines(Integer.MAX_VALUE);
    (getView() == null ? null : getView().findViewById(R.id.about_light)).setVisibility(View.GONE);
    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.about_content))).setText(androidx.core.text.HtmlCompat.fromHtml(getString(R.string.about_content), 63));
    ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.versionTextView))).setText("0.24.20");
  }
}
