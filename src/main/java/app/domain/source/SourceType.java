/*
 * Chooses where the user repository reads: remote only, or cache first.
 */
package app.domain.source;

public enum SourceType {
    REMOTE,
    CACHE
}
