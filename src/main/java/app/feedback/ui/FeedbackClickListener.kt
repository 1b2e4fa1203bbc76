/*
 * On click, checks the feedback held in the presenter's FeedbackData state and either shows one
 * error message or submits the feedback. The checks run in a fixed order: type, email present,
 * email format, then message. The first failure wins. Submitting switches the presenter to
 * FeedbackSent before the request runs. It then calls createFeedback on the background scheduler,
 * delivers results on the main scheduler and keeps the subscription in the presenter's
 * disposables.
 */
package app.feedback.ui

import android.view.View
import app.feedback.presenter.FeedbackErrorHandler
import app.feedback.presenter.FeedbackView.FeedbackViewState
import app.feedback.presenter.RetryHandler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import su.ralrotro.android.R
import java.util.regex.Pattern

class FeedbackClickListener(val fragment: ProfileFeedbackFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val p = fragment.presenter
        val state = p.state

        // In any other state, including FeedbackSent, the click does nothing. A click after
        // submitting is ignored unless the state is set back to FeedbackData.
        if (state is FeedbackViewState.FeedbackData) {
            val feedback = state.feedback

            if (feedback.type.isEmpty()) {
                val view = p.view
                if (view != null) {
                    view.showError(p.resources.getString(R.string.feedback_select_type))
                } else {
                    return
                }
            } else if (feedback.email.isEmpty()) {
                val view = p.view
                if (view != null) {
                    view.showError(p.resources.getString(R.string.feedback_fill_email))
                } else {
                    return
                }
            } else if (!Pattern.compile("[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?")
                    .matcher(feedback.email.lowercase(java.util.Locale.getDefault())).find()
            ) {
                val view = p.view
                if (view != null) {
                    view.showError(p.resources.getString(R.string.feedback_fill_email_incorrect))
                } else {
                    return
                }
            } else if (feedback.review.isNotEmpty()) {
                // The state becomes sent before the request finishes. The error handler below is
                // given the earlier FeedbackData state along with the presenter.
                val sentState = FeedbackViewState.FeedbackSent.INSTANCE
                p.state = sentState
                val view = p.view
                if (view != null) {
                    view.showState(sentState)
                }
                val disposables = p.disposables
                val feedbackInteractor = p.feedbackInteractor
                val interactor = feedbackInteractor.createFeedback(feedback)
                    .subscribeOn(p.backgroundScheduler)
                    .observeOn(p.mainScheduler)
                // The first callback handles errors and the second is called on completion. The
                // disposable is added to the presenter's collection, so its lifetime follows that
                // collection.
                disposables.plusAssign(
                    interactor.subscribeBy(
                        FeedbackErrorHandler(p, state) as (Throwable) -> Unit,
                        RetryHandler(p) as () -> Unit
                    )
                )
            } else {
                val view = p.view
                if (view != null) {
                    view.showError(p.resources.getString(R.string.feedback_fill_message))
                } else {
                    return
                }
            }
        }
    }
}
