/*
 * Shows the loyalty program rules in a web dialog. The title and content come from string
 * resources, and the content is passed through formatWebContent. The dialog opens on the
 * activity's fragment manager under the tag "WebDialog".
 */
package app.profile.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.ext.ExtensionsKt;
import app.web.ui.WebDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ProgramRulesClickListener implements View.OnClickListener {
    public final CardDetailFragment fragment;

   @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        CardDetailFragment.Companion companion = CardDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String rules = fragment.getString(R.string.profile_program_rules);
        Intrinsics.checkNotNullExpressionValue(rules, "getString(R.string.profile_program_rules)");
        String program = fragment.getString(R.string.loyalty_program);
        Intrinsics.checkNotNullExpressionValue(program, "getString(R.string.loyalty_program)");
        // Only the content is formatted; the title is passed on as the plain string.
        String program2 = ExtensionsKt.formatWebContent(program);
        FragmentActivity activity = fragment.getActivity();
        FragmentManager manager = null;
        // A detached fragment has no activity, and then nothing is shown.
        if(activity != null){
            FragmentManager activityManager = activity.getSupportFragmentManager();
            // Skipping when a "WebDialog" fragment is already present keeps repeated taps from
            // opening a second copy.
            if(activityManager != null && activityManager.findFragmentByTag("WebDialog") == null){
                manager = activityManager;
            }
        }
        if(manager != null)
            WebDialogFragment.Companion.newInstance(rules, program2).show(manager, "WebDialog");
    }

   public ProgramRulesClickListener(CardDetailFragment fragment){
       this.fragment = fragment;
   }
}
