/*
 * Shows the user's favorite restaurants and events in one list, with a horizontal two-tab header
 * that picks which adapter is attached. The screen's state lives in FavoriteProfilePresenter, a
 * ViewModel obtained in onCreate that outlives the view. The fragment attaches itself in onResume,
 * replays the stored state, card and tab, and detaches in onPause. The presenter sends
 * FavoritesState values to showState, which refills both adapters, and CardState values to
 * showCard, which swaps them: VisibleCardState means restaurants and HiddenCardState means events.
 * Scrolling to the end requests the next page of the visible list, and once permission is granted,
 * location updates send coordinates to the presenter.
 */
package app.profile.ui;

import io.reactivex.rxkotlin.DisposableKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.LocationRequest;
import com.google.android.material.snackbar.Snackbar;


import app.recycler.ItemAdapter;
import app.recycler.selection.SingleSelectionTracker;
import su.ralrotro.android.core.extension.view.Direction;
import logging.ErrorLogger;
import app.ui.viewmodel.ViewModelFactory;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.AppComponent2;
import app.cache.inject.MainThreadSchedulerFactory;
import app.server.config.PagedList;
import app.events.model.EventListItem;
import app.content.model.ContentPage;
import app.restaurant.list.model2.RestaurantListItem;
import app.profile.pager.items.EventHeaderAdapter;
import app.profile.pager.items.ProgressAdapter;
import app.profile.pager.items.RestaurantAdapter;
import app.profile.pager.items.TagDelegate;
import app.restaurant.state.ListItem;
import app.restaurant.state.TabItem;
import app.bookings.presentation.OnPointsLoaded;
import app.bookings.presentation.OnLoyaltyError;
import app.bookings.presentation.FavoriteProfilePresenter;
import app.bookings.presentation.FavoriteProfilePresenterFactory;
import app.bookings.presentation.FavoriteProfileView;
import app.search.LocationToCoordinatesMapper;
import app.bookings.presentation.CoordinatesUpdateHandler;
import app.bookings.presentation.OnRestaurantResult;
import app.bookings.presentation.OnDetailsError;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import permissions.dispatcher.PermissionUtils;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Displays the favorite restaurants and events, switched by a horizontal tab list.
 */
public final class FavoritesFragment extends Fragment implements FavoriteProfileView {
  public static final int DEFAULT_TAB_INDEX;
  /** Index read by the refresh listener; the same first tab. */
  public static final int EMPTY_INDEX = 0;
  /**
   * Built in onCreate from a class-to-factory map and kept for the presenter lookup.
   */
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * The current location subscription. It is kept so that a later startLocationUpdates or
   * onDestroy can remove it from the presenter's disposables, and CompositeDisposable.remove also
   * disposes it.
   */
  private io.reactivex.disposables.Disposable locationDisposable;
  /**
   * Both item adapters are refilled on every showState, whichever tab is showing, so switching
   * tabs only needs an adapter swap.
   */
  public ItemAdapter<ListItem> restaurantsAdapter = new ItemAdapter<ListItem>(null, 1);
  public ItemAdapter<ListItem> eventsAdapter = new ItemAdapter<ListItem>(null, 1);
  public final ItemAdapter<TabItem> headerAdapter = new ItemAdapter<TabItem>(null, 1);
  /**
   * Tracks which header tab is highlighted. Tab clicks and showBadge move it.
   */
  public final SingleSelectionTracker headerSelector = new SingleSelectionTracker(headerAdapter);
  /**
   * Obtained from this fragment's ViewModelStore in onCreate, so nothing may use it before then.
   * The same instance comes back after a configuration change.
   */
  public FavoriteProfilePresenter presenter;

  static {
    DEFAULT_TAB_INDEX = 0;
  }

