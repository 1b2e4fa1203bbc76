/*
 * Unwraps the data payload from an ApiResponse as a plain Object through a shared stateless
 * INSTANCE.
 */
package app.client.core.network.http.mapper;

import java.util.Objects;

import app.network.response.ApiResponse;

import io.reactivex.functions.Function;

public final class DataExtractor implements Function<ApiResponse<?>, Object> {
    public static final DataExtractor INSTANCE = new DataExtractor();

    @Override
    public final Object apply(ApiResponse<?> t) {
        // Null data throws NullPointerException instead of returning null.
        return Objects.requireNonNull(t.data);
    }
}
