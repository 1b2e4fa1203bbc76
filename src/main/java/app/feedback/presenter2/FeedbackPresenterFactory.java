package app.feedback.presenter2;

import app.feedback.manager.FeedbackManager;
import c.a.p_2;

/**
 * Provider that builds a new FeedbackPresenter on each get call, pulling each dependency from its
 * own provider.
 */
public final class FeedbackPresenterFactory implements m.a.a {
    public final m.a.a<p_2> backgroundSchedulerProvider;
    public final m.a.a<FeedbackManager> feedbackInteractorProvider;
    public final m.a.a<p_2> mainSchedulerProvider;

    public FeedbackPresenterFactory(m.a.a<FeedbackManager> feedbackInteractorProvider, m.a.a<p_2> backgroundSchedulerProvider, m.a.a<p_2> mainSchedulerProvider) {
        this.feedbackInteractorProvider = feedbackInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override // m.a.a
    public Object get() {
        // Dependencies are fetched in constructor argument order; each call may return a fresh
        // instance, depending on the provider.
        FeedbackManager feedbackManager = this.feedbackInteractorProvider.get();
        p_2 backgroundScheduler = this.backgroundSchedulerProvider.get();
        p_2 mainScheduler = this.mainSchedulerProvider.get();
        return new FeedbackPresenter(feedbackManager, backgroundScheduler, mainScheduler);
    }
}
