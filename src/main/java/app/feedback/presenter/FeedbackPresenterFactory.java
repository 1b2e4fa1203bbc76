/*
 * Dependency provider that builds a FeedbackPresenter on request. Each get() asks all five
 * injected providers for a value and passes them to the constructor in its parameter order. Every
 * call yields a new presenter built from whatever instances those providers return. The raw
 * Provider type makes get() return Object.
 */
package app.feedback.presenter;

import android.content.res.Resources;

import app.feedback.manager.FeedbackManager;

import io.reactivex.Scheduler;

import com.github.terrakok.cicerone.Router;

public final class FeedbackPresenterFactory implements javax.inject.Provider {
    /**
     * There are two scheduler providers: this one feeds the background argument and
     * mainSchedulerProvider the main one. Swapping them moves the lookup and its delivery to the
     * other scheduler.
     */
    public final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;
    public final javax.inject.Provider<FeedbackManager> interactorProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<Resources> resourcesProvider;
    public final javax.inject.Provider<Router> routerProvider;

    public FeedbackPresenterFactory(javax.inject.Provider<FeedbackManager> interactorProvider, javax.inject.Provider<Router> routerProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<Scheduler> backgroundSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        FeedbackManager feedbackManager = this.interactorProvider.get();
        Router router = this.routerProvider.get();
        Resources resources = this.resourcesProvider.get();
        Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        // The constructor null-checks each value, so a provider that returns null makes get()
        // throw.
        return new FeedbackPresenter(feedbackManager, router, resources, backgroundScheduler, mainScheduler);
    }
}
