package app.di.comment;

import v.z;

import app.comment.service.CommentService;

/**
 * Provider returning the CommentService implementation created from the injected Retrofit instance
 * on each get().
 */
public final class CommentServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public CommentServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (CommentService) d.b.a.a.a.D(retrofit, "retrofit", CommentService.class,
                "retrofit.create(CommentService::class.java)");
    }
}
