/*
 * Used by FeedbackManager.createFeedback: for the login that arrives, it stamps that user's id
 * into the captured feedback and returns the mapper's send call.
 */
package app.feedback.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.domain.auth.model.LoginResponse;
import app.feedback.model2.CreateFeedback;

public final class FeedbackSubmitMapper implements Function {
    public final FeedbackManager this_FeedbackSubmitMapper;
    public final CreateFeedback $createFeedback;

    public FeedbackSubmitMapper(FeedbackManager feedbackManager, CreateFeedback createFeedback) {
        this.this_FeedbackSubmitMapper = feedbackManager;
        this.$createFeedback = createFeedback;
    }

    @Override
    public final Object apply(Object obj) {
        LoginResponse loginResponse = (LoginResponse) obj;
        Intrinsics.checkNotNullParameter(this.this_FeedbackSubmitMapper, "this$0");
        Intrinsics.checkNotNullParameter(this.$createFeedback, "$createFeedback");
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        // In Kotlin's copy$default, a set bit keeps the original value. Mask 62 is 0b111110, which
        // leaves only the first parameter unset, so only the user id is replaced.
        return this.this_FeedbackSubmitMapper.feedbackRepository.mapFeedback(CreateFeedback.copy$default(this.$createFeedback, loginResponse.getUserId(), null, null, null, null, null, 62));
    }
}
