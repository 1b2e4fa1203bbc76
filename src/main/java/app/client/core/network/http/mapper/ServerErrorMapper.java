/*
 * Only HTTP 500 errors are replaced, via ExtensionsKt.toMessageException; unlike
 * ResultErrorMapper, 401 gets no special case here.
 */
package app.client.core.network.http.mapper;

import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;

import app.util.ext.ExtensionsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**Преобразует 500-е ошибки в разобранную ошибку сервера, остальные ошибки пробрасывает как есть.*/
public final class ServerErrorMapper implements Function<Throwable, Single<Object>> {
    public static final ServerErrorMapper INSTANCE = new ServerErrorMapper();

    @Override
    public final Single<Object> apply(Throwable t) throws Exception {
        // The instanceof test guards the cast, so non-HTTP throwables reach the final line and
        // fail the Single unchanged.
        if (t instanceof HttpException && ((HttpException) t).code() == HTTP_INTERNAL_ERROR) {
            return Single.error(ExtensionsKt.toMessageException((HttpException) t));
        }
        return Single.error(t);
    }
}
