/*
 * Retrofit endpoints for notifications: one fetches a user's messages wrapped in ApiResponse, the
 * other posts a device token target with no response body.
 */
package app.notification.service;

import io.reactivex.Single;

import io.reactivex.Completable;

import app.network.response.ApiResponse;
import app.notification.model.NotificationRequest;
import app.notification.response.NotificationMessageResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationService {
    /**
     * user_id and type become query parameters; NotificationRepository always sends FIREBASE as
     * the type.
     */
    @GET("crm/notify/messages")
    Single<ApiResponse<List<NotificationMessageResponse>>> getNotifications(@Query("user_id") long userId, @Query("type") String type);

    @POST("crm/notify/targets")
    Completable setFcmToken(@Body NotificationRequest request);
}
