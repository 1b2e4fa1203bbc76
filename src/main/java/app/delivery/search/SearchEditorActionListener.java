/*
 * Editor action listener for the search field. For action id 3 it reads the field's text, stores
 * it as the query in the presenter's search configuration and hides the soft keyboard, then
 * returns true to mark the action as handled. Any other action id returns false and changes
 * nothing, so the default handling of that action goes on. The presenter must be assigned before a
 * search action arrives, otherwise the listener throws.
 */
package app.delivery.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.search.SearchConfigurationHolder;
import app.search.model.SearchConfiguration;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SearchFragment fragment = this.fragment;
        SearchFragment.CompanionObject companion = SearchFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean z;
        // Only action id 3 is handled here.
        if (actionId == 3) {
            SearchConfigurationHolder searchConfigurationHolder = fragment.presenter;
            View findViewById = null;
            if (searchConfigurationHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            View rootView = fragment.getView();
            // The current Editable text is turned into a String before it is stored as the query.
            String valueOf = String.valueOf(((AppCompatEditText) (rootView == null ? null : rootView.findViewById(R.id.search_field))).getText());
            Intrinsics.checkNotNullParameter(valueOf, "query");
            // Builds a copy of the current configuration with the typed query and passes it to
            // setConfiguration, so the new query is stored before the keyboard is hidden.
            searchConfigurationHolder.setConfiguration(SearchConfiguration.copy$default(searchConfigurationHolder.configuration, valueOf, null, 2));
            View rootView2 = fragment.getView();
            if (rootView2 != null) {
                findViewById = rootView2.findViewById(R.id.search_field);
            }
            Intrinsics.checkNotNullExpressionValue(findViewById, "search_field");
            // The keyboard is hidden from the search field after submitting; the field must exist
            // or the check above throws.
            ((android.view.inputmethod.InputMethodManager) findViewById.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(findViewById.getWindowToken(), 0);
            // Returning true tells the editor that the action was consumed.
            z = true;
        } else {
            // Returning false leaves any other action to the default handling.
            z = false;
        }
        return z;
    }
}
