/*
 * A stateless class with no members, used only as an injectable dependency.
 */
package app.feedback.mapper2;

public final class CreateFeedbackRequestMapper {
}
