package app.feedback.mapper;

import c.a.c_2;

import app.feedback.model2.CreateFeedback;
import app.feedback.model2.CreateReview;

/**
 * Turns the feedback request models into the c_2 result that performs the submission.
 */
public interface FeedbackMapper
{
public c_2 mapReview(CreateReview review);
public c_2 mapFeedback(CreateFeedback feedback);
}
