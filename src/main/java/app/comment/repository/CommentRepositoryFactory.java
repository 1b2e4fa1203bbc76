/*
 * Injection provider that builds a new CommentRepository on every get() call. Each call takes a
 * CommentService from the held provider, so the two instances share whatever scope that provider
 * has.
 */
package app.comment.repository;

import app.comment.service.CommentService;

public final class CommentRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<CommentService> commentRepositoryProvider;

    public CommentRepositoryFactory(javax.inject.Provider<CommentService> commentRepositoryProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
    }

    @Override
    public Object get() {
        CommentService get = this.commentRepositoryProvider.get();
        return new CommentRepository(get);
    }
}
