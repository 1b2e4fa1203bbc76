/*
 * Creates a new SessionInteractor on each get call from the provider's repository. A null
 * repository fails in the interactor's constructor.
 */
package session.interactor;

import javax.inject.Provider;

import session.repository.SessionRepository;

public final class SessionInteractorFactory implements Provider {
                public final Provider<SessionRepository> repositoryProvider;

                public SessionInteractorFactory(Provider<SessionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

                @Override
    public Object get() {
        return new SessionInteractor(this.repositoryProvider.get());
    }
}
