package app.feedback.manager;

import app.domain.auth.repository.AuthRepository;
import app.feedback.mapper.FeedbackMapper;
import app.user.data.UserRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the feedback mapper, the auth repository and the user repository that the feedback mapper
 * classes use. The constructor rejects null for any of them.
 */
public final class FeedbackManager {
    public final FeedbackMapper feedbackRepository;
    public final AuthRepository authorizationRepository;
    public final UserRepository userRepository;

    public FeedbackManager(FeedbackMapper feedbackRepository, AuthRepository authorizationRepository, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(feedbackRepository, "feedbackRepository");
        Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.feedbackRepository = feedbackRepository;
        this.authorizationRepository = authorizationRepository;
        this.userRepository = userRepository;
    }

}
