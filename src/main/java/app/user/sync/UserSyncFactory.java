/*
 * Provider that builds a UserSync from injected providers of the user repository, the
 * authorization repository and the user subject.
 */
package app.user.sync;

import javax.inject.Provider;

import io.reactivex.subjects.BehaviorSubject;

import app.domain.auth.repository.AuthRepository;
import app.user.data.UserRepository;
import app.user.model.User;

public final class UserSyncFactory implements Provider<UserSync> {
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<AuthRepository> authorizationRepositoryProvider;
    public final Provider<BehaviorSubject<User>> userSubjectProvider;

    /**
     * Each call creates a new UserSync and asks every provider afresh; for the pushed users to
     * reach one shared subject, the subject provider must hand out the same BehaviorSubject each
     * time.
     */
    @Override
    public UserSync get() {
        return new UserSync(
                userRepositoryProvider.get(),
                authorizationRepositoryProvider.get(),
                userSubjectProvider.get()
        );
    }

    public UserSyncFactory(Provider<UserRepository> userRepositoryProvider,
                           Provider<AuthRepository> authorizationRepositoryProvider,
                           Provider<BehaviorSubject<User>> userSubjectProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.userSubjectProvider = userSubjectProvider;
    }
}
