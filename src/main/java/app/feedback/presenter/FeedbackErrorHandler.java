/*
 * Error callback that puts a saved FeedbackData snapshot back into the presenter through
 * FeedbackPresenter.setState, so the view redraws it. It then shows the localized network error
 * text when the view field is non-null. The presenter and snapshot are fixed at construction, and
 * each invoke reuses them.
 */
package app.feedback.presenter;

import app.feedback.presenter.FeedbackView.FeedbackViewState.FeedbackData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.R;

/**
 * Restores the feedback data and shows the network error message.
 */
public final class FeedbackErrorHandler extends Lambda implements Function1 {

    /**
     * The state to restore on failure; it is applied as is, so anything stored in the presenter's
     * state after this object was built is replaced by it.
     */
    public final FeedbackData $data;
    public final FeedbackPresenter presenter;

    public FeedbackErrorHandler(FeedbackPresenter feedbackPresenter, FeedbackData feedbackData) {
        super(1);
        this.presenter = feedbackPresenter;
        this.$data = feedbackData;
    }

    @Override
    public Object invoke(Object throwable) {
        // The cast throws ClassCastException for a non-Throwable argument, and the check throws
        // for null before any state change.
        Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
        // Restoring comes first, so the view has received the data before the error text arrives.
        FeedbackPresenter.setState(this.presenter, $data);
        FeedbackView view = this.presenter.view;
        if (view != null) {
            String string = this.presenter.resources.getString(R.string.empty_state_network);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.empty_state_network)");
            view.showError(string);
        }
        return kotlin.Unit.INSTANCE;
    }
}
