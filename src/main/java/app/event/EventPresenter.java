/*
 * Holds the event screen's current RemoteAction and the collaborators that the callback classes in
 * this package use. Every state change goes through the static setState, which stores the action
 * and forwards it to the attached view, if any. The state starts as the loading action and stays
 * readable while no view is attached.
 */
package app.event;

import android.content.res.Resources;

import app.deeplink.DeepLinkInteractor;

import app.event.mapping2.EventDetailsUseCase;

import app.favorite.manager.FavoriteManager;

import app.base.BasePresenter;

import app.event.RemoteView.RemoteAction;

import app.ui.remote.reducer.ItemSelectionReducer;

import com.github.terrakok.cicerone.Router;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event screen state logic.
 */
public final class EventPresenter extends BasePresenter<RemoteView> {
    /**
     * Static so that the callback classes can call it with their presenter. The state is stored
     * even without a view, and view is read once so that the null check and the dispatch use the
     * same reference.
     */
    public final static void setState(EventPresenter presenter, RemoteAction remoteAction) {
        presenter.state = remoteAction;
        RemoteView remoteView = presenter.view;
        if(remoteView != null) {
            remoteView.dispatch(remoteAction);
        }
    }

    public EventPresenter(
        Resources resources,
        FavoriteManager favoriteInteractor,
        EventDetailsUseCase eventInteractor,
        DeepLinkInteractor deepLinkInteractor,
        ItemSelectionReducer eventStateMapper,
        Router router,
        Scheduler backgroundScheduler,
        Scheduler mainScheduler) {
        super();
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(favoriteInteractor, "favoriteInteractor");
        Intrinsics.checkNotNullParameter(eventInteractor, "eventInteractor");
        Intrinsics.checkNotNullParameter(deepLinkInteractor, "deepLinkInteractor");
        Intrinsics.checkNotNullParameter(eventStateMapper, "eventStateMapper");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.resources = resources;
        this.favoriteInteractor = favoriteInteractor;
        this.eventInteractor = eventInteractor;
        this.deepLinkInteractor = deepLinkInteractor;
        this.eventStateMapper = eventStateMapper;
        this.router = router;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.state = RemoteAction.LoadingAction.INSTANCE;
    }

    public final Resources resources;

    public final FavoriteManager favoriteInteractor;

    public final EventDetailsUseCase eventInteractor;

    public final DeepLinkInteractor deepLinkInteractor;

    /**
     * Reducer that the restaurant callbacks use to rebuild the restaurant list inside an
     * EventAction.
     */
    public final ItemSelectionReducer eventStateMapper;

    public final Router router;

    public final Scheduler backgroundScheduler;

    public final Scheduler mainScheduler;

    /**
     * Read by OnRestaurantUpdated to decide how to apply a restaurant change; written only through
     * setState in the shown code.
     */
    public RemoteAction state;
}