  /**
   * Starts a low-power location stream and delivers its coordinates to CoordinatesUpdateHandler on
   * the main scheduler. Locations are mapped to coordinates before distinctUntilChanged, so a fix
   * that repeats the last coordinates is dropped. Callers must already hold location permission,
   * and showLoading and onRequestPermissionsResult check it first.
   */
  public final void startLocationUpdates() {
    FavoriteProfilePresenter presenter = this.presenter;
    Context context = getContext();
    pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration.Builder configurationBuilder = pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration.builder();
    pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration configuration = configurationBuilder.build();
    pl.charmas.android.reactivelocation2.ReactiveLocationProvider reactiveLocationProvider = new pl.charmas.android.reactivelocation2.ReactiveLocationProvider(context, configuration);
    pl.charmas.android.reactivelocation2.ReactiveLocationProvider observableFactory = reactiveLocationProvider;
    LocationRequest locationRequest = LocationRequest.create();
    // Low-power priority with a 5000 ms interval asks for a fix about every five seconds.
    locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
    locationRequest.setInterval(5000L);
    CompositeDisposable compositeDisposable = presenter.disposables;
    int handlerCount = ErrorLogger.level;
    ErrorLogger.LogError onError = ErrorLogger.LogError.INSTANCE;
    Observable locationUpdates = observableFactory.getUpdatedLocation(locationRequest);
    int numUpdates = locationRequest.getNumUpdates();
    // a bounded update count limits the stream to that many locations
    Observable coordinates = (numUpdates > 0 && numUpdates < Integer.MAX_VALUE ? locationUpdates.take(numUpdates) : locationUpdates)
        .map(LocationToCoordinatesMapper.INSTANCE)
        .distinctUntilChanged()
        .subscribeOn(presenter.backgroundScheduler)
        .observeOn(presenter.mainScheduler);
    // Removing the previous subscription first keeps repeated calls, such as one per onResume,
    // from stacking parallel location streams.
    if (locationDisposable != null) {
      compositeDisposable.remove(locationDisposable);
    }
    // RxKotlin's Observable subscribeBy takes error, completion and next handlers in that order.
    // Errors are logged, and each coordinate goes to CoordinatesUpdateHandler.
    locationDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(coordinates, onError, app.bookings.presentation.RxDefaults.ON_COMPLETE, new CoordinatesUpdateHandler(presenter));
    DisposableKt.plusAssign(compositeDisposable, locationDisposable);
  }

  @Override
  public void onDestroy() {
    // The presenter's disposables belong to a ViewModel that can outlive this fragment, so the
    // location stream is removed, and thereby disposed, here. Clearing the field keeps a later
    // removal from repeating it.
    if (locationDisposable != null) {
      presenter.disposables.remove(locationDisposable);
      locationDisposable = null;
    }
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Per RestaurantItemAction, id 0 opens the restaurant sheet and id 1 marks the restaurant as
    // favorite.
    restaurantsAdapter.addDelegate(new RestaurantAdapter(new RestaurantItemAction(0, this), new RestaurantItemAction(1, this)));
    restaurantsAdapter.addDelegate(new ProgressAdapter());

    // Events also get a progress delegate, because showState appends a loading item to this list
    // too.
    eventsAdapter.addDelegate(new EventHeaderAdapter(new EventItemAction(0, this), new EventItemAction(1, this)));
    eventsAdapter.addDelegate(new ProgressAdapter());

    // Handles a header tab click. It stores the index as selectedTab, maps index 0 to
    // VisibleCardState and any other index to HiddenCardState, shows that card on an attached
    // view, then highlights the tab. For example, index 1 yields HiddenCardState, which makes
    // showCard attach eventsAdapter.
    final class PageListener extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
        int index = ((Number) value).intValue();
        FavoriteProfilePresenter presenter = FavoritesFragment.this.presenter;
        FavoriteProfileView.CardState cardState = null;
        // Stored so that onResume can restore the highlight through showBadge.
        presenter.selectedTab = index;
        FavoriteProfileView.CardState.VisibleCardState restaurantsCard = FavoriteProfileView.CardState.VisibleCardState.INSTANCE;
        if (index == 0) {
          cardState = restaurantsCard;
        }
        if (cardState == null) {
          cardState = FavoriteProfileView.CardState.HiddenCardState.INSTANCE;
        }
        presenter.cardState = cardState;
        FavoriteProfileView view = presenter.view;
        if (view != null) {
          view.showCard(cardState);
        }
        FavoritesFragment.this.headerSelector.select(index);
        return Unit.INSTANCE;
      }

