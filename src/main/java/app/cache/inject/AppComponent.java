/*
 * Declares no members; it is only the type that SubcomponentBuilder receives and hands to its
 * search counter.
 */
package app.cache.inject;

public interface AppComponent {
}
