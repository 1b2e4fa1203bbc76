/*
 * Single-method callback for anything that can be asked to refresh itself.
 */
package app.callback;

public interface Refreshable {
  void refresh();
}
