/*
 * Shows the user's bookings as a sectioned list and opens a detail sheet for one of them. onCreate
 * builds a BookingListPresenter through a ViewModelFactory. onStart attaches this fragment as its
 * view and renders the stored state, and onStop detaches it. In between, the presenter calls
 * render with Idle, Loading or Loaded states. render splits a Loaded list by booking status into
 * up to five titled sections in ordersAdapter, and may open the booking named by a push message
 * from the activity's intent. Edits made in the detail sheet come back through onBookingChanged,
 * which patches the presenter's state and renders it again.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.booking.BookingScheduleServiceFactory;
import app.booking.mapper.BookingListQueryMapperFactory;
import app.booking.mapper.BookingResponseMapperFactory;
import app.booking.mapper.BookingScheduleQueryMapperFactory;
import app.booking.model.BookingListItem;
import app.booking.repository.BookingRepositoryFactory;
import app.bookings.presentation.BookingListPresenter;
import app.bookings.presentation.BookingListPresenterFactory;
import app.bookings.presentation.BookingListView;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.booking.BookingServiceProvider;
import app.di.cache.restaurant.RestaurantListDaoProvider;
import app.di.cache.restaurant.RestaurantListServiceProvider;
import app.di.cache.restaurant.TagDaoProvider;
import app.di.retrofit.restaurantrating.RestaurantRatingServiceProvider;
import app.location.mapper.LocationMapperProvider;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.profile.pager.items.OrderDelegate;
import app.profile.pager.items.OrdersHeaderAdapter;
import app.profile.pager.items.TagDelegate;
import app.notification.model2.FilterEvent.BookingPushMessage;
import app.rating.provider.RatingEntityProvider;
import app.rating.remote.RatingRepositoryFactory;
import app.recycler.ItemAdapter;
import app.recycler.selection.SingleSelectionTracker;
import restaurant.item.RestaurantItem;
import app.restaurant.list.mapper.RestaurantDateMapperFactory;
import app.restaurant.list.mapper2.RestaurantDataMapperFactory;
import app.restaurant.list.mapper2.RestaurantListMapperFactory;
import app.restaurant.list2.RestaurantListRepositoryFactory;
import app.restaurant.mapper.RestaurantMapperFactory;
import app.restaurant.navigation.Destination;
import app.restaurant.rating.RestaurantRatingRepositoryFactory;
import app.restaurant.repository.RestaurantRepositoryFactory;
import app.restaurant.state.OrderListItem;
import app.restaurant.state.TabItem;
import app.restaurant.web.screen.RestaurantWebScreen;
import app.ui.viewmodel.ViewModelFactory;


import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import restaurant.list.mapper.RestaurantListInteractorFactory;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Implements BookingListView so the presenter can push states to it, and
 * BookingDetailFragment.Listener so the detail sheet, shown as a child fragment, can report a
 * changed booking.
 */
public final class MyOrdersFragment extends androidx.fragment.app.Fragment implements BookingListView, BookingDetailFragment.Listener {
  public static final int DEFAULT_INDEX = 0;
  /**
   * Holds the flattened order list, each section header followed by its MyOrderItem rows; only
   * render rebuilds it, by clearing it and appending through addSection.
   */
  public final ItemAdapter<OrderListItem> ordersAdapter = new ItemAdapter<>(null, 1);
  /**
   * Holds the two tab items set in onViewCreated; their selection is tracked by the
   * SingleSelectionTracker made in onCreate.
   */
  public final ItemAdapter<TabItem> headerAdapter = new ItemAdapter<>(null, 1);
  /**
   * Read from the activity intent in onCreate, and set to null by render after the first Loaded
   * state that has current orders, so the sheet is opened for it at most once.
   */
  public BookingPushMessage pushMessage;
  public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
  /**
   * Obtained in onCreate; onBookingChanged, onStart, onStop and the tab handler dereference it, so
   * they rely on onCreate having run first.
   */
  public BookingListPresenter presenter;

