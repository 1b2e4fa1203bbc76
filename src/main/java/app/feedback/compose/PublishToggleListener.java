/*
 * Flips the checked state of the fragment's publish_feedback view on each click.
 * SubmitClickListener later reads that checked state as the review's publish flag.
 */
package app.feedback.compose;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class PublishToggleListener implements View.OnClickListener {
    public final ComposeRestaurantFeedbackFragment feedbackFragment;

    public PublishToggleListener(ComposeRestaurantFeedbackFragment feedbackFragment2) {
        this.feedbackFragment = feedbackFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatCheckedTextView appCompatCheckedTextView;
        ComposeRestaurantFeedbackFragment composeRestaurantFeedbackFragment = this.feedbackFragment;
        Intrinsics.checkNotNullParameter(composeRestaurantFeedbackFragment, "this$0");
        // The view is looked up again on every click instead of being cached, so it matches the
        // fragment's current view hierarchy.
        View view2 = composeRestaurantFeedbackFragment.getView();
        if (view2 == null) {
            appCompatCheckedTextView = null;
        } else {
            appCompatCheckedTextView = (AppCompatCheckedTextView) view2.findViewById(R.id.publish_feedback);
        }
        appCompatCheckedTextView.toggle();
    }
}
