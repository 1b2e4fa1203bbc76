/*
 * Declares two Retrofit calls on the same relative path crm/authorization, told apart only by HTTP
 * method.
 */
package app.client.core.network.auth.api;

import app.domain.auth.model.LoginRequest;
import app.domain.auth.model.LoginResponse;
import app.network.response.ApiResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthService {

    @POST("crm/authorization")
    Single<ApiResponse<LoginResponse>> postAuthorization(@Body LoginRequest authorization);

    /**
     * The Completable ignores the response body, so callers learn only success or failure.
     */
    @GET("crm/authorization")
    Completable getAuthorization(
            @Query("login") String login,
            @Query("authorization_type") String authorization_type
    );
}
