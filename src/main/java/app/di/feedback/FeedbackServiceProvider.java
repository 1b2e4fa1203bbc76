package app.di.feedback;

import retrofit2.Retrofit;

import app.feedback.api.FeedbackApi;

/**
 * Provider returning the FeedbackApi implementation built from the injected Retrofit instance
 * on each get().
 */
public final class FeedbackServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public FeedbackServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return retrofit.create(FeedbackApi.class);
    }
}
