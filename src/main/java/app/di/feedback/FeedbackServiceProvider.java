package app.di.feedback;

import v.z;

import app.feedback.api.FeedbackService;

/**
 * Provider returning the FeedbackService implementation built from the injected Retrofit instance
 * on each get().
 */
public final class FeedbackServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public FeedbackServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (FeedbackService) d.b.a.a.a.D(retrofit, "retrofit", FeedbackService.class,
                "retrofit.create(FeedbackService::class.java)");
    }
}
