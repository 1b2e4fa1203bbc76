/*
 * On an error, sets the presenter back to the favorites state it was built with, then, if a view
 * is attached, shows the error message, falling back to an empty string when getMessage returns
 * null.
 */
package app.bookings.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLoyaltyError extends Lambda implements Function1 {
    public final FavoriteProfilePresenter presenter;
    public final FavoriteProfileView.FavoritesState state;

        public OnLoyaltyError(FavoriteProfilePresenter presenter, FavoriteProfileView.FavoritesState state) {
            super(1);
            this.presenter = presenter;
            this.state = state;
        }

        public final void invoke(Throwable it) {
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

        /**
         * Function1 entry point: casts to Throwable, so any other argument type throws
         * ClassCastException, and returns Unit.INSTANCE.
         */
        public Object invoke(Object it) {
            this.invoke((Throwable)it);
            return Unit.INSTANCE;
        }
    }
