/*
 * Restores the favorites state captured at construction through FavoriteProfilePresenter.setState
 * and then passes the throwable's message to the view's showMessage, using an empty string for a
 * null message.
 */
package app.bookings.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnDetailsError extends Lambda implements Function1 {
    public final FavoriteProfilePresenter presenter;
    public final FavoriteProfileView.FavoritesState state;

        public OnDetailsError(FavoriteProfilePresenter presenter, FavoriteProfileView.FavoritesState state) {
            super(1);
            this.presenter= presenter;
            this.state = state;
        }

        public final void invoke(Throwable it) {
            // Restoring comes first and happens even with no view attached; only the message
            // display is skipped when the view is null.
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
