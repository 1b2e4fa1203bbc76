/*
 * Fetches the logged-in user's record from one given source, turning the Single into a Maybe and
 * handing the user to SaveRemoteUserFunction, which stores it first when the source is remote.
 */
package app.user.sync;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import app.domain.auth.model.LoginResponse;
import app.domain.source.SourceType;
import app.user.model.User;

public final class AuthorizedUserFetchFunction implements Function<SourceType, MaybeSource<User>> {
    public final UserSync userSync;
    public final LoginResponse authData;

    /**
     * An error from getUser passes through as the Maybe's error, with nothing saved.
     */
    @Override
    public final Maybe<User> apply(SourceType source) {
        return userSync.userRepository
                .getUser(authData.getUserId(), source)
                .toMaybe()
                .flatMap(new SaveRemoteUserFunction(source, userSync));
    }

    public AuthorizedUserFetchFunction(UserSync userSync, LoginResponse authData) {
        this.userSync = userSync;
        this.authData = authData;
    }
}
