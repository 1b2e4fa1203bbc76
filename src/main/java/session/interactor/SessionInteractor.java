/*
 * Holds a SessionRepository, rejected at construction if null, and exposes it through its public
 * field.
 */
package session.interactor;

import kotlin.jvm.internal.Intrinsics;

import session.repository.SessionRepository;

public final class SessionInteractor {

    public final SessionRepository sessionRepository;

    public SessionInteractor(SessionRepository sessionRepository) {
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        this.sessionRepository = sessionRepository;
    }
}
