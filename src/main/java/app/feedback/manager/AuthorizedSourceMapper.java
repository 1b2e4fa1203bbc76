/*
 * Looks up the logged-in user from one data source. The login is captured when the mapper is
 * created, and the mapper is applied to each source type emitted by RestaurantFeedbackMapper.
 */
package app.feedback.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.domain.auth.model.LoginResponse;
import app.domain.source.SourceType;

public final class AuthorizedSourceMapper implements Function {
    public final FeedbackManager this_AuthorizedSourceMapper;
    public final LoginResponse $authData;

    public AuthorizedSourceMapper(FeedbackManager feedbackManager, LoginResponse loginResponse) {
        this.this_AuthorizedSourceMapper = feedbackManager;
        this.$authData = loginResponse;
    }

    @Override
    public final Object apply(Object obj) {
        SourceType sourceType = (SourceType) obj;
        Intrinsics.checkNotNullParameter(this.this_AuthorizedSourceMapper, "this$0");
        Intrinsics.checkNotNullParameter(this.$authData, "$authData");
        Intrinsics.checkNotNullParameter(sourceType, "source");
        // The same user id is used for every source, so the cache and remote results describe the
        // same user.
        return this.this_AuthorizedSourceMapper.userRepository.getUser(this.$authData.getUserId(), sourceType);
    }
}
