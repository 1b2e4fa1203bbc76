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
import app.booking.data.BookingDataRepositoryFactory;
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
import app.profile.pager.items.MyOrderItemAdapter;
import app.profile.pager.items.OrdersHeaderAdapter;
import app.profile.pager.items.TabItemAdapter;
import app.push.PushMessage;
import app.rating.provider.RatingEntityProvider;
import app.rating.remote.RatingRepositoryFactory;
import app.recycler.ItemAdapter;
import app.recycler.selection.SingleSelectionTracker;
import restaurant.item.RestaurantItem;
import app.restaurant.list.data.RestaurantListDataRepositoryFactory;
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

import d.h.c.b.y;

import j.l.b.c0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import restaurant.list.mapper.RestaurantListInteractorFactory;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class MyOrdersFragment extends j.l.b.m_2 implements BookingListView, BookingDetailFragment.Listener {
  public static final int DEFAULT_INDEX = 0;
  public final ItemAdapter<OrderListItem> ordersAdapter = new ItemAdapter<>(null, 1);
  public final ItemAdapter<TabItem> headerAdapter = new ItemAdapter<>(null, 1);
  public PushMessage pushMessage;
  public j.o.v_2.a viewModelFactory;
  public BookingListPresenter presenter;

  /**
   * Appends a header row and then the given rows to the end of the orders list. An empty list adds
   * nothing, so a status group with no bookings shows no header either. Callers must clear the
   * adapter first, or sections pile up on each render.
   */
  public final void addSection(List<OrderListItem.MyOrderItem> items, String sectionTitle) {
    if (items.isEmpty()) {
      return;
    }
    ItemAdapter<OrderListItem> adapter3 = this.ordersAdapter;
    // The header must go in before its rows, because each call appends to whatever is already in
    // the adapter.
    adapter3.setItems(o.k.f_2.o(adapter3.items, new OrderListItem.HeaderItem(sectionTitle)));
    ItemAdapter<OrderListItem> adapter = this.ordersAdapter;
    adapter.setItems(o.k.f_2.n(adapter.items, items));
  }

  /**
   * Opens the booking detail sheet for one booking. The tag check keeps a second sheet from
   * stacking when a tap and a push message both arrive.
   */
  public final void showBookingDetail(BookingListItem item) {
    c0 fragmentManager = t0();
    // Skip when the booking sheet is already shown
    if (fragmentManager.I("BookingBottomSheetFragment") != null) {
      return;
    }
    Objects.requireNonNull(BookingDetailFragment.Companion);
    BookingDetailFragment fragment = new BookingDetailFragment();
    fragment.bookingListItemArgument.setValue(fragment, BookingDetailFragment.delegatedProperties[0], item);
    fragment.X1(fragmentManager, "BookingBottomSheetFragment");
  }

  /**
   * Swaps in the changed booking, matched by booking id, and re-renders. This only happens while
   * the presenter holds a Loaded state; in any other state the change is dropped.
   */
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
      // The new list keeps the old order and size. Only the matching entries are replaced, so
      // section placement follows the updated status on the next render.
      ArrayList<BookingListItem> updatedItems = new ArrayList<>(c.a.a.a.k(bookingItems, 10));
      for (BookingListItem bookingItem : bookingItems) {
        // Replace the stored item that has the same booking id
        if (bookingItem.booking.id == item.booking.id) {
          bookingItem = item;
        }
        updatedItems.add(bookingItem);
      }
      // The state is written back to the presenter so that a later attach renders the updated list
      // and not the stale one.
      BookingListView.ViewState.Loaded state1 = new BookingListView.ViewState.Loaded(updatedItems);
      bookingListPresenter.viewState = state1;
      BookingListView view = (BookingListView) bookingListPresenter.view;
      if (view != null) {
        view.render(state1);
      }
    }
  }

  /**
   * The adapters get their delegates and the push message is read before the presenter is built.
   * This matters because render can run as soon as the view attaches and reads pushMessage.
   */
  @Override
  public void X0(Bundle savedInstanceState) {
    super.X0(savedInstanceState);
    this.ordersAdapter.addDelegate(new OrdersHeaderAdapter());
    this.ordersAdapter.addDelegate(new MyOrderItemAdapter(new BookingItemClickHandler()));
    Activity activity = r0();
    Intent intent;
    PushMessage parcelableExtra;
    if (activity != null && (intent = activity.getIntent()) != null) {
      parcelableExtra = intent.getParcelableExtra("push_message");
    } else {
      parcelableExtra = null;
    }
    // Anything in the extra that is not a PushMessage is treated as no push message.
    this.pushMessage = parcelableExtra instanceof PushMessage ? parcelableExtra : null;
    AppComponent2 appComponent = ((AppComponent2) App.getAppComponent()).selfRef;
    BookingScheduleServiceFactory factory = new BookingScheduleServiceFactory(new BookingDataRepositoryFactory(new BookingRepositoryFactory(new BookingServiceProvider(appComponent.bookingRetrofitProvider), BookingListQueryMapperFactory.BookingListQueryMapperHolder.INSTANCE, BookingScheduleQueryMapperFactory.BookingScheduleQueryMapperHolder.INSTANCE, BookingResponseMapperFactory.BookingResponseMapperHolder.INSTANCE)), appComponent.authProvider);
    RestaurantDateMapperFactory dateMapperFactory = RestaurantDateMapperFactory.InstanceHolder.INSTANCE;
    RestaurantListDataRepositoryFactory restaurantListDataRepositoryFactory = new RestaurantListDataRepositoryFactory(new RestaurantListRepositoryFactory(new RestaurantListServiceProvider(appComponent.restaurantRetrofitProvider), new RestaurantListMapperFactory(RestaurantDataMapperFactory.InstanceHolder.instance), NavigatorListQueryMapperFactory.Holder.INSTANCE), new RestaurantRepositoryFactory(new RestaurantListDaoProvider(appComponent.databaseProvider), new TagDaoProvider(appComponent.databaseProvider), new RestaurantMapperFactory(LocationMapperProvider.InstanceHolder.INSTANCE, RatingEntityProvider.InstanceHolder.INSTANCE, dateMapperFactory)));
    RestaurantListInteractorFactory factory2 = new RestaurantListInteractorFactory(restaurantListDataRepositoryFactory, new RatingRepositoryFactory(new RestaurantRatingRepositoryFactory(new RestaurantRatingServiceProvider(appComponent.retrofitProvider))), factory, dateMapperFactory);
    BookingListPresenterFactory bookingListPresenterFactory = new BookingListPresenterFactory(appComponent.routerProvider, factory, factory2, IoSchedulerFactory.InstanceHolder.INSTANCE, MainThreadSchedulerFactory.InstanceHolder.INSTANCE);
    this.viewModelFactory = new ViewModelFactory(new y<>(BookingListPresenter.class, bookingListPresenterFactory));
    j.o.u_2 viewModel = j.h.b.f_2.H(this, this.viewModelFactory).a(BookingListPresenter.class);
    this.presenter = (BookingListPresenter) viewModel;
    SingleSelectionTracker selectionTracker = new SingleSelectionTracker(this.headerAdapter);
    this.headerAdapter.addDelegate(new TabItemAdapter(selectionTracker, new OrderTabSelectHandler()));
    // Index 1 is preselected. Selecting index 0 navigates away, so it must not be the default.
    selectionTracker.select(1);
  }

  @Override
  public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_my_orders, container, false);
  }

  /**
   * Rebuilds the whole orders list from the state. Idle clears it. Loaded groups bookings by
   * status into five sections in a fixed order: current, confirmed, waiting, canceled, previous. A
   * booking whose status matches more than one predicate appears in each matching section, and one
   * that matches none is not shown.
   */
  @Override
  public void render(BookingListView.ViewState state) {
    if (state instanceof BookingListView.ViewState.Idle) {
      this.ordersAdapter.setItems(o.k.h_2.a_4);
    } else if (state instanceof BookingListView.ViewState.Loaded) {
      List<BookingListItem> bookings = ((BookingListView.ViewState.Loaded) state).orderList;
      ArrayList<BookingListItem> currentBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isCurrent()) {
          currentBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> currentOrders = new ArrayList<>(c.a.a.a.k(currentBookings, 10));
      for (BookingListItem booking : currentBookings) {
        currentOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      ArrayList<BookingListItem> confirmedBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isConfirmed()) {
          confirmedBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> confirmedOrders = new ArrayList<>(c.a.a.a.k(confirmedBookings, 10));
      for (BookingListItem booking : confirmedBookings) {
        confirmedOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      ArrayList<BookingListItem> waitingBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isNotConfirmed()) {
          waitingBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> waitingOrders = new ArrayList<>(c.a.a.a.k(waitingBookings, 10));
      for (BookingListItem booking : waitingBookings) {
        waitingOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      ArrayList<BookingListItem> canceledBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isCanceled()) {
          canceledBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> canceledOrders = new ArrayList<>(c.a.a.a.k(canceledBookings, 10));
      for (BookingListItem booking : canceledBookings) {
        canceledOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      ArrayList<BookingListItem> closedBookings = new ArrayList<>();
      for (BookingListItem booking : bookings) {
        if (booking.booking.status.isClosed()) {
          closedBookings.add(booking);
        }
      }
      ArrayList<OrderListItem.MyOrderItem> previousOrders = new ArrayList<>(c.a.a.a.k(closedBookings, 10));
      for (BookingListItem booking : closedBookings) {
        previousOrders.add(new OrderListItem.MyOrderItem(booking));
      }
      // The list is cleared before the sections are added, because addSection only appends.
      this.ordersAdapter.setItems(o.k.h_2.a_4);
      String j0 = M0(R.string.profile_my_current_orders);
      addSection(currentOrders, j0);
      String j02 = M0(R.string.profile_my_confirmed_orders);
      addSection(confirmedOrders, j02);
      String j03 = M0(R.string.profile_my_waiting_orders);
      addSection(waitingOrders, j03);
      String j04 = M0(R.string.profile_my_canceled_orders);
      addSection(canceledOrders, j04);
      String j05 = M0(R.string.profile_my_previous_orders);
      addSection(previousOrders, j05);
      // Open the current order of the restaurant named by the push message, once
      if (!currentOrders.isEmpty() && this.pushMessage != null) {
        OrderListItem.MyOrderItem pushMessageItem = null;
        for (OrderListItem.MyOrderItem orderItem : currentOrders) {
          RestaurantItem restaurantItem = orderItem.bookingItem.restaurantItem;
          String restaurantId;
          if (restaurantItem != null && restaurantItem.restaurant != null) {
            restaurantId = restaurantItem.restaurant.id;
          } else {
            restaurantId = null;
          }
          PushMessage message = this.pushMessage;
          // The comparison is null-aware, so a booking without a restaurant would match a push
          // message that has no restaurant id.
          if (o.n.c.i_2.a(restaurantId, message == null ? null : message.restaurantId)) {
            pushMessageItem = orderItem;
            break;
          }
        }
        if (pushMessageItem != null) {
          showBookingDetail(pushMessageItem.bookingItem);
        }
        this.pushMessage = null;
      }
    }
    View root = S;
    ((SwipeRefreshLayout) (root == null ? null : root.findViewById(R.id.swipeRefresh)))
        .setRefreshing(state instanceof BookingListView.ViewState.Loading);
    View root2 = S;
    View view = root2 == null ? null : root2.findViewById(R.id.swipeRefresh);
    int emptyVisibility = 8;
    // 0 and 8 are View.VISIBLE and View.GONE. The list and the empty text are mutually exclusive,
    // and both depend on the rows just set above.
    view.setVisibility(!this.ordersAdapter.items.isEmpty() ? 0 : 8);
    View root3 = S;
    View emptyTextView = root3 == null ? null : root3.findViewById(R.id.emptyTextView);
    if (this.ordersAdapter.items.isEmpty()) {
      emptyVisibility = 0;
    }
    emptyTextView.setVisibility(emptyVisibility);
  }

  /**
   * On attach, the current presenter state is rendered at once. This way a state that changed
   * while detached, for example through onBookingChanged, shows without waiting for a new
   * emission.
   */
  @Override
  public void p1() {
    Q = true;
    BookingListPresenter presenter2 = this.presenter;
    presenter2.attachView(this);
    render(presenter2.viewState);
  }

  /**
   * The view is detached before the fragment stops, so the presenter does not render into a
   * stopped fragment.
   */
  @Override
  public void q1() {
    BookingListPresenter presenter2 = this.presenter;
    presenter2.detachView(this);
    Q = true;
  }

  /**
   * This wires the lists and the tabs once the view exists. The tab items are set here rather than
   * in X0 because their titles come from resources through the fragment.
   */
  @Override
  public void r1(View view, Bundle savedInstanceState) {
    View root = S;
    RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
    Context context = recyclerView.getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(this.ordersAdapter);
    View root2 = S;
    ((RecyclerView) (root2 == null ? null : root2.findViewById(R.id.headerRecyclerView)))
        .setAdapter(this.headerAdapter);
    // There are two tabs, matching the handler: index 0 navigates to the web screen and index 1 is
    // the selected list.
    this.headerAdapter.setItems(o.k.f_2.j(new TabItem(M0(R.string.profile_history_delivery), R.drawable.bg_favorite_tem_restaurants), new TabItem(M0(R.string.profile_history_restaurants), R.drawable.bg_favorite_tem_events)));
    View root3 = S;
    ((SwipeRefreshLayout) (root3 == null ? null : root3.findViewById(R.id.swipeRefresh)))
        .setOnRefreshListener(new PresenterRefreshListener(this));
  }

  private final class OrderTabSelectHandler extends o.n.c.j_2 implements o.n.b.l_2 {
    public OrderTabSelectHandler() {
      super(1);
    }

    /**
     * Selecting index 0 opens the web home screen and does not change the list. Any other index
     * does nothing here.
     */
    @Override
    public Object d(Object selectedIndex) {
      int intValue = ((Number) selectedIndex).intValue();
      BookingListPresenter bookingListPresenter = MyOrdersFragment.this.presenter;
      // The first tab leads away to the web screen
      if (intValue == 0) {
        bookingListPresenter.router.c(new RestaurantWebScreen(Destination.Home.INSTANCE));
      }
      return o.j_2.a;
    }
  }

  private final class BookingItemClickHandler extends o.n.c.j_2 implements o.n.b.l_2 {
    public BookingItemClickHandler() {
      super(1);
    }

    @Override
    public Object d(Object item) {
      OrderListItem.MyOrderItem it = (OrderListItem.MyOrderItem) item;
      MyOrdersFragment.this.showBookingDetail(it.bookingItem);
      return o.j_2.a;
    }
  }
}
