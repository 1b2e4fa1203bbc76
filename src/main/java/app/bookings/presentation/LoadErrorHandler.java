/*
 * Handles a failed favorites load: the presenter's state becomes the empty favorites state even
 * when no view is attached, and an attached view is shown the error's message.
 */
package app.bookings.presentation;

/**
 * On error, sets the empty favorites state and, if the view is attached, shows the error message.
 */
public final class LoadErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FavoriteProfilePresenter $this_loadFavorites;

    public LoadErrorHandler(FavoriteProfilePresenter favoriteProfilePresenter) {
        super(1);
        this.$this_loadFavorites = favoriteProfilePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        FavoriteProfilePresenter.access$setState$p(this.$this_loadFavorites, FavoriteProfileView.FavoritesState.EmptyFavoritesState.INSTANCE);
        FavoriteProfileView view = this.$this_loadFavorites.view;
        if (view != null) {
            String message = error.getMessage();
            // A throwable without a message shows an empty string instead of null.
            if (message == null) {
                message = "";
            }
            view.showMessage(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
