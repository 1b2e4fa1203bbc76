/*
 * Turns a login response into the message list to show. A positive user id fetches that user's
 * messages through the presenter's notification interactor; any other id yields a single empty
 * list.
 */
package app.feed.presenter;

import java.util.List;

import app.domain.auth.model.LoginResponse;
import app.notification.model.NotificationMessage;
import io.reactivex.Single;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FetchMessagesMapper implements io.reactivex.functions.Function<LoginResponse, Single<List<NotificationMessage>>> {
    public final FeedPresenter presenter;

    public FetchMessagesMapper(FeedPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final Single<List<NotificationMessage>> apply(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        // Zero and negative ids both take the empty path; for example userId 0 emits [] without
        // any fetch.
        if (loginResponse.getUserId() > 0) {
            return presenter.notificationInteractor.fetchMessages(loginResponse.getUserId());
        }
        // Without a user id there is nothing to fetch, so an empty list is emitted.
        Single apply = new io.reactivex.internal.operators.single.SingleJust<>(EmptyList.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(apply, "{\n                    Single.just(listOf())\n                }");
        return apply;
    }
}
