/*
 * Error callback that puts a saved favorites state back on the presenter and then shows the
 * error's message on the attached view, or an empty message when the throwable has none.
 */
package app.bookings.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnCancelError extends Lambda implements Function1 {
    public final FavoriteProfilePresenter presenter;
    public final FavoriteProfileView.FavoritesState state;

        public OnCancelError(FavoriteProfilePresenter presenter, FavoriteProfileView.FavoritesState state) {
            super(1);
            this.presenter= presenter;
            this.state = state;
        }

        public final void invoke(Throwable it) {
            // The state restored is the one captured at construction, so any state set since then
            // is replaced; this runs even when no view is attached.
            FavoriteProfilePresenter.setState(this.presenter, this.state);
            FavoriteProfileView view = this.presenter.view;
            if (view != null) {
                String message = it.getMessage();
                if (message == null) {
                    message = "";
                }

                view.showMessage(message);
            }

        }

        public Object invoke(Object it) {
            this.invoke((Throwable)it);
            return Unit.INSTANCE;
        }
    }
