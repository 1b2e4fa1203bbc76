/*
 * Listens for rating-bar changes on the feedback compose fragment and ignores them;
 * SubmitClickListener reads the rating straight from the bar at submit time.
 */
package app.feedback.compose;

public final class FeedbackFragmentCallback implements com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener {
    public final ComposeRestaurantFeedbackFragment feedbackFragment;

    public FeedbackFragmentCallback(ComposeRestaurantFeedbackFragment feedbackFragment2) {
        this.feedbackFragment = feedbackFragment2;
    }

    @Override
    public void onRatingChange(com.willy.ratingbar.BaseRatingBar ratingBar, float rating, boolean fromUser) {
    }
}
