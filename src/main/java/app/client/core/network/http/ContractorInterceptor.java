/*
 * Marks every outgoing OkHttp request as wanting JSON and tags it with a Contractor-Id header
 * whose value is fixed at construction.
 */
package app.client.core.network.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ContractorInterceptor implements Interceptor {
    public final String contractorToken;

    public ContractorInterceptor(String contractorToken) {
        this.contractorToken = contractorToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Both headers are appended, not set, so values already on the request remain alongside
        // them.
        Request authorizedRequest = chain.request().newBuilder()
                .addHeader("accept", "application/json")
                .addHeader("Contractor-Id", contractorToken)
                .build();

        return chain.proceed(authorizedRequest);
    }
}
