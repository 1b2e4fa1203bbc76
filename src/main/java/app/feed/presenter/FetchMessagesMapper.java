package app.feed.presenter;

import java.util.List;

import app.domain.auth.model.LoginResponse;
import app.notification.model.NotificationMessage;
import c.a.q_2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a login result into the request for that user's notification messages, so the messages can
 * be loaded as the next step after login.
 */
public final class FetchMessagesMapper implements c.a.y.g<LoginResponse, q_2<List<NotificationMessage>>> {
    public final FeedPresenter presenter;

    public FetchMessagesMapper(FeedPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final q_2<List<NotificationMessage>> apply(LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        // Only a positive user id is treated as a real user; zero and negative ids never reach the
        // notification interactor.
        if (loginResponse.getUserId() > 0) {
            return presenter.notificationInteractor.fetchMessages(loginResponse.getUserId());
        }
        // Without a user id there is nothing to fetch, so an empty list is emitted.
        q_2 apply = new c.a.z.e.f.j_2<>(EmptyList.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(apply, "{\n                    Single.just(listOf())\n                }");
        return apply;
    }
}
