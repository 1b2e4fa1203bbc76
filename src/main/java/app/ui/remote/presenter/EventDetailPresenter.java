package app.ui.remote.presenter;

import android.content.res.Resources;

import app.base.BasePresenter;
import app.content.model.ContentPage;
import app.events.domain.EventListUseCase;
import app.events.mapper.EventsMapper;
import app.events.model.EventListItem;
import app.favorite.manager.FavoriteManager;
import app.feed.state.ItemsView;
import app.mobile.core.ui.search.screen.tabs.SearchTabSelected;
import app.search.screen.SearchScreen;
import app.server.config.PagedList;
import app.ui.intent.YoutubePlayerIntentFactory;
import app.youtube.model.YoutubeVideoPreview;

import com.github.terrakok.cicerone.Router;

import app.share.EmailAction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tags.interactor.TagsInteractor;
import tags.model.Tag;
import tags.model.TagType;

/**
 * Presenter of the event list: loads the events page by page (the database first, then the
 * server), the tag chips and the video row, filters by the active tag, switches favourites and
 * opens the search, the player and the share sheet.
 */
public class EventDetailPresenter extends BasePresenter<RemotePresenter> {
    /** Title of the tag that stands for all events; the video row is shown under it too. */
    public static final String ALL_TAG_TITLE = "\u0412\u0441\u0435";

    public final EventListUseCase eventListInteractor;
    public final FavoriteManager favoriteInteractor;
    public final TagsInteractor tagsInteractor;
    public final Router router;
    public final Resources resources;
    public final EventsMapper eventsMapper;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;

    /** Favourite requests started from the list. */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** Requests for the pages after the first. */
    public final CompositeDisposable paginationDisposable = new CompositeDisposable();
    /** Asks for the search screen on a tab. */
    public final PublishSubject<SearchTabSelected> tabSelections = PublishSubject.create();

    /**
     * Last state given to updateState. It starts Idle, which is what the completion handler of
     * loadEvents checks.
     */
    public RemotePresenter.PresenterAction state = RemotePresenter.PresenterAction.IdleAction.instance;
    public ItemsView.ViewState tagsState = ItemsView.ViewState.Loading.INSTANCE;
    /**
     * Null means no tag is chosen. loadEvents then asks with a null tag id, and loadVideos adds
     * the videos.
     */
    public Tag activeTag;
    /**
     * Kept so that a new loadEvents or loadTags can dispose the running request, so two answers
     * never race for the screen.
     */
    public Disposable eventsDisposable;
    public Disposable tagsDisposable;

    public EventDetailPresenter(EventListUseCase eventListInteractor, FavoriteManager favoriteInteractor, TagsInteractor tagsInteractor,
                                Router router, Resources resources, EventsMapper eventsMapper,
                                Scheduler backgroundScheduler, Scheduler mainScheduler) {
        Intrinsics.checkNotNullParameter(eventListInteractor, "eventListInteractor");
        Intrinsics.checkNotNullParameter(favoriteInteractor, "favoriteInteractor");
        Intrinsics.checkNotNullParameter(tagsInteractor, "tagsInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(eventsMapper, "eventsMapper");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.eventListInteractor = eventListInteractor;
        this.favoriteInteractor = favoriteInteractor;
        this.tagsInteractor = tagsInteractor;
        this.router = router;
        this.resources = resources;
        this.eventsMapper = eventsMapper;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // This subscription lives in disposables, so tab selections keep opening the search screen
        // until the presenter is cleared.
        disposables.add(tabSelections.subscribe(selected -> router.navigateTo(new SearchScreen(selected.tab))));
    }

    /** Sets the state and shows it on the attached view, if any. */
    public static final void updateState(EventDetailPresenter presenter, RemotePresenter.PresenterAction state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The state is stored even with no view attached. A view gets it only if one is attached
        // now.
        presenter.state = state;
        RemotePresenter view = presenter.view;
        if (view != null) {
            view.dispatch(state);
        }
    }

    @Override
    public void onFirstAttach(RemotePresenter view) {
        // This runs on the first attach only, so the lists are not reloaded when the view comes
        // back.
        loadEvents();
        loadTags();
        // A favourite switched on any screen comes back here, so the heart in the list follows it.
        Observable<EventListItem> favorites = favoriteInteractor.eventFavoriteObservable.observeOn(mainScheduler);
        // The error handler only keeps the error from being rethrown. After an error no more
        // favourite changes arrive.
        disposables.add(SubscribersKt.subscribeBy(favorites, error -> Unit.INSTANCE, () -> Unit.INSTANCE, new EventUpdateHandler(this)));
    }

    /**
     * Loads the first page for the active tag, with the video row; pages loaded before are
     * dropped.
     */
    public final void loadEvents() {
        // Page requests of the old tag are cancelled first, so a late page can't be appended to
        // the new list.
        paginationDisposable.clear();
        if (eventsDisposable != null) {
            eventsDisposable.dispose();
        }
        Tag tag = activeTag;
        // This asks for page 1 of the active tag. With no active tag the tag id is null.
        ContentPage query = new ContentPage(1, 0, null, tag == null ? null : tag.getTagId(), null, null, null, null, null, null, 1014);
        // getEventListItems may emit more than once, the database page and then the server's. Each
        // emission is paired with the videos and handed to ItemsLoadedHandler.
        Observable<Pair<PagedList<EventListItem>, List<YoutubeVideoPreview>>> events = eventListInteractor
                .getEventListItems(query)
                .flatMapSingle(new HomeEventsMapper(this))
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler);
        // Only an untouched IdleAction turns into ErrorAction on completion. Any other state is
        // sent to the view again unchanged.
        eventsDisposable = SubscribersKt.subscribeBy(events, new ErrorHandler(this), () -> {
            // Neither the database nor the server gave a page.
            if (state instanceof RemotePresenter.PresenterAction.IdleAction) {
                updateState(this, RemotePresenter.PresenterAction.ErrorAction.instance);
            } else {
                updateState(this, state);
            }
            return Unit.INSTANCE;
        }, new ItemsLoadedHandler(this));
        disposables.add(eventsDisposable);
    }

