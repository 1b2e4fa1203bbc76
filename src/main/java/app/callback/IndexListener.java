/*
 * Callback pair reporting an int index when it changes and when it is selected.
 */
package app.callback;

public interface IndexListener {
  void onIndexChanged(int index);
  void onIndexSelected(int index);
}
