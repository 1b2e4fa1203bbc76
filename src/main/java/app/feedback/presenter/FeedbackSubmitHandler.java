/*
 * Success callback for the user lookup in FeedbackPresenter.loadUser. It takes the User and writes
 * its id into the FeedbackData snapshot captured when the lookup started. It stores that as the
 * presenter state through setState, then passes the user to the view's showFeedback.
 */
package app.feedback.presenter;

import app.feedback.model2.CreateFeedback;
import app.feedback.presenter.FeedbackView.FeedbackViewState.FeedbackData;
import app.user.model.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the received user id in the feedback and shows the user.
 */
public final class FeedbackSubmitHandler extends Lambda implements Function1 {

    /**
     * Snapshot of the form when loading began; the new state is built from it, not from the
     * presenter's current state.
     */
    public final FeedbackData $data;
    public final FeedbackPresenter presenter;

    public FeedbackSubmitHandler(FeedbackPresenter feedbackPresenter, FeedbackData feedbackData) {
        super(1);
        this.presenter = feedbackPresenter;
        this.$data = feedbackData;
    }

    @Override
    public Object invoke(Object result) {
        User user = (User) result;
        // Mask 62 is binary 111110: only the first field, the id, takes user.getId(); the rest
        // come from the snapshot.
        FeedbackPresenter.setState(this.presenter, $data.copy(CreateFeedback.copy$default($data.feedback, user.getId(), null, null, null, null, null, 62)));
        FeedbackView view = this.presenter.view;
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(user, "it");
            view.showFeedback(user);
        }
        return kotlin.Unit.INSTANCE;
    }
}
