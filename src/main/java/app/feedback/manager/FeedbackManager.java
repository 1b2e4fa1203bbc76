package app.feedback.manager;

import app.domain.auth.repository.AuthRepository;
import app.feedback.mapper.FeedbackMapper;
import app.user.data.UserRepository;
import app.feedback.model2.CreateFeedback;
import app.user.model.User;
import io.reactivex.Completable;
import io.reactivex.Observable;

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

    /**
     * The logged-in user, read from the cache and then from the server (one emission per source);
     * nothing is emitted when no one is logged in.
     */
    public final Observable<User> getUser() {
        return this.authorizationRepository.observeLogin().flatMapObservable(new RestaurantFeedbackMapper(this));
    }

    /**
     * Sends the feedback under the logged-in user's id; completes without sending when no one is
     * logged in.
     */
    public final Completable createFeedback(CreateFeedback createFeedback) {
        Intrinsics.checkNotNullParameter(createFeedback, "createFeedback");
        return this.authorizationRepository.observeLogin().flatMapCompletable(new FeedbackSubmitMapper(this, createFeedback));
    }

}
