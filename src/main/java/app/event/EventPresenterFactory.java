/*
 * Dependency-injection provider that builds a new EventPresenter on every get call. It holds one
 * Provider per constructor argument, and get asks each one for a value in constructor order, casts
 * it and passes it in. create is a static shortcut for the constructor, with the same argument
 * order.
 */
package app.event;

import android.content.res.Resources;

import app.deeplink.DeepLinkInteractor;

import app.event.mapping2.EventDetailsUseCase;

import app.favorite.manager.FavoriteManager;

import app.ui.remote.reducer.ItemSelectionReducer;

import com.github.terrakok.cicerone.Router;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * EventPresenter.
 */
public final class EventPresenterFactory implements Provider {
    public EventPresenterFactory(Provider<Resources> resourcesProvider, Provider<FavoriteManager> favoriteInteractorProvider,
            Provider<EventDetailsUseCase> eventInteractorProvider, Provider<DeepLinkInteractor> deepLinkInteractorProvider,
            Provider<ItemSelectionReducer> eventStateMapperProvider, Provider<Router> routerProvider,
            Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        // The providers are only stored here; no dependency is requested until get is called.
        this.resourcesProvider = resourcesProvider;
        this.favoriteInteractorProvider = favoriteInteractorProvider;
        this.eventInteractorProvider = eventInteractorProvider;
        this.deepLinkInteractorProvider = deepLinkInteractorProvider;
        this.eventStateMapperProvider = eventStateMapperProvider;
        this.routerProvider = routerProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    /**
     * The two Scheduler providers share a type, so swapping backgroundSchedulerProvider and
     * mainSchedulerProvider still compiles but swaps the schedulers inside the presenter.
     */
    public static EventPresenterFactory create(
        Provider<Resources> resourcesProvider,
        Provider<FavoriteManager> favoriteInteractorProvider,
        Provider<EventDetailsUseCase> eventInteractorProvider,
        Provider<DeepLinkInteractor> deepLinkInteractorProvider,
        Provider<ItemSelectionReducer> eventStateMapperProvider,
        Provider<Router> routerProvider,
        Provider<Scheduler> backgroundSchedulerProvider,
        Provider<Scheduler> mainSchedulerProvider
    ) {
        return (
            new EventPresenterFactory(
                resourcesProvider, favoriteInteractorProvider,
                eventInteractorProvider,
                deepLinkInteractorProvider, eventStateMapperProvider,
                routerProvider,
                backgroundSchedulerProvider,
                mainSchedulerProvider
            )
        );
    }

    /**
     * Each call pulls one value from all eight providers; whether those values are new or shared
     * depends on the providers. A null from any of them fails the presenter constructor's not-null
     * checks.
     */
    @Override
    public Object get() {
        Object resources = this.resourcesProvider.get();
        Object favoriteInteractor = this.favoriteInteractorProvider.get();
        Object eventInteractor = this.eventInteractorProvider.get();
        Object deepLinkInteractor = this.deepLinkInteractorProvider.get();
        Object eventStateMapper = this.eventStateMapperProvider.get();
        Object router = this.routerProvider.get();
        Object backgroundScheduler = this.backgroundSchedulerProvider.get();
        Object mainScheduler = this.mainSchedulerProvider.get();
        return (new EventPresenter(((Resources)resources), ((FavoriteManager)favoriteInteractor),
            ((EventDetailsUseCase)eventInteractor), ((DeepLinkInteractor)deepLinkInteractor),
            ((ItemSelectionReducer)eventStateMapper), ((Router)router),
            ((Scheduler)backgroundScheduler), ((Scheduler)mainScheduler)));
    }

    public final Provider<Resources> resourcesProvider;

    public final Provider<FavoriteManager> favoriteInteractorProvider;

    public final Provider<EventDetailsUseCase> eventInteractorProvider;

    public final Provider<DeepLinkInteractor> deepLinkInteractorProvider;

    public final Provider<ItemSelectionReducer> eventStateMapperProvider;

    public final Provider<Router> routerProvider;

    public final Provider<Scheduler> backgroundSchedulerProvider;

    public final Provider<Scheduler> mainSchedulerProvider;
}
