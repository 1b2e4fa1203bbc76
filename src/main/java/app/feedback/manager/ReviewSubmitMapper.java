/*
 * For the login that arrives, copies the captured review with that user's id and returns the
 * mapper's review send call.
 */
package app.feedback.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.domain.auth.model.LoginResponse;
import app.feedback.model2.CreateReview;

public final class ReviewSubmitMapper implements Function {
    public final FeedbackManager this_ReviewSubmitMapper;
    public final CreateReview $createReview;

    public ReviewSubmitMapper(FeedbackManager feedbackManager, CreateReview createReview) {
        this.this_ReviewSubmitMapper = feedbackManager;
        this.$createReview = createReview;
    }

    @Override
    public final Object apply(Object obj) {
        LoginResponse loginResponse = (LoginResponse) obj;
        Intrinsics.checkNotNullParameter(this.this_ReviewSubmitMapper, "this$0");
        Intrinsics.checkNotNullParameter(this.$createReview, "$createReview");
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        // In Kotlin's copy$default, a set bit keeps the original value. Mask 31 is 0b011111, which
        // leaves only the sixth parameter unset, so the other arguments passed here are ignored
        // and only the user id changes.
        return this.this_ReviewSubmitMapper.feedbackRepository.mapReview(CreateReview.copy$default(this.$createReview, null, null, 0, false, null, loginResponse.getUserId(), 31));
    }
}
