/*
 * For a login, fetches the user from the cache source and the remote source and merges both
 * results into one stream.
 */
package app.user.sync;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import app.domain.auth.model.LoginResponse;
import app.domain.source.SourceType;
import app.user.model.User;

public final class UserSourcesFunction implements Function<LoginResponse, ObservableSource<User>> {
    public final UserSync userSync;

    @Override
    public final Observable<User> apply(LoginResponse authData) {
        // flatMapMaybe merges results as the fetches finish, so the remote user can arrive before
        // the cached one; an error from either fetch ends the whole stream.
        return Observable
                .just(SourceType.CACHE, SourceType.REMOTE)
                .flatMapMaybe(new AuthorizedUserFetchFunction(userSync, authData));
    }

    public UserSourcesFunction(UserSync userSync) {
        this.userSync = userSync;
    }
}
