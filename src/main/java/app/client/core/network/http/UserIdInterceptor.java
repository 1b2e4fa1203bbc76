/*
 * Adds an Authorization header carrying the stored user_id preference after Bearer, read on each
 * request.
 */
package app.client.core.network.http;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserIdInterceptor implements Interceptor {
    public final SharedPreferences prefs;

    public UserIdInterceptor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // -1 marks an absent id, so such requests go out unchanged; any other value, such as 42,
        // sends Authorization: Bearer 42.
        long userId = prefs.getLong("user_id", -1L);
        Request request;
        if (userId != -1L) {
            request = chain.request().newBuilder().addHeader("Authorization", "Bearer " + userId).build();
        } else {
            request = chain.request();
        }

        return chain.proceed(request);
    }
}
