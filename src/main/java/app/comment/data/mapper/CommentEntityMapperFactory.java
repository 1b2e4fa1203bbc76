/*
 * Supplies a new empty entity mapper on every get call. The nested holder keeps one shared
 * factory, created the first time the holder class is used.
 */
package app.comment.data.mapper;

import javax.inject.Provider;

public final class CommentEntityMapperFactory implements Provider {

	public static final class Holder {
		public static final CommentEntityMapperFactory INSTANCE = new CommentEntityMapperFactory();
	}

	@Override
	public Object get() {
		return new CommentEntityMapper();
	}
}
