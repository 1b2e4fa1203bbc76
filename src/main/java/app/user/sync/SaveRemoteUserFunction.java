/*
 * Re-emits a fetched user, first saving it through the user repository when it came from the
 * remote source.
 */
package app.user.sync;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import app.domain.source.SourceType;
import app.user.model.User;

public final class SaveRemoteUserFunction implements Function<User, MaybeSource<User>> {
    public final SourceType source;
    public final UserSync userSync;

    @Override
    public Maybe<User> apply(User user) {
        Completable completable;
        // Only users fetched from the remote source are saved
        if (this.source == SourceType.REMOTE) {
            completable = userSync.userRepository.saveUser(user);
        } else {
            completable = Completable.complete();
        }
        // andThen subscribes to the user only after the save completes, so the user is emitted
        // after saving, and a failed save replaces the emission with its error.
        return completable.andThen(Maybe.just(user));
    }

    public SaveRemoteUserFunction(SourceType source, UserSync userSync) {
        this.source = source;
        this.userSync = userSync;
    }
}
