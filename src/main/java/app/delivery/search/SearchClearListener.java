/*
 * Click listener that clears the search field and stores an empty query in the presenter's search
 * configuration. The field text and the configuration are changed together, so the screen and the
 * presenter agree after a clear. The presenter must already be assigned, or the click throws.
 */
package app.delivery.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.search.SearchConfigurationHolder;
import app.search.model.SearchConfiguration;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class SearchClearListener implements View.OnClickListener
{
    public final SearchFragment fragment;

    public SearchClearListener(SearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment fragment = this.fragment;
        SearchFragment.CompanionObject companion = SearchFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = fragment.getView();
        AppCompatEditText appCompatEditText = (AppCompatEditText) (view2 == null ? null : view2.findViewById(R.id.search_field));
        // The search_field view is expected in the fragment's layout; the text is cleared before
        // the configuration is touched.
        appCompatEditText.setText("");
        SearchConfigurationHolder configurationHolder = fragment.presenter;
        if (configurationHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter("", "query");
        // Builds a copy of the current configuration with an empty query and hands it to
        // setConfiguration, which replaces the stored configuration.
        configurationHolder.setConfiguration(SearchConfiguration.copy$default(configurationHolder.configuration, "", null, 2));
    }
}
