/*
 * Declares the Retrofit call that posts a RegistrationRequest to crm/client and gets the
 * registered User back inside an ApiResponse.
 */
package app.registration.service;

import io.reactivex.Single;

import app.network.response.ApiResponse;
import app.registration.model.RegistrationRequest;
import app.user.model.User;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegistrationService {

    @POST("crm/client")
    Single<ApiResponse<User>> registerClient(@Body RegistrationRequest body);
}
