/*
 * Lets a caller ask whether something is currently enabled.
 */
package app.callback;

public interface Toggleable {
  boolean isEnabled();
}