      public PageListener() {
        super(1);
      }
    }
    // The tab delegate gets the shared selector and the click listener, so one tap updates both
    // the presenter and the highlight.
    headerAdapter.addDelegate(new TagDelegate(headerSelector, new PageListener()));

    // The presenter factory is built from the app component and a feature component. It receives
    // favoriteManager, the router, the item list updater and reducer holders, and IO and
    // main-thread schedulers.
    AppComponent2 component = (AppComponent2) App.getComponent();
    AppComponent2.FeatureComponent featureComponent = new AppComponent2.FeatureComponent(component);
    FavoriteProfilePresenterFactory presenterFactory = new FavoriteProfilePresenterFactory(featureComponent.favoriteManager, component.router,
        app.state.reducer.ItemListUpdaterFactory.Holder.INSTANCE, app.state.reducer.ItemStateReducerFactory.Holder.INSTANCE, IoSchedulerFactory.create(), MainThreadSchedulerFactory.create());
    // The map given to ViewModelFactory has a single entry, linking FavoriteProfilePresenter to
    // its factory.
    ViewModelProvider.Factory factory = new ViewModelFactory((java.util.Map) com.google.common.collect.ImmutableMap.of(FavoriteProfilePresenter.class, presenterFactory));
    viewModelFactory = factory;

    // ViewModelProvider returns the presenter already in this fragment's store if there is one,
    // and calls the factory only when there is none.
    presenter = new ViewModelProvider(getViewModelStore(), factory).get(FavoriteProfilePresenter.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_favorites, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    View root = getView();
    // getView returns the view inflated in onCreateView. The casts assume the layout contains the
    // recyclerView, headerRecyclerView and swipeRefresh ids.
    RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
    Context context = recyclerView.getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    // restaurants are shown by default
    recyclerView.setAdapter(restaurantsAdapter);

    // Loads the next page when the list is scrolled to its end in the NEXT direction. The card
    // state picks the list: restaurants for VisibleCardState and events for HiddenCardState.
    // Nothing happens unless the state is ContentFavoritesState and that list's page has hasNext
    // set.
    final class NextPageListener extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
        Direction direction = (Direction) value;
        if (direction == Direction.NEXT) {
          FavoriteProfilePresenter presenter = FavoritesFragment.this.presenter;
          PagedList page = null;
          FavoriteProfileView.CardState cardState = presenter.cardState;
          if (cardState instanceof FavoriteProfileView.CardState.VisibleCardState) {
            FavoriteProfileView.FavoritesState currentState = presenter.state;
            FavoriteProfileView.FavoritesState.ContentFavoritesState contentState;
            if (currentState instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
              contentState = (FavoriteProfileView.FavoritesState.ContentFavoritesState) currentState;
            } else {
              contentState = null;
            }
            if (contentState != null) {
              PagedList restaurants = ((FavoriteProfileView.FavoritesState.ContentFavoritesState) currentState).restaurants;
              if (restaurants.hasNext) {
                page = restaurants;
              }
              if (page != null) {
                // Example: a restaurants page with page 2 and hasNext true requests page 3.
                int nextPage = page.page + 1;
                // Switching to ContentLoadingFavoritesState makes showState append a DividerItem
                // to both lists. Later scroll-end events then see a non-content state and request
                // nothing until a result handler replaces the state.
                FavoriteProfileView.FavoritesState.ContentLoadingFavoritesState loadingState =
                    new FavoriteProfileView.FavoritesState.ContentLoadingFavoritesState(contentState.restaurants, contentState.events);
                presenter.state = loadingState;
                FavoriteProfileView favoriteProfileView = presenter.view;
                if (favoriteProfileView != null) {
                  favoriteProfileView.showState(loadingState);
                }
                CompositeDisposable pageDisposables = presenter.pageDisposables;
                Single favorites = presenter.interactor.getFavoriteRestaurants(new ContentPage(nextPage, 0, null, null,
                    null, null, null, null, null, null, 1022)).subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
                // With RxKotlin's Single subscribeBy, OnDetailsError receives errors and
                // OnRestaurantResult receives the page. Both get the content state from before
                // loading and the page being extended.
                DisposableKt.plusAssign(pageDisposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(favorites, new OnDetailsError(presenter, currentState),
                    new OnRestaurantResult(presenter, currentState, page)));
              }
            }
          } else if (cardState instanceof FavoriteProfileView.CardState.HiddenCardState) {
            // Same flow as the restaurants branch, but for the events page: it goes through
            // getFavoriteEvents, with OnLoyaltyError on error and OnPointsLoaded on success.
            FavoriteProfileView.FavoritesState currentState = presenter.state;
            FavoriteProfileView.FavoritesState.ContentFavoritesState contentState;
            if (currentState instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
              contentState = (FavoriteProfileView.FavoritesState.ContentFavoritesState) currentState;
            } else {
              contentState = null;
            }
            if (contentState != null) {
              PagedList events = ((FavoriteProfileView.FavoritesState.ContentFavoritesState) currentState).events;
              if (events.hasNext) {
                page = events;
              }
              if (page != null) {
                int nextPage = page.page + 1;
                FavoriteProfileView.FavoritesState.ContentLoadingFavoritesState loadingState =
                    new FavoriteProfileView.FavoritesState.ContentLoadingFavoritesState(contentState.restaurants, contentState.events);
                presenter.state = loadingState;
                FavoriteProfileView favoriteProfileView = presenter.view;
                if (favoriteProfileView != null) {
                  favoriteProfileView.showState(loadingState);
                }
                CompositeDisposable pageDisposables = presenter.pageDisposables;
                Single favorites = presenter.interactor.getFavoriteEvents(new ContentPage(nextPage, 0, null, null,
                    null, null, null, null, null, null, 1022)).subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
                DisposableKt.plusAssign(pageDisposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(favorites, new OnLoyaltyError(presenter, currentState),
                    new OnPointsLoaded(presenter, currentState, page)));
              }
            }
          }
        }
        return Unit.INSTANCE;
      }

      public NextPageListener() {
        super(1);
      }
    }
    su.ralrotro.android.core.extension.view.RecyclerViewExtensionsKt.onScrolledToEnd(recyclerView, new NextPageListener());

    View headerRoot = getView();
    RecyclerView headerRecyclerView = (RecyclerView) (headerRoot == null ? null : headerRoot.findViewById(R.id.headerRecyclerView));
    headerRecyclerView.setLayoutManager(new LinearLayoutManager(headerRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    headerRecyclerView.setAdapter(this.headerAdapter);
    ItemAdapter<TabItem> headerAdapter = this.headerAdapter;
    // Tab order matters: index 0 is restaurants and index 1 is events. This matches PageListener,
    // which shows the restaurants card only for index 0.
    TabItem[] tabs = new TabItem[2];
    String restaurantsTitle = getString(R.string.favorites_restaurants);
    Integer restaurantsBackground = R.drawable.bg_favorite_tem_restaurants;
    tabs[0] = new TabItem(restaurantsTitle, restaurantsBackground);
    String eventsTitle = getString(R.string.favorites_events);
    Integer eventsBackground = R.drawable.bg_favorite_tem_events;
    tabs[1] = new TabItem(eventsTitle, eventsBackground);
    headerAdapter.setItems(CollectionsKt.listOf(tabs));
    View refreshRoot = getView();
    ((SwipeRefreshLayout) (refreshRoot != null ? refreshRoot.findViewById(R.id.swipeRefresh) : null))
        .setOnRefreshListener(new FavoritesRefreshListener(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    FavoriteProfilePresenter presenter = this.presenter;
    // The presenter outlives the view, so after attaching, its stored state, card and selected tab
    // are replayed to rebuild the screen.
    presenter.attachView(this);
    showState(presenter.state);
    showCard(presenter.cardState);
    showBadge(presenter.selectedTab);
    // isRefreshing is set when location permission was denied, so later resumes skip showLoading
    // and do not ask again.
    if (!presenter.isRefreshing) {
      showLoading();
    }
  }

  @Override
  public void onPause() {
    // Pairs with attachView in onResume. Any updates made while paused reach the screen through
    // the replay there.
    presenter.detachView(this);
    super.onPause();
  }

  /**
   * Starts location updates if all location permissions are held, and otherwise asks for them with
   * request code 2, which onRequestPermissionsResult matches.
   */
  @Override
  public void showLoading() {
    FragmentActivity activity = requireActivity();
    String[] permissions = LocationPermissions.permissions;
    if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
      startLocationUpdates();
    } else {
      requestPermissions(permissions, 2);
    }
  }

  /**
   * Refills both adapters from the state. IdleFavoritesState empties them, ContentFavoritesState
   * wraps each restaurant and event as a list item, and ContentLoadingFavoritesState does the same
   * plus a trailing DividerItem in each list. Other states leave the adapters as they are.
   */
  @Override
  public void showState(FavoriteProfileView.FavoritesState state) {
    if (state instanceof FavoriteProfileView.FavoritesState.IdleFavoritesState) {
      this.restaurantsAdapter.setItems(CollectionsKt.emptyList());
      this.eventsAdapter.setItems(CollectionsKt.emptyList());
    } else if (state instanceof FavoriteProfileView.FavoritesState.ContentFavoritesState) {
      FavoriteProfileView.FavoritesState.ContentFavoritesState contentState = (FavoriteProfileView.FavoritesState.ContentFavoritesState) state;
      List<ListItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentState.restaurants, 10));
      for (RestaurantListItem restaurant : (Iterable<RestaurantListItem>) contentState.restaurants) {
        list.add(new ListItem.RestaurantItem(restaurant));
      }
      restaurantsAdapter.setItems(list);
      List<ListItem> list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentState.events, 10));
      for (EventListItem event : (Iterable<EventListItem>) contentState.events) {
        list1.add(new ListItem.EventItem(event));
      }
      eventsAdapter.setItems(list1);
    } else if (state instanceof FavoriteProfileView.FavoritesState.ContentLoadingFavoritesState) {
      FavoriteProfileView.FavoritesState.ContentLoadingFavoritesState loadingState = (FavoriteProfileView.FavoritesState.ContentLoadingFavoritesState) state;
      List<ListItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loadingState.restaurants, 10));
      for (RestaurantListItem restaurant : (Iterable<RestaurantListItem>) loadingState.restaurants) {
        list.add(new ListItem.RestaurantItem(restaurant));
      }
      restaurantsAdapter.setItems(CollectionsKt.plus(list, (ListItem) ListItem.DividerItem.INSTANCE));
      List<ListItem> list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loadingState.events, 10));
      for (EventListItem event : (Iterable<EventListItem>) loadingState.events) {
        list1.add(new ListItem.EventItem(event));
      }
      eventsAdapter.setItems(CollectionsKt.plus(list1, (ListItem) ListItem.DividerItem.INSTANCE));
    }

    // The pull-to-refresh spinner shows only for LoadingFavoritesState and is cleared for every
    // other state.
    View refreshRoot = getView();
    ((SwipeRefreshLayout) (refreshRoot == null ? null : refreshRoot.findViewById(R.id.swipeRefresh)))
        .setRefreshing(state instanceof FavoriteProfileView.FavoritesState.LoadingFavoritesState);
    View emptyRoot = getView();
    View emptyTextView = emptyRoot == null ? null : emptyRoot.findViewById(R.id.emptyTextView);
    View listRoot = getView();
    RecyclerView.Adapter adapter = ((RecyclerView) (listRoot != null ? listRoot.findViewById(R.id.recyclerView) : null)).getAdapter();

    // The empty text shows only when the attached adapter has zero items, and a missing adapter
    // counts as one, so the text stays hidden. For example, ContentFavoritesState with no
    // restaurants on the restaurants tab shows it. ContentLoadingFavoritesState with no
    // restaurants still has the divider, so the text is hidden.
    emptyTextView.setVisibility((adapter != null ? adapter.getItemCount() : 1) == 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showBadge(int index) {
    // Only moves the header highlight; showCard is what changes the attached adapter.
    headerSelector.select(index);
  }

  @Override
  public void showMessage(String message) {
    View view = getView();
    // Skipped when there is no view, since Snackbar needs a view to attach to.
    if (view != null) {
      Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
      su.ralrotro.android.core.extension.view.SnackbarExtensionsKt.setTextColor(snackbar, R.color.white);
      snackbar.show();
    }
  }

  @Override
  public void showCard(FavoriteProfileView.CardState state) {
    // VisibleCardState attaches the restaurants list and HiddenCardState the events list. Any
    // other state keeps the current adapter.
    if (state instanceof FavoriteProfileView.CardState.VisibleCardState) {
      View root = getView();
      RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
      recyclerView.setAdapter(restaurantsAdapter);
    } else if (state instanceof FavoriteProfileView.CardState.HiddenCardState) {
      View root = getView();
      RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
      recyclerView.setAdapter(eventsAdapter);
    }

    View emptyRoot = getView();
    View emptyTextView = emptyRoot == null ? null : emptyRoot.findViewById(R.id.emptyTextView);
    View listRoot = getView();
    RecyclerView.Adapter adapter = ((RecyclerView) (listRoot != null ? listRoot.findViewById(R.id.recyclerView) : null)).getAdapter();

    // Recomputed here because the item count depends on which adapter was just attached.
    emptyTextView.setVisibility((adapter != null ? adapter.getItemCount() : 1) == 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Code 2 is the request made in showLoading.
    if (requestCode == 2) {
      // Updates start only if every requested permission was granted. Otherwise isRefreshing is
      // set, which stops onResume from calling showLoading again.
      if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
        startLocationUpdates();
      } else {
        FavoriteProfilePresenter favoriteProfilePresenter = presenter;
        favoriteProfilePresenter.isRefreshing = true;
      }
    }
  }
}
