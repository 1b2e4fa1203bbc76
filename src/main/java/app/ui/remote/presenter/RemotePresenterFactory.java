/*
 * Builds an EventDetailPresenter from eight injected providers. Each get() calls every provider's
 * get() once, in constructor order, and passes the results by position. The provider order must
 * therefore match the presenter constructor's parameter order.
 */
package app.ui.remote.presenter;

import android.content.res.Resources;

import app.events.domain.EventListUseCase;
import app.favorite.manager.FavoriteManager;
import tags.interactor.TagsInteractor;
import app.events.mapper.EventsMapper;
import io.reactivex.Scheduler;
import javax.inject.Provider;

final public class RemotePresenterFactory implements Provider {

  public final Provider<EventListUseCase> imageLoaderProvider;
  public final Provider<FavoriteManager> dataProvider;
  public final Provider<TagsInteractor> cacheProvider;
  public final Provider<com.github.terrakok.cicerone.Router> analyticsProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<EventsMapper> reducerProvider;
  /**
   * The two Scheduler providers are told apart only by position: schedulerProvider is passed
   * seventh and uiSchedulerProvider eighth.
   */
  public final Provider<Scheduler> schedulerProvider;
  public final Provider<Scheduler> uiSchedulerProvider;


  /**
   * The providers are stored but not called, so no dependency is resolved until get().
   */
  public RemotePresenterFactory(
      Provider<EventListUseCase> imageLoader,
      Provider<FavoriteManager> data,
      Provider<TagsInteractor> cache,
      Provider<com.github.terrakok.cicerone.Router> analytics,
      Provider<Resources> resources,
      Provider<EventsMapper> reducer,
      Provider<Scheduler> scheduler,
      Provider<Scheduler> uiScheduler
  ) {
    this.imageLoaderProvider = imageLoader;
    this.dataProvider = data;
    this.cacheProvider = cache;
    this.analyticsProvider = analytics;
    this.resourcesProvider = resources;
    this.reducerProvider = reducer;
    this.schedulerProvider = scheduler;
    this.uiSchedulerProvider = uiScheduler;
  }

  @Override
  public Object get() {
    // A presenter is constructed on every call; whether its dependencies are shared depends on the
    // providers.
    return new EventDetailPresenter(
        this.imageLoaderProvider.get(),
        this.dataProvider.get(),
        this.cacheProvider.get(),
        this.analyticsProvider.get(),
        this.resourcesProvider.get(),
        this.reducerProvider.get(),
        this.schedulerProvider.get(),
        this.uiSchedulerProvider.get()
    );
  }
}
