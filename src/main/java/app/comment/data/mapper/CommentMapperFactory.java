/*
 * Builds a comment mapper from its two providers and calls each provider on every get, so each
 * call returns a new mapper instance.
 */
package app.comment.data.mapper;

import javax.inject.Provider;

public final class CommentMapperFactory implements Provider {
	public final Provider<CommentEntityMapper> commentEntityMapperProvider;
	public final Provider<CommentUserEntityMapper> commentUserEntityMapperProvider;

	@Override
	public Object get() {
		return new CommentMapper(commentEntityMapperProvider.get(), commentUserEntityMapperProvider.get());
	}

	public CommentMapperFactory(Provider<CommentEntityMapper> commentEntityMapperProvider, Provider<CommentUserEntityMapper> commentUserEntityMapperProvider) {
		super();
		this.commentEntityMapperProvider = commentEntityMapperProvider;
		this.commentUserEntityMapperProvider = commentUserEntityMapperProvider;
	}
}
