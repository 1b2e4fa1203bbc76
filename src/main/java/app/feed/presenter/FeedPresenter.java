/*
 * Holds the feed screen's collaborators and its current message and video states, and turns an
 * incoming deep-link URI into a screen name and argument for a caller-supplied callback. The two
 * state fields are written by separate load and error handler classes in this package. After
 * writing, those handlers push the new state to the attached view. Both fields start as Error
 * until a handler replaces them.
 */
package app.feed.presenter;

import android.net.Uri;

import app.base.BasePresenter;
import app.domain.auth.usecase.AuthUseCase;
import app.events.domain.EventListUseCase;
import app.feed.presenter.FeedView.MessagesState;
import app.feed.presenter.FeedView.VideosState;
import app.notification.fcm.NotificationInteractor;
import io.reactivex.Scheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeedPresenter extends BasePresenter<FeedView> {
    public final AuthUseCase authInteractor;
    public final Scheduler backgroundScheduler;
    public final EventListUseCase eventListInteractor;
    public final Scheduler mainScheduler;
    public final NotificationInteractor notificationInteractor;
    /**
     * Shared with MessagesLoadHandler and MessagesErrorHandler, which overwrite it and show it if
     * a view is attached.
     */
    public MessagesState messagesState;
    public VideosState videosState;

    public final void handleDeepLink(Uri data, Function2<? super String, ? super String, Unit> showDeepLink) {
        Intrinsics.checkNotNullParameter(showDeepLink, "showDeepLink");
        if (data != null) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(showDeepLink, "showDeepLink");
            // The screen query parameter wins over the host; only when both are absent is the
            // screen empty.
            String queryParameter = data.getQueryParameter("screen");
            if (queryParameter == null) {
                queryParameter = data.getHost();
                if (queryParameter == null) {
                    queryParameter = "";
                }
            }
            // The tab bar screen is addressed by page, every other screen by id.
            boolean isTabBar = Intrinsics.areEqual(queryParameter, "tabbar");
            String idKey = "id";
            String pageKey = "page";
            String paramKey = isTabBar ? pageKey : idKey;
            String queryParameter2 = data.getQueryParameter(paramKey);
            if (queryParameter2 == null) {
                queryParameter2 = "";
            }
            showDeepLink.invoke(queryParameter2, queryParameter);
        }
    }

    public FeedPresenter(AuthUseCase authInteractor2, NotificationInteractor notificationInteractor2, EventListUseCase eventListUseCase, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        super();
        Intrinsics.checkNotNullParameter(authInteractor2, "authInteractor");
        Intrinsics.checkNotNullParameter(notificationInteractor2, "notificationInteractor");
        Intrinsics.checkNotNullParameter(eventListUseCase, "eventListInteractor");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.authInteractor = authInteractor2;
        this.notificationInteractor = notificationInteractor2;
        this.eventListInteractor = eventListUseCase;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.messagesState = MessagesState.Error.INSTANCE;
        this.videosState = VideosState.Error.INSTANCE;
    }
}
