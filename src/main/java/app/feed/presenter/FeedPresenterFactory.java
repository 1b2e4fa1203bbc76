/*
 * Builds a new FeedPresenter on every get() call, pulling one value from each of five providers
 * and passing them in the presenter's constructor order.
 */
package app.feed.presenter;

import javax.inject.Provider;

import app.domain.auth.usecase.AuthUseCase;
import app.events.domain.EventListUseCase;
import app.notification.fcm.NotificationInteractor;
import io.reactivex.Scheduler;

public final class FeedPresenterFactory implements Provider<FeedPresenter> {
    public final Provider<AuthUseCase> authInteractorProvider;
    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<EventListUseCase> eventListInteractorProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<NotificationInteractor> notificationInteractorProvider;

    @Override
    public FeedPresenter get() {
        // Both scheduler providers yield the same type, so only their position keeps background
        // and main apart; swapping them would still compile.
        return new FeedPresenter(this.authInteractorProvider.get(), this.notificationInteractorProvider.get(), this.eventListInteractorProvider.get(), this.backgroundSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }

    /**
     * No null checks happen here. A null provider fails only when get() dereferences it, while a
     * null value it supplies is rejected by the FeedPresenter constructor.
     */
    public FeedPresenterFactory(Provider<AuthUseCase> provider, Provider<NotificationInteractor> provider2, Provider<EventListUseCase> provider3, Provider<Scheduler> provider4, Provider<Scheduler> provider5) {
        this.authInteractorProvider = provider;
        this.notificationInteractorProvider = provider2;
        this.eventListInteractorProvider = provider3;
        this.backgroundSchedulerProvider = provider4;
        this.mainSchedulerProvider = provider5;
    }
}
