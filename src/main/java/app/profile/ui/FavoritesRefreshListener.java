/*
 * A swipe-to-refresh reloads the favorites list. It drops any load still running, switches the
 * presenter to its loading state and shows it, then fetches favorite restaurants and favorite
 * events in parallel. Both results are zipped into one pair and delivered on the main scheduler to
 * BookingPairConsumer. A failure of either goes to OnCancelError together with the state that was
 * showing before the refresh.
 */
package app.profile.ui;

import io.reactivex.rxkotlin.DisposableKt;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookings.presentation.BookingPairConsumer;
import app.bookings.presentation.FavoriteProfilePresenter;
import app.bookings.presentation.FavoriteProfileView;
import app.bookings.presentation.OnCancelError;
import app.content.model.ContentPage;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FavoritesFragment fragment;

    @Override
    public final void onRefresh() {
        FavoritesFragment fragment = this.fragment;
        int EMPTY_INDEX = FavoritesFragment.EMPTY_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FavoriteProfilePresenter presenter = fragment.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Clearing first cancels the previous fetch, so its late result cannot land on top of this
        // refresh. The CompositeDisposable stays usable after clear and accepts the new
        // subscription below.
        presenter.favoriteDisposable.clear();
        // Captured before the switch to loading, so the error handler receives the state shown
        // before this refresh rather than the loading state.
        FavoriteProfileView.FavoritesState previousState = presenter.state;
        FavoriteProfileView.FavoritesState.LoadingFavoritesState state = FavoriteProfileView.FavoritesState.LoadingFavoritesState.INSTANCE;
        presenter.state = state;
        FavoriteProfileView view = presenter.view;
        if (view != null) {
            view.showState(state);
        }
        CompositeDisposable disposable = presenter.favoriteDisposable;
        Single z1 = presenter.favoriteInteractor.getFavoriteRestaurants(new ContentPage(1, 0, null, null, null, null, null, null, null, null, 1022));
        Single z2 =  presenter.favoriteInteractor.getFavoriteEvents(new ContentPage(1, 0, null, null, null, null, null, null, null, null, 1022));
        Intrinsics.checkParameterIsNotNull(z1, "s1");
        Intrinsics.checkParameterIsNotNull(z2, "s2");
        // zip emits only once both sources succeed, as a pair of restaurants then events. If
        // either fails the pair is never built and only the error handler runs.
        Single source1 = io.reactivex.rxkotlin.Singles.INSTANCE.zip(z1, z2);
        Intrinsics.checkExpressionValueIsNotNull(source1, "Single.zip(s1, s2, BiFun\u2026n { t, u -> Pair(t, u) })");
        Single source = source1.subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(source, "zip(\n            favoriteInteractor.getRestaurantFavorites(NavigatorListQuery(1)),\n            favoriteInteractor.getEventsFavorites(NavigatorListQuery(1))\n        )\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
        DisposableKt.plusAssign(disposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source, new OnCancelError(presenter, previousState), new BookingPairConsumer(presenter)));
    }

    public FavoritesRefreshListener(FavoritesFragment fragment){
        this.fragment = fragment;
    }
}
