package app.client.core.network.http.mapper;

import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import app.domain.error.EmptyMessageException;
import app.util.ext.ExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**
 * Completable form of ResultErrorMapper, for calls that return no value.
 */
public final class AuthorizedErrorMapper implements Function<Throwable, Completable> {
    public static final AuthorizedErrorMapper INSTANCE = new AuthorizedErrorMapper();

    /**Преобразует ошибку в Completable с ошибкой. Приоритет преобразования:
     * 1) Ошибка сервера (500)
     * 2) 401 - EmptyMessageException
     * 3) Остальные ошибки как есть
     * @param t - throwable
     * @return Completable с ошибкой*/
    @Override
    public final Completable apply(Throwable t) throws Exception {
        // No branch completes normally; the result is always Completable.error.
        boolean isHttpError = t instanceof HttpException;
        // A 500 body is parsed into a server error, which takes priority over the 401 check.
        if (isHttpError && ((HttpException) t).code() == HTTP_INTERNAL_ERROR) {
            return Completable.error(ExtensionsKt.toMessageException((HttpException) t));
        }
        // 401 carries no message of its own; EmptyMessageException leads to the default text.
        if (isHttpError && ((HttpException) t).code() == HTTP_UNAUTHORIZED) {
            // сообщение по умолчанию
            return Completable.error(new EmptyMessageException(null, 1));
        }
        return Completable.error(t);
    }
}