    /** Loads the tag chips of the events. */
    public final void loadTags() {
        // A reload drops the running tag request, so an older list can't overwrite a newer one.
        if (tagsDisposable != null) {
            tagsDisposable.dispose();
        }
        Observable<List<Tag>> tags = tagsInteractor.getTags(TagType.EVENTS)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler);
        // Errors are swallowed, and the chips keep whatever state they had, Loading at first.
        tagsDisposable = SubscribersKt.subscribeBy(tags, error -> Unit.INSTANCE, () -> Unit.INSTANCE, loaded -> {
            // An empty list shows the Empty state, not an empty Loaded one.
            ItemsView.ViewState newState = loaded.isEmpty()
                    ? ItemsView.ViewState.Empty.INSTANCE
                    : new ItemsView.ViewState.Loaded(loaded);
            tagsState = newState;
            RemotePresenter view = this.view;
            if (view != null) {
                view.render(newState);
            }
            return Unit.INSTANCE;
        });
        disposables.add(tagsDisposable);
    }

    /**
     * Pairs a page of events with the videos. The videos go with no tag or the tag of all events;
     * a failed video load gives no videos.
     */
    public final Single<Pair<PagedList<EventListItem>, List<YoutubeVideoPreview>>> loadVideos(PagedList<EventListItem> events) {
        Intrinsics.checkNotNullParameter(events, "events");
        Tag tag = activeTag;
        String tagId = tag == null ? null : tag.getTagId();
        // tagId is tested first, so with no active tag tag.getTitle() is never reached. The title
        // match ignores case.
        if (tagId == null || tagId.length() == 0 || StringsKt.equals(tag.getTitle(), ALL_TAG_TITLE, true)) {
            // A failed video load becomes an empty list, so it never fails the page of events.
            return eventListInteractor.getVideos()
                    .onErrorReturnItem(EmptyList.INSTANCE)
                    .map(new EventsWrapper(events));
        }
        // Under any other tag the page goes on at once, with no videos and no video request.
        return Single.just(new Pair<>(events, (List<YoutubeVideoPreview>) EmptyList.INSTANCE));
    }

    /** Opens the player on the video. */
    public final void showYoutubePlayer(YoutubeVideoPreview youtubeVideoPreview) {
        Intrinsics.checkNotNullParameter(youtubeVideoPreview, "youtubeVideoPreview");
        router.navigateTo(new YoutubePlayerIntentFactory(youtubeVideoPreview.link));
    }

    /** Shares the video's YouTube link. */
    public final void shareYoutubePlayer(YoutubeVideoPreview youtubeVideoPreview) {
        Intrinsics.checkNotNullParameter(youtubeVideoPreview, "youtubeVideoPreview");
        // link is put after v= of the watch address, so it holds the bare video id, the same value
        // the player gets.
        router.navigateTo(new EmailAction(youtubeVideoPreview.title, Intrinsics.stringPlus("https://www.youtube.com/watch?v=", youtubeVideoPreview.link)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // After dispose these composites dispose anything added later, so the presenter can't be
        // reused after onCleared.
        compositeDisposable.dispose();
        paginationDisposable.dispose();
    }
}
