/*
 * Lets an ApiResponse through only when its status is OK, turning any other status into a failed
 * Single.
 */
package app.client.core.network.http.mapper;

import app.network.response.ApiResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class StatusMapper implements Function<ApiResponse<?>, Single<ApiResponse<?>>> {
    public static final StatusMapper INSTANCE = new StatusMapper();

    @Override
    public final Single<ApiResponse<?>> apply(ApiResponse<?> t) {
        // A null status throws NullPointerException from this switch rather than yielding an error
        // Single.
        switch (t.status) {
            case OK:
                return Single.just(t);
            default:
                return Single.error(new RuntimeException("Server exception (status = " + t.status + ")"));
        }
    }
}
