/*
 * Provider that builds a new CommentRepository on every get(), taking one remote source and one
 * cache source from the wrapped providers at that moment.
 */
package app.comment.data2;

import app.comment.source.CommentCacheDataSource;
import app.comment.source.CommentRemoteDataSource;

/** The type Comment repository factory. */
public final class CommentRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<CommentCacheDataSource>  cacheDataSourceProvider;
    public final javax.inject.Provider<CommentRemoteDataSource> remoteDataSourceProvider;

    /**
     * Parameters come remote first and cache second, matching the repository constructor; the
     * fields are declared in the opposite order, which has no effect.
     */
    public CommentRepositoryFactory(javax.inject.Provider<CommentRemoteDataSource> commentRemoteDataSourceProvider, javax.inject.Provider<CommentCacheDataSource> commentCacheDataSourceProvider) {
        this.remoteDataSourceProvider = commentRemoteDataSourceProvider;
        this.cacheDataSourceProvider = commentCacheDataSourceProvider;
    }

    /**
     * Because Provider is raw, get() returns Object and callers must cast.
     */
    @Override
	public Object get() {
        return new CommentRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }
}
