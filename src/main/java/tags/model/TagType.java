/*
 * Kinds of tags that TagsRepository.getTags can be asked for.
 */
package tags.model;

public enum TagType {
    EVENTS,
    RESTAURANTS
}
