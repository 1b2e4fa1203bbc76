/*
 * Drives the event search screen: it pages event list items from a remote source, filtered by the
 * active tag and the current search configuration, loads event tags behind a Loading gate, and
 * keeps favorite changes in sync. Each configuration on the bus replaces the stored one, retries
 * tag loading if the gate is open and refreshes the list. Favorite updates arrive on the main
 * scheduler and are folded into the paged state by the reducer. attachView replays the last tag
 * state, so a view attached late still sees it.
 */
package app.search;

import android.content.res.Resources;
import events.list.items.ListItem;
import app.domain.source.SourceType;
import app.server.config.PagedList;
import app.events.domain.EventListUseCase;
import app.events.model.EventListItem;
import app.favorite.manager.FavoriteManager;
import app.content.model.ContentPage;
import tags.interactor.TagsInteractor;
import tags.model.Tag;
import tags.model.TagType;
import app.favorites.paging.PagedPresenter;
import app.search.model.SearchConfiguration;
import app.search.reducer.SearchStateReducer;
import app.feed.state.ItemsView;
import com.github.terrakok.cicerone.Router;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventSearchPresenter extends PagedPresenter<ListItem, EventSearchView> {

    public final Resources resources;
    public final Router router;
    public final EventListUseCase eventListInteractor;
    public final TagsInteractor tagsInteractor;
    public final FavoriteManager favoriteInteractor;
    public final SearchStateReducer eventSearchStateMapper;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;
    /**
     * Added to the inherited disposables, so it is disposed whenever they are.
     */
    public final CompositeDisposable compositeDisposable;

    /**
     * A null tag sends no tag id in requests.
     */
    public Tag activeTag;
    /**
     * Starting at Loading is what lets the first fetchTags call go ahead.
     */
    public ItemsView.ViewState tagsState = ItemsView.ViewState.Loading.INSTANCE;
    /**
     * Empty query and null date until the bus emits.
     */
    public SearchConfiguration searchConfiguration = new SearchConfiguration("", null);

    public EventSearchPresenter(
            io.reactivex.subjects.BehaviorSubject<SearchConfiguration> searchConfigurationBus,
            Resources resources,
            Router router,
            EventListUseCase eventListInteractor,
            TagsInteractor tagsInteractor,
            FavoriteManager favoriteInteractor,
            SearchStateReducer eventSearchStateMapper,
            Scheduler backgroundScheduler,
            Scheduler mainScheduler) {
        super(backgroundScheduler, mainScheduler);
        this.resources = resources;
        this.router = router;
        this.eventListInteractor = eventListInteractor;
        this.tagsInteractor = tagsInteractor;
        this.favoriteInteractor = favoriteInteractor;
        this.eventSearchStateMapper = eventSearchStateMapper;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;

        compositeDisposable = new CompositeDisposable();
        disposables.add(compositeDisposable);

        // A BehaviorSubject replays its latest value, so if it already holds a configuration this
        // callback runs during construction. The fetchTags call below is then held back by the
        // tagsState gate.
        disposables.add(searchConfigurationBus.subscribe(searchConfiguration -> {
            this.searchConfiguration = searchConfiguration;
            fetchTags();
            refresh(false);
        }));
        fetchTags();

        Observable<EventListItem> observable = favoriteInteractor.eventFavoriteObservable
                .observeOn(mainScheduler);
        // Each favorite change is handed to FavoriteEventObserver on the main scheduler and
        // reduced into the paged state.
        compositeDisposable.add(observable.subscribe(new FavoriteEventObserver(this)::invoke));
    }

    @Override
    public void attachView(EventSearchView view) {
        super.attachView(view);
        // Renders made while no view was attached are dropped by the null checks, so the current
        // tag state is pushed here.
        view.render(tagsState);
    }

    @Override
    public Single<PagedList<ListItem>> getItems(int page) {
        // Page 1 goes through an extra flatMap stage (EventsLoader) and is then mapped by
        // RestaurantsEventsMapper. Every other page is only mapped by MapEventsFunction. Both
        // build the same ContentPage from the page number, tag and configuration.
        switch (page) {
            case 1:
                return eventListInteractor.getEventListItems(new ContentPage(page, 0, null, activeTag != null ? activeTag.getTagId() : null, null, null, null, searchConfiguration.query, searchConfiguration.date, null, 630), SourceType.REMOTE)
                    .flatMap(new EventsLoader(this))
                    .map(new RestaurantsEventsMapper(this));
            default:
                return eventListInteractor.getEventListItems(new ContentPage(page, 0, null, activeTag != null ? activeTag.getTagId() : null, null, null, null, searchConfiguration.query, searchConfiguration.date, null, 630), SourceType.REMOTE)
                    .map(new MapEventsFunction(this));
        }
    }

    public final void fetchTags() {
        // check state is Loading
        if (!Intrinsics.areEqual(this.tagsState, ItemsView.ViewState.Loading.INSTANCE)) {
            return;
        }
        // render empty state
        tagsState = ItemsView.ViewState.Empty.INSTANCE;
        EventSearchView tagsView = view;
        if (tagsView != null) {
            tagsView.render(ItemsView.ViewState.Empty.INSTANCE);
        }
        // load
        disposables.add(
                io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                        tagsInteractor.getTags(TagType.EVENTS)
                                .subscribeOn(backgroundScheduler)
                                .observeOn(mainScheduler),
                        ex -> {
                            // render loading state
                            tagsState = ItemsView.ViewState.Loading.INSTANCE;
                            EventSearchView errorView = view;
                            if (errorView != null) {
                                errorView.render(ItemsView.ViewState.Loading.INSTANCE);
                            }
                            return Unit.INSTANCE;
                        },
                        () -> Unit.INSTANCE,
                        tags -> {
                            // render loaded state
                            ItemsView.ViewState.Loaded loaded = new ItemsView.ViewState.Loaded(tags);
                            tagsState = loaded;
                            EventSearchView loadedView = view;
                            if (loadedView != null) {
                                loadedView.render(loaded);
                            }
                            return Unit.INSTANCE;
                        }
                )
        );
    }
}
