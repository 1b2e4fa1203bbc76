/*
 * Provides a new FeedbackRepositoryImpl on each get. The API and the request mapper are taken from
 * their providers at that time, not at construction.
 */
package app.feedback.impl;

import app.feedback.api.FeedbackApi;
import app.feedback.mapper2.CreateFeedbackRequestMapper;
import javax.inject.Provider;

public final class FeedbackRepositoryImplFactory implements Provider {
    public final Provider<FeedbackApi> feedbackServiceProvider;
    public final Provider<CreateFeedbackRequestMapper> createFeedbackRequestMapperProvider;

    public FeedbackRepositoryImplFactory(Provider<FeedbackApi> feedbackServiceProvider,
                                         Provider<CreateFeedbackRequestMapper> createFeedbackRequestMapperProvider) {
        this.feedbackServiceProvider = feedbackServiceProvider;
        this.createFeedbackRequestMapperProvider = createFeedbackRequestMapperProvider;
    }

    /**
     * Returns Object because Provider is raw here; injected callers cast the result.
     */
    @Override
    public Object get() {
        return new FeedbackRepositoryImpl(
          feedbackServiceProvider.get(),
          createFeedbackRequestMapperProvider.get());
    }


}
