package app.qr.service;

import c.a.q_2;

import app.network.response.ApiResponse;
import app.qr.request.QrRequest;

import v.g0.o_2;

/**
 * Remote API for QR codes; the code arrives wrapped in an ApiResponse.
 */
public interface QrService {

    @o_2("crm/code")
    q_2<ApiResponse<String>> fetchQrCode(@v.g0.a QrRequest body);
}
