/*
 * Supplies a new empty user entity mapper on each get call. A nested holder keeps one shared
 * factory instance, created the first time the holder is used.
 */
package app.comment.data.mapper;

import javax.inject.Provider;

public final class CommentUserEntityMapperFactory implements Provider {

	@Override
	public Object get() {
		return new CommentUserEntityMapper();
	}

	public static final class Holder {
		public static final CommentUserEntityMapperFactory INSTANCE = new CommentUserEntityMapperFactory();
	}
}
