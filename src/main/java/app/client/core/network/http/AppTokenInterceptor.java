/*
 * Stamps every outgoing OkHttp request with an x-app-token header whose value is fixed at
 * construction.
 */
package app.client.core.network.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppTokenInterceptor implements Interceptor {
    public final String token;

    public AppTokenInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends, leaving any existing header of that name in place.
        Request request = chain.request().newBuilder()
                .addHeader("x-app-token", token)
                .build();

        return chain.proceed(request);
    }
}
