/*
 * Handles the two click callbacks of a favorite restaurant row, and the id given at construction
 * picks which one runs. Id 0 opens the restaurant's details as a bottom sheet in the fragment's
 * child fragment manager. Id 1 rewrites the presenter's content state and shows it on an attached
 * view. It then calls the interactor's switchRestaurantFavorite, using the presenter's schedulers
 * and disposables. The fragment field must hold a FavoritesFragment, since both branches cast it.
 */
package app.profile.ui;

import io.reactivex.rxkotlin.DisposableKt;

import app.server.config.PagedList;
import restaurant.item.RestaurantItem;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.detail.RestaurantFragment;
import app.restaurant.state.ListItem;
import app.bookings.presentation.FavoriteProfilePresenter;
import app.bookings.presentation.FavoriteProfileView;
import app.bookings.presentation.RestaurantSelectAction;
import app.bookings.presentation.RestaurantUpdateHandler;
import app.state.reducer.ItemStateReducer;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestaurantItemAction extends Lambda implements Function1 {
  /**
   * Picks the branch in invoke: 0 opens details and 1 marks the restaurant favorite. Any other
   * value throws when invoked.
   */
  public final int id;
  /**
   * Typed as Object but cast to FavoritesFragment on every call, so it must be one.
   */
  public final Object fragment;

  @Override
  public final Object invoke(Object value) {
    int action = id;
    if (action != 0) {
      if (action != 1) {
        throw null;
      }
      // The toggle updates the UI optimistically. Every restaurant in the page with the clicked id
      // is replaced by a copy built from the clicked restaurant, with the favorite flag set to
      // true (mask 14335 keeps the other fields). It then calls switchRestaurantFavorite. The page's number,
      // hasNext, size and total are unchanged.
      ListItem.RestaurantItem it = (ListItem.RestaurantItem) value;
      FavoriteProfilePresenter favoriteProfilePresenter = ((FavoritesFragment) fragment).presenter;
      RestaurantListItem restaurant = it.restaurant;
      FavoriteProfileView.FavoritesState currentState = favoriteProfilePresenter.state;
      FavoriteProfileView.FavoritesState.ContentFavoritesState state;
      if (currentState instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
        state = (FavoriteProfileView.FavoritesState.ContentFavoritesState) currentState;
      } else {
        state = null;
      }
      // Only a ContentFavoritesState is updated. During a page load, or in any other state, the
      // click does nothing and Unit is returned.
      if (state != null) {
        ItemStateReducer favoritesStateMapper = favoriteProfilePresenter.favoritesStateMapper;
        RestaurantItem restaurantInfo = restaurant.restaurantItem;
        // Fails with a NullPointerException before any state change if the presenter's mapper is
        // null.
        Objects.requireNonNull(favoritesStateMapper);
        PagedList<RestaurantListItem> restaurants = state.restaurants;
        // Presized to the page's size when it is a collection, else to 10. The output keeps one
        // entry per input, in the same order.
        ArrayList<RestaurantListItem> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurants, 10));
        for (RestaurantListItem listItem : restaurants) {
          RestaurantListItem match;
          // Ids are compared with a null-safe equals. Entries with a different id are added
          // unchanged.
          if (Intrinsics.areEqual(listItem.restaurantItem.id, restaurantInfo.id)) {
            match = listItem;
          } else {
            match = null;
          }
          if (match != null) {
            listItem = RestaurantListItem.copy$default(match,
                RestaurantItem.copy$default(restaurantInfo, null, null, null, null, null, null, null, null, false, false,
                    false, true, null, null, 14335), null, null, null, 14);
          }
          list.add(listItem);
        }
        // The new state holds the rebuilt restaurants page and is built from the current content
        // state.
        FavoriteProfileView.FavoritesState.ContentFavoritesState updatedState = FavoriteProfileView.FavoritesState.ContentFavoritesState
            .copy(state, new PagedList<>(list, restaurants.page, restaurants.hasNext, restaurants.hasPrev, restaurants.total),
                null, 2);
        // Stored before notifying, so if the view is detached the change still appears when
        // onResume replays presenter.state.
        favoriteProfilePresenter.state = updatedState;
        FavoriteProfileView favoriteProfileView = favoriteProfilePresenter.view;
        if (favoriteProfileView != null) {
          favoriteProfileView.showState(updatedState);
        }
        CompositeDisposable sw = favoriteProfilePresenter.switchDisposable;
        Completable switch1 = favoriteProfilePresenter.interactor.switchRestaurantFavorite(restaurant.restaurantItem)
            .subscribeOn(favoriteProfilePresenter.backgroundScheduler)
            .observeOn(favoriteProfilePresenter.mainScheduler);
        // In RxKotlin's Completable subscribeBy the first handler gets errors and the second gets
        // completion: RestaurantUpdateHandler runs on error and RestaurantSelectAction on success.
        // The subscription is kept in switchDisposable.
        DisposableKt.plusAssign(sw, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(switch1, new RestaurantUpdateHandler(favoriteProfilePresenter, restaurant),
            new RestaurantSelectAction(favoriteProfilePresenter, restaurant)));
      }
      return Unit.INSTANCE;
    }
    ListItem.RestaurantItem it = (ListItem.RestaurantItem) value;
    RestaurantListItem restaurant = it.restaurant;
    // The sheet is opened by restaurant id in the child fragment manager, so it belongs to this
    // fragment. The string is the tag it is shown under.
    RestaurantFragment.Companion.newInstance(restaurant.restaurantItem.id)
        .show(((FavoritesFragment) fragment).getChildFragmentManager(), "RestaurantBottomSheetFragment");
    return Unit.INSTANCE;
  }

  public RestaurantItemAction(int id, Object fragment) {
    super(1);
    this.id = id;
    this.fragment = fragment;
  }
}
