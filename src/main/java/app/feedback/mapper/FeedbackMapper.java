package app.feedback.mapper;

import io.reactivex.Completable;

import app.feedback.model2.CreateFeedback;
import app.feedback.model2.CreateReview;

/**
 * Turns the feedback request models into the Completable result that performs the submission.
 */
public interface FeedbackMapper
{
public Completable mapReview(CreateReview review);
public Completable mapFeedback(CreateFeedback feedback);
}
