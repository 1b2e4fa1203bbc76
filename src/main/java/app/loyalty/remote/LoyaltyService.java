package app.loyalty.remote;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import app.network.response.ApiResponse;
import app.user.model2.LoyaltyCardResponse;
import app.user.model2.UserResponse;
import app.user.model2.UserUpdateRequest;

/**
 * The client (user) and loyalty card calls of the CRM. Paths are relative to the CRM base URL.
 */
public interface LoyaltyService {

    /**
     * The card comes as the bare LoyaltyCardResponse, without the ApiResponse envelope.
     */
    @GET("crm/card")
    Single<LoyaltyCardResponse> getLoyaltyCard(@Query("card") String card);

    /**
     * There is no leading slash, so the path is added to the base URL's path; "/crm/client" would
     * replace it. The user comes inside the ApiResponse envelope.
     */
    @GET("crm/client")
    Single<ApiResponse<UserResponse>> getUser(@Query("user_id") long userId);

    /**
     * As a Completable, any response body is dropped; the caller sees only success or an error.
     */
    @PUT("crm/client")
    Completable updateUser(@Body UserUpdateRequest request);
}
