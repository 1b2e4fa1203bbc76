/*
 * Declares an empty, stateless mapper type that the comment mapper factory passes to each new
 * comment mapper.
 */
package app.comment.data.mapper;

public final class CommentUserEntityMapper {
}
