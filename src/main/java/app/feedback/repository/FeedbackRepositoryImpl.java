/*
 * Sends reviews and feedback to the remote source through the FeedbackMapper interface. mapReview
 * forwards to createReview, and mapFeedback forwards to createFeedback, each after a null check.
 * Despite their names, these methods perform the submission itself and convert no data.
 */
package app.feedback.repository;

import io.reactivex.Completable;

import app.feedback.mapper.FeedbackMapper;
import app.feedback.model2.CreateFeedback;
import app.feedback.model2.CreateReview;
import app.feedback.remote.FeedbackRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRepositoryImpl implements FeedbackMapper {

    public final FeedbackRemoteDataSource feedbackRemoteDataSource;

    /**
     * Because a null data source is refused here, both methods can use the field without checking
     * it again.
     */
    public FeedbackRepositoryImpl(FeedbackRemoteDataSource feedbackRemoteDataSource) {
        Intrinsics.checkNotNullParameter(feedbackRemoteDataSource, "feedbackRemoteDataSource");
        this.feedbackRemoteDataSource = feedbackRemoteDataSource;
    }

    @Override
    public Completable mapReview(CreateReview createReview) {
        Intrinsics.checkNotNullParameter(createReview, "createReview");
        return feedbackRemoteDataSource.createReview(createReview);
    }

    @Override
    public Completable mapFeedback(CreateFeedback createFeedback) {
        Intrinsics.checkNotNullParameter(createFeedback, "createFeedback");
        return feedbackRemoteDataSource.createFeedback(createFeedback);
    }
}
