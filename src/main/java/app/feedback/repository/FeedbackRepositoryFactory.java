/*
 * A Provider that, on each get call, takes a FeedbackRemoteDataSource from the injected provider
 * and returns a new FeedbackRepositoryImpl around it. The object it builds implements
 * FeedbackMapper, so that is the type consumers receive through this factory.
 */
package app.feedback.repository;

import app.feedback.remote.FeedbackRemoteDataSource;

public final class FeedbackRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FeedbackRemoteDataSource> feedbackRemoteDataSourceProvider;

    public FeedbackRepositoryFactory(javax.inject.Provider<FeedbackRemoteDataSource> feedbackRemoteDataSourceProvider) {
        this.feedbackRemoteDataSourceProvider = feedbackRemoteDataSourceProvider;
    }

    @Override
    public Object get() {
        final FeedbackRemoteDataSource feedbackRemoteDataSource = this.feedbackRemoteDataSourceProvider.get();
        return new FeedbackRepositoryImpl(feedbackRemoteDataSource);
    }
}
