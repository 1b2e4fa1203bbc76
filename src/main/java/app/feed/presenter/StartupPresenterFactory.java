/*
 * Builds a new StartupPresenter on every get() call, taking one value from each of six providers.
 * Because the presenter starts its jobs in its constructor, each call also starts a fresh set of
 * jobs.
 */
package app.feed.presenter;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import com.github.terrakok.cicerone.Router;
import app.domain.auth.usecase.AuthUseCase;
import app.notification.fcm.NotificationInteractor;
import session.interactor.SessionInteractor;

public final class StartupPresenterFactory implements Provider<StartupPresenter> {
    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<AuthUseCase> authInteractorProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<NotificationInteractor> notificationInteractorProvider;
    public final Provider<Router> routerProvider;
    public final Provider<SessionInteractor> sessionInteractorProvider;

    @Override
    public StartupPresenter get() {
        // Argument order follows the presenter's constructor, not the field declaration order. The
        // two scheduler providers share a type, so only position tells background from main.
        return new StartupPresenter(this.authInteractorProvider.get(), this.sessionInteractorProvider.get(), this.notificationInteractorProvider.get(), this.routerProvider.get(), this.backgroundSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }

    /**
     * By position, provider5 feeds the background scheduler and provider6 the main one; providers
     * are stored without null checks.
     */
    public StartupPresenterFactory(Provider<AuthUseCase> provider, Provider<SessionInteractor> provider2, Provider<NotificationInteractor> provider3, Provider<Router> provider4, Provider<Scheduler> provider5, Provider<Scheduler> provider6) {
        this.authInteractorProvider = provider;
        this.sessionInteractorProvider = provider2;
        this.notificationInteractorProvider = provider3;
        this.routerProvider = provider4;
        this.backgroundSchedulerProvider = provider5;
        this.mainSchedulerProvider = provider6;
    }
}
