/*
 * Streams the current user: it waits for the login, fetches the user from cache and remote
 * sources, and pushes each user it emits into the shared BehaviorSubject, whose subscribers then
 * get the latest user.
 */
package app.user.sync;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import app.domain.auth.repository.AuthRepository;
import app.user.data.UserRepository;
import app.user.model.User;

public final class UserSync {
    public final UserRepository userRepository;
    public final AuthRepository authorizationRepository;
    public final BehaviorSubject<User> userSubject;

    /**
     * The chain is cold, so each subscription repeats the login lookup and both fetches.
     */
    public final Observable<User> getUser() {
        return authorizationRepository
                .observeLogin()
                .flatMapObservable(new UserSourcesFunction(this))
                .doOnNext(userSubject::onNext);
    }

    public UserSync(UserRepository userRepository, AuthRepository authorizationRepository, BehaviorSubject<User> userSubject) {
        this.userRepository = userRepository;
        this.authorizationRepository = authorizationRepository;
        this.userSubject = userSubject;
    }
}
