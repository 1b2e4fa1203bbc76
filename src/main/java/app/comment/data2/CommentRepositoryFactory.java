package app.comment.data2;

import app.comment.source.CommentCacheDataSource;
import app.comment.source.CommentRemoteDataSource;

/** The type Comment repository factory. */
public final class CommentRepositoryFactory implements m.a.a {
    public final m.a.a<CommentCacheDataSource>  cacheDataSourceProvider;
    public final m.a.a<CommentRemoteDataSource> remoteDataSourceProvider;

    public CommentRepositoryFactory(m.a.a<CommentRemoteDataSource> commentRemoteDataSourceProvider, m.a.a<CommentCacheDataSource> commentCacheDataSourceProvider) {
        this.remoteDataSourceProvider = commentRemoteDataSourceProvider;
        this.cacheDataSourceProvider = commentCacheDataSourceProvider;
    }

    @Override
	public Object get() {
        // Remote provider goes first, matching the constructor; each call builds a new repository.
        return new CommentRepository(this.remoteDataSourceProvider.get(), this.cacheDataSourceProvider.get());
    }
}
