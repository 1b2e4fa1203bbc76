/*
 * Retrofit endpoints that post a new feedback request or a review to the CRM feedback paths, each
 * completing with no body.
 */
package app.feedback.api;

import io.reactivex.Completable;

import app.feedback.model2.CreateReview;
import app.feedback.model3.CreateFeedbackRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {
    @POST("crm/feedback/new")
    Completable newFeedback(@Body CreateFeedbackRequest request);

    @POST("crm/feedback/review")
    Completable reviewFeedback(@Body CreateReview request);
}
