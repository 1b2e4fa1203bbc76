/*
 * Declares the remote calls that submit a review or a general feedback, each as a Completable.
 */
package app.feedback.remote;

import io.reactivex.Completable;

import app.feedback.model2.CreateFeedback;
import app.feedback.model2.CreateReview;

public interface FeedbackRemoteDataSource {
    Completable createReview(CreateReview createReview);

    Completable createFeedback(CreateFeedback createFeedback);
}
