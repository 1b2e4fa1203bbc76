/*
 * Error callback for the feedback screen. Every Throwable sets the presenter's state to Failed and
 * renders it. Only errors that toErrorType maps to NO_CONNECTION also trigger showError. Both view
 * calls are skipped while no view is attached, but the state field is still written.
 */
package app.feedback.presenter2;

import app.server.config.ErrorType;
import app.util.ext.ExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackErrorHandler extends Lambda implements Function1 {
    public final FeedbackPresenter presenter;

    public FeedbackErrorHandler(FeedbackPresenter feedbackPresenter) {
        super(1);
        this.presenter = feedbackPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        FeedbackPresenter feedbackPresenter = this.presenter;
        feedbackPresenter.state = FeedbackView.ViewState.Failed.INSTANCE;
        FeedbackView feedbackView = feedbackPresenter.view;
        if (feedbackView != null) {
            feedbackView.render(feedbackPresenter.state);
        }
        ErrorType errorType = ExtensionsKt.toErrorType(th);
        // The conditional yields the error type only for NO_CONNECTION and null for anything else,
        // so this test is a plain equality check against NO_CONNECTION.
        if ((errorType == ErrorType.NO_CONNECTION ? errorType : null) != null) {
            FeedbackView feedbackView2 = this.presenter.view;
            if (feedbackView2 != null) {
                feedbackView2.showError();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
