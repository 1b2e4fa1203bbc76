/*
 * Contract the feedback presenter drives: render receives one of four singleton states, while
 * showError and hideLoading are separate one-off calls. The ViewState classes do not override
 * equals, so states compare by identity.
 */
package app.feedback.presenter2;

public interface FeedbackView {
    void hideLoading();

    void render(ViewState viewState);

    void showError();

    public static abstract class ViewState {

        public static final class Failed extends ViewState {
            public static final Failed INSTANCE = new Failed();
        }

        public static final class Initial extends ViewState {
            public static final Initial INSTANCE = new Initial();
        }

        public static final class Sending extends ViewState {
            public static final Sending INSTANCE = new Sending();
        }

        public static final class Sent extends ViewState {
            public static final Sent INSTANCE = new Sent();
        }
    }
}
