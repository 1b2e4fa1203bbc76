/*
 * Implemented by a pager host so that its child pages can move it forward.
 */
package app.onboarding.callback;

public interface PageAdvancer {
    void showNextPage();
}
