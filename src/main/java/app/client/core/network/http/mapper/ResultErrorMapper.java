/*
 * Turns any throwable into a failing Single, so the mapper never recovers from an error; it only
 * reshapes it.
 */
package app.client.core.network.http.mapper;

import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import app.domain.error.EmptyMessageException;
import app.util.ext.ExtensionsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**Преобразует ошибку в Single.error: 500 - разобранная ошибка сервера, 401 - EmptyMessageException, остальные как есть.*/
public final class ResultErrorMapper implements Function<Throwable, Single<Object>> {
    public static final ResultErrorMapper INSTANCE = new ResultErrorMapper();

    @Override
    public final Single<Object> apply(Throwable t) throws Exception {
        // Checks run in order, 500 before 401; a throwable that is not an HttpException skips both
        // and is re-emitted unchanged.
        boolean isHttpError = t instanceof HttpException;
        if (isHttpError && ((HttpException) t).code() == HTTP_INTERNAL_ERROR) {
            return Single.error(ExtensionsKt.toMessageException((HttpException) t));
        }
        if (isHttpError && ((HttpException) t).code() == HTTP_UNAUTHORIZED) {
            // сообщение по умолчанию
            return Single.error(new EmptyMessageException(null, 1));
        }
        // Other HTTP codes pass through as well: a 404 HttpException comes back as the same
        // exception object.
        return Single.error(t);
    }
}
