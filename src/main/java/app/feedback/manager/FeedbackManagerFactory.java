/*
 * Creates a new FeedbackManager on each get call from three javax.inject providers, querying each
 * once per call. Because of the raw Provider type, get returns Object.
 */
package app.feedback.manager;

import app.domain.auth.repository.AuthRepository;
import app.feedback.mapper.FeedbackMapper;
import app.user.data.UserRepository;

import javax.inject.Provider;

public final class FeedbackManagerFactory implements Provider {
    public final Provider<FeedbackMapper> feedbackMapperProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter named feedbackRepositoryProvider supplies a FeedbackMapper. FeedbackManager
     * stores it in its feedbackRepository field and uses it to send feedback and reviews.
     */
    public FeedbackManagerFactory(Provider<FeedbackMapper> feedbackRepositoryProvider, Provider<AuthRepository> authorizationRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.feedbackMapperProvider = feedbackRepositoryProvider;
        this.authRepositoryProvider = authorizationRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public Object get() {
        FeedbackMapper feedbackMapper = this.feedbackMapperProvider.get();
        AuthRepository authRepository = this.authRepositoryProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        return new FeedbackManager(feedbackMapper, authRepository, userRepository);
    }
}