  /**
   * Appends a header titled sectionTitle and then the items to the end of ordersAdapter, so
   * consecutive calls build sections in call order. An empty list adds nothing, not even the
   * header. Each call replaces the adapter's list twice, with new lists built by plus rather than
   * by changing the old one.
   */
  public final void addSection(List<OrderListItem.MyOrderItem> items, String sectionTitle) {
    if (items.isEmpty()) {
      return;
    }
    ItemAdapter<OrderListItem> adapter3 = this.ordersAdapter;
    adapter3.setItems(kotlin.collections.CollectionsKt.plus(adapter3.items, new OrderListItem.HeaderItem(sectionTitle)));
    ItemAdapter<OrderListItem> adapter = this.ordersAdapter;
    adapter.setItems(kotlin.collections.CollectionsKt.plus(adapter.items, items));
  }

  /**
   * Opens BookingDetailFragment as a sheet in the child fragment manager under the tag
   * BookingBottomSheetFragment, passing the booking along. The tag lookup lets a second tap or a
   * push message arrive while a sheet is open without stacking another one.
   */
  public final void showBookingDetail(BookingListItem item) {
    FragmentManager fragmentManager = getChildFragmentManager();
    // Skip when the booking sheet is already shown
    if (fragmentManager.findFragmentByTag("BookingBottomSheetFragment") != null) {
      return;
    }
    Objects.requireNonNull(BookingDetailFragment.Companion);
    BookingDetailFragment fragment = new BookingDetailFragment();
    // Sets the booking through the sheet's first delegated property before show hands the sheet to
    // the fragment manager.
    fragment.bookingListItemArgument.setValue(fragment, BookingDetailFragment.delegatedProperties[0], item);
    fragment.show(fragmentManager, "BookingBottomSheetFragment");
  }

