/*
 * Adds a Bearer Authorization header from the token preference, read on every request so changes
 * to the stored value reach the next call.
 */
package app.client.core.network.http;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {
    public final SharedPreferences prefs;

    public TokenInterceptor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Absent or null values fall back to empty, and an empty token leaves the request as is;
        // token xyz gives Bearer xyz.
        String stored = prefs.getString("token", "");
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
