package app.profile.ui;

import app.domain.common.Page;
import app.restaurant.navigation.Restaurant;
import app.domain.restaurant.details.RestaurantDetailsParams;
import app.restaurant.list.model2.RestaurantListItem;
import app.navigation.RestaurantScreen;
import app.profile.items.ListItem;
import app.bookings.presentation.FavoriteProfilePresenter;
import app.bookings.presentation.FavoriteProfileView;
import app.bookings.presentation.RestaurantSelectAction;
import app.bookings.presentation.RestaurantUpdateHandler;
import app.profile.presenter.mapper.FavoritesStateMapper;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One listener type for restaurant rows, chosen by id: 0 opens the restaurant screen through the
 * router and 1 toggles its favorite. Any other id throws.
 */
public final class RestaurantItemAction extends Lambda implements Function1 {
  public final int id;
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
      // true (mask 14335 keeps the other fields). It then calls switchFavorite. The page's number,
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
      // Nothing happens outside plain content, so a toggle is ignored during pagination or
      // refresh.
      if (state != null) {
        FavoritesStateMapper favoritesStateMapper = favoriteProfilePresenter.favoritesStateMapper;
        Restaurant restaurantInfo = restaurant.restaurant;
        Objects.requireNonNull(favoritesStateMapper);
        Page<RestaurantListItem> restaurants = state.restaurants;
        ArrayList<RestaurantListItem> list = new ArrayList<>(c.a.a.a.k(restaurants, 10));
        for (RestaurantListItem listItem : restaurants) {
          RestaurantListItem match;
          if (Intrinsics.areEqual(listItem.restaurant.id, restaurantInfo.id)) {
            match = listItem;
          } else {
            match = null;
          }
          if (match != null) {
            listItem = RestaurantListItem.copy$default(match,
                Restaurant.copy$default(restaurantInfo, null, null, null, null, null, null, null, null, false, false,
                    false, true, null, null, 14335), null, null, null, 14);
          }
          list.add(listItem);
        }
        FavoriteProfileView.FavoritesState.ContentFavoritesState updatedState = FavoriteProfileView.FavoritesState.ContentFavoritesState
            .copy$default(state, new Page<>(list, restaurants.page, restaurants.hasNext, restaurants.pageSize, restaurants.totalCount),
                null, 2);
        favoriteProfilePresenter.state = updatedState;
        FavoriteProfileView favoriteProfileView = favoriteProfilePresenter.view;
        if (favoriteProfileView != null) {
          favoriteProfileView.showState(updatedState);
        }
        CompositeDisposable sw = favoriteProfilePresenter.switchDisposable;
        Completable switch1 = favoriteProfilePresenter.interactor.switchFavorite(restaurant.restaurant)
            .subscribeOn(favoriteProfilePresenter.backgroundScheduler)
            .observeOn(favoriteProfilePresenter.mainScheduler);
        // The handlers receive the clicked item so the result of the server call can be reconciled
        // with it.
        c.a.a.a.N(sw, c.a.b0.c_2.d(switch1, new RestaurantUpdateHandler(favoriteProfilePresenter, restaurant),
            new RestaurantSelectAction(favoriteProfilePresenter, restaurant)));
      }
      return Unit.INSTANCE;
    }
    ListItem.RestaurantItem it = (ListItem.RestaurantItem) value;
    FavoriteProfilePresenter favoriteProfilePresenter = ((FavoritesFragment) fragment).presenter;
    RestaurantListItem restaurant = it.restaurant;
    // Navigation needs only the restaurant id; the details screen is built from it.
    favoriteProfilePresenter.router.c(new RestaurantScreen(new RestaurantDetailsParams(restaurant.restaurant.id)));
    return Unit.INSTANCE;
  }

  public RestaurantItemAction(int id, Object fragment) {
    super(1);
    this.id = id;
    this.fragment = fragment;
  }
}
