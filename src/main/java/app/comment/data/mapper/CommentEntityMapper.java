/*
 * Declares an empty, stateless mapper type that the comment mapper receives and holds.
 */
package app.comment.data.mapper;

public final class CommentEntityMapper {
}
