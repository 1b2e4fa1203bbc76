/*
 * Provider that builds a new FeedbackPresenter on each get() call and asks each of its three
 * providers for a value every time. Whether the manager and schedulers are shared between
 * presenters depends on how those providers are scoped, not on this class.
 */
package app.feedback.presenter2;

import app.feedback.manager.FeedbackManager;
import io.reactivex.Scheduler;

public final class FeedbackPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;
    public final javax.inject.Provider<FeedbackManager> feedbackInteractorProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;

    public FeedbackPresenterFactory(javax.inject.Provider<FeedbackManager> feedbackInteractorProvider, javax.inject.Provider<Scheduler> backgroundSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.feedbackInteractorProvider = feedbackInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FeedbackManager feedbackManager = this.feedbackInteractorProvider.get();
        Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
        // Both schedulers have the same type, so swapping them in the constructor call would still
        // compile; the background scheduler must go second and the main scheduler third.
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        return new FeedbackPresenter(feedbackManager, backgroundScheduler, mainScheduler);
    }
}
