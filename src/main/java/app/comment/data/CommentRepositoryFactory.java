/*
 * Builds a repository from a DAO provider and a mapper provider. It asks each provider afresh on
 * every get call, so each call returns a new repository instance.
 */
package app.comment.data;

import app.comment.data.dao.CommentItemDao;
import app.comment.data.mapper.CommentMapper;

import javax.inject.Provider;

public final class CommentRepositoryFactory implements Provider {
	public final Provider<CommentItemDao> commentItemDaoProvider;
	public final Provider<CommentMapper> commentItemEntityMapperProvider;

	@Override
	public Object get() {
		return new CommentItemRepositoryImpl(commentItemDaoProvider.get(), commentItemEntityMapperProvider.get());
	}

	public CommentRepositoryFactory(Provider<CommentItemDao> commentItemDaoProvider, Provider<CommentMapper> commentItemEntityMapperProvider) {
		super();
		this.commentItemDaoProvider = commentItemDaoProvider;
		this.commentItemEntityMapperProvider = commentItemEntityMapperProvider;
	}
}
