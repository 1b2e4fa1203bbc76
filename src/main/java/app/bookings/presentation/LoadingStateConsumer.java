/*
 * Marks the favourites screen as loading. It ignores the value it receives, stores
 * LoadingFavoritesState in the presenter and shows it on any attached view, doing the same steps
 * as setState. The presenter installs it as the doOnSubscribe callback of its initial favourites
 * request.
 */
package app.bookings.presentation;

import app.bookings.presentation.FavoriteProfileView.FavoritesState;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateConsumer implements Consumer {
    public final FavoriteProfilePresenter presenter;

    public LoadingStateConsumer(final FavoriteProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object o) {
        final FavoriteProfilePresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        final FavoritesState loadingState = FavoritesState.LoadingFavoritesState.INSTANCE;
        presenter.state = loadingState;
        final FavoriteProfileView favoriteProfileView = presenter.view;
        if (favoriteProfileView != null) {
            favoriteProfileView.showState(loadingState);
        }
    }
}
