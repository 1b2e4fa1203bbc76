/*
 * Declares the Retrofit call that posts a QrRequest as the body to crm/code.
 */
package app.qr.service;

import io.reactivex.Single;

import app.network.response.ApiResponse;
import app.qr.request.QrRequest;

import retrofit2.http.POST;

public interface QrService {

    @POST("crm/code")
    Single<ApiResponse<String>> fetchQrCode(@retrofit2.http.Body QrRequest body);
}
