package app.feedback.compose;

/**
 * Holds the fragment for a callback; it declares no behaviour of its own.
 */
public final class FeedbackFragmentCallback implements d.m.a.b.a {
    public final ComposeRestaurantFeedbackFragment feedbackFragment;

    public FeedbackFragmentCallback(ComposeRestaurantFeedbackFragment feedbackFragment2) {
        this.feedbackFragment = feedbackFragment2;
    }
}
