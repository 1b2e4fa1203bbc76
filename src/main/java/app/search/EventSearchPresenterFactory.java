/*
 * Builds EventSearchPresenter instances for dependency injection, one per get() call, from nine
 * javax.inject providers. Each provider is asked for its value at the moment get() runs, so the
 * provider's scope decides whether a dependency is shared between presenters or created fresh.
 */
package app.search;

import android.content.res.Resources;
import app.events.domain.EventListUseCase;
import app.favorite.manager.FavoriteManager;
import tags.interactor.TagsInteractor;
import app.search.model.SearchConfiguration;
import app.search.reducer.SearchStateReducer;
import com.github.terrakok.cicerone.Router;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class EventSearchPresenterFactory implements Provider<EventSearchPresenter> {
    public final Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> searchConfigurationBusProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<Router> routerProvider;

    public final Provider<EventListUseCase> eventListInteractorProvider;

    public final Provider<TagsInteractor> tagsInteractorProvider;

    public final Provider<FavoriteManager> favoriteInteractorProvider;

    public final Provider<SearchStateReducer> eventSearchStateMapperProvider;

    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Providers are only stored here; nothing is resolved until get() is called.
     */
    public EventSearchPresenterFactory(Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> searchConfigurationBusProvider, Provider<Resources> resourcesProvider, Provider<Router> routerProvider, Provider<EventListUseCase> eventListInteractorProvider, Provider<TagsInteractor> tagsInteractorProvider, Provider<FavoriteManager> favoriteInteractorProvider, Provider<SearchStateReducer> eventSearchStateMapperProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.searchConfigurationBusProvider = searchConfigurationBusProvider;
        this.resourcesProvider = resourcesProvider;
        this.routerProvider = routerProvider;
        this.eventListInteractorProvider = eventListInteractorProvider;
        this.tagsInteractorProvider = tagsInteractorProvider;
        this.favoriteInteractorProvider = favoriteInteractorProvider;
        this.eventSearchStateMapperProvider = eventSearchStateMapperProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public EventSearchPresenter get() {
        // The presenter's constructor subscribes to the configuration bus and favorite updates and
        // starts tag loading, so each call begins work at once. The argument order must match the
        // constructor's parameter order.
        return new EventSearchPresenter(this.searchConfigurationBusProvider.get(), this.resourcesProvider.get(), this.routerProvider.get(), this.eventListInteractorProvider.get(), this.tagsInteractorProvider.get(), this.favoriteInteractorProvider.get(), this.eventSearchStateMapperProvider.get(), this.backgroundSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }
}
