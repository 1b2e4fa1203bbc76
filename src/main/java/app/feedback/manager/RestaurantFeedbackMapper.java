/*
 * Expands one login into a user lookup per data source: cache first, then remote, each handled by
 * AuthorizedSourceMapper.
 */
package app.feedback.manager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.domain.auth.model.LoginResponse;
import app.domain.source.SourceType;

public final class RestaurantFeedbackMapper implements Function {
    public final FeedbackManager this_RestaurantFeedbackMapper;

    public RestaurantFeedbackMapper(FeedbackManager feedbackManager) {
        this.this_RestaurantFeedbackMapper = feedbackManager;
    }

    @Override
    public final Object apply(Object obj) {
        LoginResponse loginResponse = (LoginResponse) obj;
        Intrinsics.checkNotNullParameter(this.this_RestaurantFeedbackMapper, "this$0");
        Intrinsics.checkNotNullParameter(loginResponse, "authData");
        // flatMapSingle subscribes to both lookups and emits in completion order, so the cached
        // user is not guaranteed to arrive before the remote one.
        return Observable.just(SourceType.CACHE, SourceType.REMOTE).flatMapSingle(new AuthorizedSourceMapper(this.this_RestaurantFeedbackMapper, loginResponse));
    }
}
