/*
 * Click listener that sends a back press to the activity hosting the given SearchFragment. Nothing
 * happens while the fragment has no activity, because getActivity then returns null.
 */
package app.delivery.search;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener
{
    public final SearchFragment fragment;

    public BackClickListener(SearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment fragment = this.fragment;
        SearchFragment.CompanionObject companion = SearchFragment.companion;
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
