/*
 * Holds the entity mapper it is given. The user entity mapper argument is checked for null but not
 * kept in a field.
 */
package app.comment.data.mapper;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMapper {
	public final CommentEntityMapper commentEntityMapper;

	public CommentMapper(CommentEntityMapper commentEntityMapper, CommentUserEntityMapper commentUserEntityMapper) {
		Intrinsics.checkNotNullParameter(commentEntityMapper, "commentEntityMapper");
		Intrinsics.checkNotNullParameter(commentUserEntityMapper, "commentUserEntityMapper");
		this.commentEntityMapper = commentEntityMapper;
	}
}
