/*
 * Adds a Bearer Authorization header from the hostesToken preference, read afresh on each request
 * so a newly saved token applies to the next call.
 */
package app.client.core.network.http;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostessTokenInterceptor implements Interceptor {
    public final SharedPreferences prefs;

    public HostessTokenInterceptor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // A missing or null value becomes empty and sends the request unchanged; a stored abc
        // gives Authorization: Bearer abc.
        String stored = prefs.getString("hostesToken", "");
        String token = stored != null ? stored : "";
        Request request;
        if (token.length() > 0) {
            request = chain.request().newBuilder().addHeader("Authorization", "Bearer " + token).build();
        } else {
            request = chain.request();
        }

        return chain.proceed(request);
    }
}
