/*
 * Sends user feedback and reviews to the feedback API as Completables. createFeedback wraps its
 * input in a one-item Single and flat-maps it through CreateFeedbackFunction. Encoding and the
 * network call therefore start only on subscription, and errors from either reach the subscriber.
 * createReview passes its model straight to the API.
 */
package app.feedback.impl;

import app.feedback.api.FeedbackApi;
import app.feedback.mapper2.CreateFeedbackRequestMapper;
import app.feedback.remote.FeedbackRemoteDataSource;
import app.feedback.model2.CreateFeedback;
import app.feedback.model2.CreateReview;
import app.util.ext.ExtensionsKt;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRepositoryImpl implements FeedbackRemoteDataSource {
    public final FeedbackApi feedbackService;
    public final CreateFeedbackRequestMapper createFeedbackRequestMapper;

    public FeedbackRepositoryImpl(FeedbackApi feedbackService, CreateFeedbackRequestMapper createFeedbackRequestMapper) {
        Intrinsics.checkNotNullParameter(feedbackService, "feedbackService");
        Intrinsics.checkNotNullParameter(createFeedbackRequestMapper, "createFeedbackRequestMapper");
        this.feedbackService = feedbackService;
        this.createFeedbackRequestMapper = createFeedbackRequestMapper;
    }

    @Override
    public Completable createFeedback(CreateFeedback createFeedback) {
        Intrinsics.checkNotNullParameter(createFeedback, "createFeedback");
        // The bitmap encoding is deferred until subscription. It runs on the subscribing thread,
        // or on a scheduler chosen with subscribeOn.
        Completable flatMapCompletable = new SingleJust<>(createFeedback).flatMapCompletable(new CreateFeedbackFunction(this));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "just(createFeedback)\n            .flatMapCompletable {\n                val feedback = createFeedbackRequestMapper.mapToRequest(it)\n                feedbackService.createFeedback(feedback)\n                    .handleBaseResponse()\n            }");
        return flatMapCompletable;
    }

    @Override
    public Completable createReview(CreateReview createReview) {
        Intrinsics.checkNotNullParameter(createReview, "createReview");
        // The review model is sent unchanged, and errors pass through mapCompletableErrors.
        return ExtensionsKt.mapCompletableErrors(feedbackService.reviewFeedback(createReview));
    }
}
