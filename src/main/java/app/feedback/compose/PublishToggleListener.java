package app.feedback.compose;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import o.n.c.Intrinsics;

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
        Intrinsics.e(composeRestaurantFeedbackFragment, "this$0");
        View view2 = composeRestaurantFeedbackFragment.S;
        if (view2 == null) {
            appCompatCheckedTextView = null;
        } else {
            appCompatCheckedTextView = (AppCompatCheckedTextView) view2.findViewById(R.id.publish_feedback);
        }
        ((AppCompatCheckedTextView) appCompatCheckedTextView).toggle();
    }
}
