/*
 * Error callback used by FeedbackPresenter.loadUser. On any Throwable it loads the
 * empty_state_network string from the presenter's resources and passes it to showError, leaving
 * the presenter state unchanged. Nothing is shown when the view field is null.
 */
package app.feedback.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.R;

/**
 * Shows the network error message for a failure.
 */
public final class NetworkErrorHandler extends Lambda implements Function1 {

    public final FeedbackPresenter presenter;

    public NetworkErrorHandler(FeedbackPresenter feedbackPresenter) {
        super(1);
        this.presenter = feedbackPresenter;
    }

    @Override
    public Object invoke(Object throwable) {
        // A null error makes the check throw before the view is touched.
        Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
        FeedbackView view = this.presenter.view;
        if (view != null) {
            String string = this.presenter.resources.getString(R.string.empty_state_network);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.empty_state_network)");
            view.showError(string);
        }
        return kotlin.Unit.INSTANCE;
    }
}
