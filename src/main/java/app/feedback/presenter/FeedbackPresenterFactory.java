package app.feedback.presenter;

import android.content.res.Resources;

import app.feedback.manager.FeedbackManager;

import c.a.p_2;

import d.f.c.a.l_2;

/**
 * Builds a new presenter on every get call; the presenter itself is not shared.
 */
public final class FeedbackPresenterFactory implements m.a.a {
    public final m.a.a<p_2> backgroundSchedulerProvider;
    public final m.a.a<FeedbackManager> interactorProvider;
    public final m.a.a<p_2> mainSchedulerProvider;
    public final m.a.a<Resources> resourcesProvider;
    public final m.a.a<l_2> routerProvider;

    public FeedbackPresenterFactory(m.a.a<FeedbackManager> interactorProvider, m.a.a<l_2> routerProvider, m.a.a<Resources> resourcesProvider, m.a.a<p_2> backgroundSchedulerProvider, m.a.a<p_2> mainSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        FeedbackManager feedbackManager = this.interactorProvider.get();
        l_2 router = this.routerProvider.get();
        Resources resources = this.resourcesProvider.get();
        p_2 backgroundScheduler = this.backgroundSchedulerProvider.get();
        p_2 mainScheduler = this.mainSchedulerProvider.get();
        // The presenter constructor throws if any provider returns null.
        return new FeedbackPresenter(feedbackManager, router, resources, backgroundScheduler, mainScheduler);
    }
}