  @Override
  public void onBookingChanged(BookingListItem item) {
    BookingListPresenter bookingListPresenter = this.presenter;
    BookingListView.ViewState state = bookingListPresenter.viewState;
    BookingListView.ViewState.Loaded loaded;
    if (state instanceof BookingListView.ViewState.Loaded) {
      loaded = (BookingListView.ViewState.Loaded) state;
    } else {
      loaded = null;
    }
    List<BookingListItem> bookingItems = loaded == null ? null : loaded.orderList;
    if (bookingItems != null) {
      ArrayList<BookingListItem> updatedItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bookingItems, 10));
      for (BookingListItem bookingItem : bookingItems) {
        // Replace the stored item that has the same booking id
        if (bookingItem.booking.id == item.booking.id) {
          bookingItem = item;
        }
        updatedItems.add(bookingItem);
      }
      // Writing the new state back into the presenter makes it the state that onStart renders next
      // time.
      BookingListView.ViewState.Loaded state1 = new BookingListView.ViewState.Loaded(updatedItems);
      bookingListPresenter.viewState = state1;
      BookingListView view = bookingListPresenter.view;
      if (view != null) {
        view.render(state1);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.ordersAdapter.addDelegate(new OrdersHeaderAdapter());
    this.ordersAdapter.addDelegate(new OrderDelegate(new BookingItemClickHandler()));
    Activity activity = getActivity();
    Intent intent;
    android.os.Parcelable parcelableExtra;
    if (activity != null && (intent = activity.getIntent()) != null) {
      parcelableExtra = intent.getParcelableExtra("push_message");
    } else {
      parcelableExtra = null;
    }
    // A missing activity or intent, or an extra that is not a BookingPushMessage, leaves
    // pushMessage null.
    this.pushMessage = parcelableExtra instanceof BookingPushMessage ? (BookingPushMessage) parcelableExtra : null;
    AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
    AppComponent2.FeatureComponent featureComponent = new AppComponent2.FeatureComponent(appComponent);
    BookingListPresenterFactory bookingListPresenterFactory = new BookingListPresenterFactory(appComponent.router, featureComponent.bookingScheduleService, featureComponent.restaurantListInteractor, IoSchedulerFactory.InstanceHolder.INSTANCE, MainThreadSchedulerFactory.InstanceHolder.INSTANCE);
    // The factory map holds one entry, mapping BookingListPresenter to the factory built above
    // from the router, booking service, restaurant interactor and the two schedulers.
    this.viewModelFactory = new ViewModelFactory((java.util.Map) com.google.common.collect.ImmutableMap.of(BookingListPresenter.class, bookingListPresenterFactory));
    androidx.lifecycle.ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, this.viewModelFactory).get(BookingListPresenter.class);
    this.presenter = (BookingListPresenter) viewModel;
    SingleSelectionTracker selectionTracker = new SingleSelectionTracker(this.headerAdapter);
    this.headerAdapter.addDelegate(new TagDelegate(selectionTracker, new OrderTabSelectHandler()));
    // Marks index 1 as selected, the tab that keeps the user on this list; index 0 is the one the
    // tab handler turns into navigation.
    selectionTracker.select(1);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_my_orders, container, false);
  }

  @Override
  public void render(BookingListView.ViewState state) {
    if (state instanceof BookingListView.ViewState.Idle) {
      this.ordersAdapter.setItems(kotlin.collections.EmptyList.INSTANCE);
    } else if (state instanceof BookingListView.ViewState.Loaded) {
      // Each status check filters the whole list on its own, so a booking lands in every section
      // whose check it passes, and in none if it passes none.
      List<BookingListItem> bookings = ((BookingListView.ViewState.Loaded) state).orderList;
      ArrayList<BookingListItem> currentBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isCurrent()) {
          currentBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> currentOrders = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentBookings, 10));
      for (BookingListItem booking : currentBookings) {
        currentOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      ArrayList<BookingListItem> confirmedBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isConfirmed()) {
          confirmedBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> confirmedOrders = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(confirmedBookings, 10));
      for (BookingListItem booking : confirmedBookings) {
        confirmedOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      ArrayList<BookingListItem> waitingBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isNotConfirmed()) {
          waitingBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> waitingOrders = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(waitingBookings, 10));
      for (BookingListItem booking : waitingBookings) {
        waitingOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      ArrayList<BookingListItem> canceledBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isCanceled()) {
          canceledBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> canceledOrders = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(canceledBookings, 10));
      for (BookingListItem booking : canceledBookings) {
        canceledOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      ArrayList<BookingListItem> closedBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isClosed()) {
          closedBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> previousOrders = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(closedBookings, 10));
      for (BookingListItem booking : closedBookings) {
        previousOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      // Clearing first makes the following addSection calls build the list from scratch, in the
      // order current, confirmed, waiting, canceled, previous.
      this.ordersAdapter.setItems(kotlin.collections.EmptyList.INSTANCE);
      addSection(currentOrders, getString(R.string.profile_my_current_orders));
      addSection(confirmedOrders, getString(R.string.profile_my_confirmed_orders));
      addSection(waitingOrders, getString(R.string.profile_my_waiting_orders));
      addSection(canceledOrders, getString(R.string.profile_my_canceled_orders));
      addSection(previousOrders, getString(R.string.profile_my_previous_orders));
      // Open the current order of the restaurant named by the push message, once
      if (!currentOrders.isEmpty() && this.pushMessage != null) {
        OrderListItem.MyOrderItem pushMessageItem = null;
        for (OrderListItem.MyOrderItem orderItem : currentOrders) {
          app.restaurant.list.model2.RestaurantListItem restaurantItem = orderItem.bookingItem.restaurantItem;
          String restaurantId;
          if (restaurantItem != null && restaurantItem.restaurantItem != null) {
            restaurantId = restaurantItem.restaurantItem.id;
          } else {
            restaurantId = null;
          }
          BookingPushMessage message = this.pushMessage;
          // Matching is by restaurant id only, so the first current order at that restaurant wins.
          // An order with no restaurant item has a null id, which also matches a push message
          // whose restaurantId is null.
          if (kotlin.jvm.internal.Intrinsics.areEqual(restaurantId, message == null ? null : message.restaurantId)) {
            pushMessageItem = orderItem;
            break;
          }
        }
        if (pushMessageItem != null) {
          showBookingDetail(pushMessageItem.bookingItem);
        }
        // Cleared even when no order matched, but only once current orders exist; with none, the
        // message waits for a later Loaded state.
        this.pushMessage = null;
      }
    }
    // The spinner is on only for Loading, so Idle and Loaded both end a refresh started by a
    // swipe.
    View root = getView();
    ((SwipeRefreshLayout) (root == null ? null : root.findViewById(R.id.swipeRefresh)))
        .setRefreshing(state instanceof BookingListView.ViewState.Loading);
    View root2 = getView();
    View view = root2 == null ? null : root2.findViewById(R.id.swipeRefresh);
    int emptyVisibility = 8;
    view.setVisibility(!this.ordersAdapter.items.isEmpty() ? 0 : 8);
    View root3 = getView();
    View emptyTextView = root3 == null ? null : root3.findViewById(R.id.emptyTextView);
    if (this.ordersAdapter.items.isEmpty()) {
      emptyVisibility = 0;
    }
    emptyTextView.setVisibility(emptyVisibility);
  }

  @Override
  public void onStart() {
    super.onStart();
    BookingListPresenter presenter2 = this.presenter;
    presenter2.attachView(this);
    render(presenter2.viewState);
  }

  @Override
  public void onStop() {
    BookingListPresenter presenter2 = this.presenter;
    presenter2.detachView(this);
    super.onStop();
  }

  /**
   * This wires the lists and the tabs once the view exists. The tab items are set here rather than
   * in onCreate because their titles come from resources through the fragment.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    View root = getView();
    RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
    Context context = recyclerView.getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(this.ordersAdapter);
    View root2 = getView();
    ((RecyclerView) (root2 == null ? null : root2.findViewById(R.id.headerRecyclerView)))
        .setAdapter(this.headerAdapter);
    // Tab order matters: index 0 is the delivery tab, which the select handler turns into
    // navigation, and index 1 is the restaurants tab preselected in onCreate.
    this.headerAdapter.setItems(kotlin.collections.CollectionsKt.listOf(new TabItem(getString(R.string.profile_history_delivery), R.drawable.bg_favorite_tem_restaurants), new TabItem(getString(R.string.profile_history_restaurants), R.drawable.bg_favorite_tem_events)));
    // A pull to refresh is handed to PresenterRefreshListener, which is given this fragment.
    View root3 = getView();
    ((SwipeRefreshLayout) (root3 == null ? null : root3.findViewById(R.id.swipeRefresh)))
        .setOnRefreshListener(new PresenterRefreshListener(this));
  }

  /**
   * Receives the selected tab index as a boxed Number from TagDelegate; any index other than 0
   * returns without doing anything.
   */
  private final class OrderTabSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public OrderTabSelectHandler() {
      super(1);
    }

    @Override
    public Object invoke(Object selectedIndex) {
      int intValue = ((Number) selectedIndex).intValue();
      BookingListPresenter bookingListPresenter = MyOrdersFragment.this.presenter;
      // The first tab leads away to the web screen
      if (intValue == 0) {
        bookingListPresenter.router.navigateTo(new RestaurantWebScreen(Destination.Home.INSTANCE));
      }
      return kotlin.Unit.INSTANCE;
    }
  }

  /**
   * Casts the clicked row to MyOrderItem and opens its booking through showBookingDetail, which
   * ignores the click while a sheet is already open.
   */
  private final class BookingItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public BookingItemClickHandler() {
      super(1);
    }

    @Override
    public Object invoke(Object item) {
      OrderListItem.MyOrderItem it = (OrderListItem.MyOrderItem) item;
      MyOrdersFragment.this.showBookingDetail(it.bookingItem);
      return kotlin.Unit.INSTANCE;
    }
  }
}
