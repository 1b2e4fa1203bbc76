package app.restaurants.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;

import d.h.a.e.j.h.s_2;
import d.h.c.b.y;

import app.base.BasePresenter;
import app.cache.location.mapper.LocationEntityMapperFactory;
import app.cache.notifications.NotificationPreferencesFactory;
import app.cache.rating.mapper.RatingEntityMapperFactory;
import app.cache.restaurants.RestaurantListCacheFactory;
import app.cache.restaurants.mapper.RestaurantEntityMapperFactory;
import app.cache.tags.TagsCacheFactory;
import app.cache.tags.mapper.TagEntityMapperFactory;
import app.data.booking.repository.BookingRepositoryFactory;
import app.data.favorites.repository.FavoritesRepositoryFactory;
import app.notification.NotificationRepositoryFactory;
import app.rating.remote.RatingRepositoryFactory;
import app.data.restaurants.repository.RestaurantListRepositoryFactory;
import app.data.tags.repository.TagsRepositoryFactory;
import app.di.DaggerAppComponent;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.booking.BookingServiceProvider;
import app.di.favorite.FavoriteServiceProvider;
import app.di.notifications.NotificationServiceProvider;
import app.di.retrofit.restaurantrating.RestaurantRatingServiceProvider;
import app.di.cache.restaurant.RestaurantListDaoProvider;
import app.di.cache.restaurant.RestaurantListServiceProvider;
import app.di.cache.restaurant.TagDaoProvider;
import app.di.cache.tags.TagsDaoProvider;
import app.di.cache.tags.TagsServiceProvider;
import app.domain.auth.usecase.AuthUseCaseFactory;
import app.booking.BookingScheduleServiceFactory;
import app.favorite.manager.FavoriteManagerFactory;
import app.filters.model.Filter;
import app.geo.model.Coordinates;
import app.notification.fcm.NotificationInteractorFactory;
import app.notification.model.NotificationMessage;
import app.restaurant.list.interactor.RestaurantListInteractorFactory;
import app.restaurant.list.mapper.RestaurantDateMapperFactory;
import app.restaurant.list.model2.RestaurantListItem;
import tags.interactor.TagsInteractorFactory;
import tags.model.Tag;
import app.filters.dialog.FiltersDialogFragment;
import app.notifications.event.NotificationsEvent;
import app.notifications.list.NotificationsFragment;
import app.places.presenter.LocationSettingsHandler;
import app.places.presenter.LocationToLatLng;
import app.places.presenter.PlacesDistanceHandler;
import app.places.presenter.PlacesPresenterFactory;
import app.places.presenter.PlacesView;
import app.places.presenter.RestaurantsMapPresenter;
import app.places.presenter.mapper.PlacesStateMapperFactory;
import app.remote.booking.BookingRemoteSourceFactory;
import app.booking.mapper.BookingListQueryMapperFactory;
import app.booking.mapper.BookingResponseMapperFactory;
import app.booking.mapper.BookingScheduleQueryMapperFactory;
import app.eventlist.mapper.EventListMapperFactory;
import app.remote.events.mapper.EventMapperFactory;
import app.remote.favorites.FavoritesRemoteSourceFactory;
import app.remote.notifications.NotificationsRemoteSourceFactory;
import app.notification.mapper.NotificationMessageMapperFactory;
import app.remote.query.mapper.ListQueryMapperFactory;
import app.remote.rating.RatingRemoteSourceFactory;
import app.remote.restaurants.RestaurantListRemoteSourceFactory;
import app.restaurant.list.mapper2.RestaurantListMapperFactory;
import app.restaurant.mapper.RestaurantMapperFactory;
import app.remote.tags.TagsRemoteSourceFactory;
import app.restaurant.detail.RestaurantBottomSheetFragment;
import app.restaurants.cluster.RestaurantClusterRenderer;
import app.restaurants.delegate.LoadingItemDelegate;
import app.restaurants.delegate.RestaurantItemDelegate;
import app.restaurant.list.model.ListFilter;
import app.restaurants.model.ListItem;
import app.tags.delegate.AllTagsItemDelegate;
import app.tags.delegate.FiltersItemDelegate;
import app.tags.delegate.TagItemDelegate;
import app.tags.state.TagsState;
import app.util.ext.ExtensionsKt;

import j.l.b.c0;
import j.l.b.m_2;
import j.l.b.p_2;
import j.o.u_2;
import j.o.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import o.n.b.l_2;

import su.ralrotro.android.App;
import su.ralrotro.android.cache.base.AppDatabase;

import v.z;

import w.a.a.b.a.a$a;

public final class RestaurantsMapFragment extends m_2 implements PlacesView {
   public static final int DEFAULT_INDEX = 0;
   public v_2.a viewModelFactory;
   public RestaurantsMapPresenter presenter;
   public Bundle mapViewState;
   public c.a.d0.a<d.h.f.a.b.c_2<RestaurantListItem>> clusterManagerSubject;
   public w.a.a.d.b.a<ListFilter> tagsAdapter;
   public w.a.a.d.b.c.b tagsSelectionHelper;
   public w.a.a.d.b.a<ListItem> restaurantsAdapter;
   public w.a.a.d.b.c.b restaurantsSelectionHelper;
   public w.a.a.e.a.a.a.a<PlacesView.ViewState> viewStateDelegate;
   public RestaurantListItem selectedRestaurant;
   public boolean returningFromSettings;
   public final c.a.w.b disposables = new c.a.w.b();
   public final List<ListItem.LoadingItem> loadingItems;

   @Override
   public void onRestaurantSelected(final RestaurantListItem selectedItem) {
      o.n.c.i_2.e(selectedItem, "selectedItem");
      w.a.a.d.b.a<ListItem> restaurantsAdapter = this.restaurantsAdapter;
      if (restaurantsAdapter == null) {
         o.n.c.i_2.k("restaurantsAdapter");
         throw null;
      }
      // Only RestaurantItem entries are counted, so the index is a position among restaurants
      // alone; any other entries in the adapter are skipped, not counted.
      Iterable items = restaurantsAdapter.e;
      ArrayList restaurantItems = new ArrayList<>();
      for (Object item : items) {
         if (item instanceof ListItem.RestaurantItem) {
            restaurantItems.add(item);
         }
      }
      Iterator iterator = restaurantItems.iterator();
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            // -1 means the item is not in the list; the check below then turns it into null.
            index = -1;
            break;
         }
         if (o.n.c.i_2.a(((ListItem.RestaurantItem) iterator.next()).restaurant, selectedItem)) {
            break;
         }
         index++;
      }
      Integer position = index;
      if (!(position.intValue() > -1)) {
         position = null;
      }
      // A restaurant that is not in the list changes nothing: no scroll, no selection and no
      // marker update, so the previous selection stays.
      if (position == null) {
         return;
      }
      int intValue = position;
      // The same index drives the list scroll, the selection helper and then the camera, so all
      // three point at the one restaurant.
      View view = this.S;
      ((RecyclerView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_recycler)))
            .n0(intValue);
      w.a.a.d.b.c.b restaurantsSelectionHelper = this.restaurantsSelectionHelper;
      if (restaurantsSelectionHelper == null) {
         o.n.c.i_2.k("restaurantsSelectionHelper");
         throw null;
      }
      restaurantsSelectionHelper.c(intValue);
      View mapRoot = this.S;
      ((MapView) (mapRoot == null ? null : mapRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_view)))
            .a(new SelectedRestaurantCameraCallback(selectedItem));
      c.a.d0.a<d.h.f.a.b.c_2<RestaurantListItem>> clusterManagerSubject = this.clusterManagerSubject;
      // Before the map view exists the subject is null, and the marker update is skipped;
      // selectedRestaurant then stays unchanged.
      if (clusterManagerSubject != null) {
         // Moves the "selected" marker state from the previous restaurant to the new one
         final class MarkerSelectionUpdater extends o.n.c.j_2 implements l_2 {
            @Override
            public Object d(Object value) {
               d.h.f.a.b.e.a renderer = ((d.h.f.a.b.c_2) value).e;
               RestaurantClusterRenderer clusterRenderer;
               if (renderer instanceof RestaurantClusterRenderer) {
                  clusterRenderer = (RestaurantClusterRenderer) renderer;
               } else {
                  clusterRenderer = null;
               }
               if (clusterRenderer != null) {
                  // The previous marker is set back to unselected first; if the same restaurant is
                  // chosen again, it is cleared and then set again.
                  RestaurantListItem previous = RestaurantsMapFragment.this.selectedRestaurant;
                  if (previous != null) {
                     previous.selected = false;
                     // A restaurant with no entry in the renderer map only gets its flag changed,
                     // and no marker is redrawn.
                     d.h.a.e.j.i.b previousMarker = clusterRenderer.l.a.get(previous);
                     if (previousMarker != null) {
                        clusterRenderer.o(previous, previousMarker);
                     }
                  }
                  RestaurantListItem current = selectedItem;
                  current.selected = true;
                  d.h.a.e.j.i.b currentMarker = clusterRenderer.l.a.get(current);
                  if (currentMarker != null) {
                     clusterRenderer.o(selectedItem, currentMarker);
                  }
                  // selectedRestaurant is only updated when the renderer is a
                  // RestaurantClusterRenderer, so with any other renderer the previous item is
                  // never cleared later.
                  RestaurantsMapFragment.this.selectedRestaurant = selectedItem;
               }
               return o.j_2.a;
            }

            public MarkerSelectionUpdater() {
               super(1);
            }
         }
         // The subscription goes into the fragment's disposables, which onViewStateChanged and c1
         // clear, so a marker update that has not run yet is dropped when a new state arrives.
         c.a.w.c_2 disposable = c.a.b0.c_2.h(clusterManagerSubject, null, null, new MarkerSelectionUpdater(), 3);
         c.a.w.b disposables = this.disposables;
         o.n.c.i_2.f(disposable, "$this$addTo");
         o.n.c.i_2.f(disposables, "compositeDisposable");
         disposables.c(disposable);
      }
   }

   @Override
   @SuppressLint("MissingPermission")
   public void showUserLocation(Coordinates coordinates) {
      // A null position from the presenter is ignored, and the camera stays where it is.
      if (coordinates == null) {
         return;
      }
      // While tracking is off, new positions still arrive but the camera is never moved to them.
      if (isLocationTrackingOff()) {
         return;
      }
      View view = this.S;
      ((MapView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_map_view)))
            .a(new UserLocationCameraCallback(coordinates, this));
   }

   public final void startLocationUpdates() {
      RestaurantsMapPresenter presenter = this.presenter;
      if (presenter == null) {
         o.n.c.i_2.k("presenter");
         throw null;
      }
      Context context = u0();
      u.a.a.a.c_2.b configurationBuilder = new u.a.a.a.c_2.b();
      u.a.a.a.c_2 configuration = new u.a.a.a.c_2(configurationBuilder, null);
      u.a.a.a.d.f_2 clientFactory = new u.a.a.a.d.f_2(context, configuration);
      u.a.a.a.d.g locationObservableFactory = new u.a.a.a.d.g(clientFactory);
      // The flag is reset before subscribing, so p1 asks again unless a later step sets it back to
      // true.
      presenter.permissionGranted = false;
      LocationRequest request = LocationRequest.g();
      request.n(102);
      request.l(5000L);
      c.a.w.b disposables = presenter.disposables;
      int ignored = w.a.a.b.a.a.a;
      a$a errorHandler = a$a.a;
      c.a.k_2 locationUpdates = locationObservableFactory.a(new u.a.a.a.d.i.b(clientFactory, request));
      // The number of updates is capped only for a value between 1 and Integer.MAX_VALUE - 1; with
      // 3 the stream stops after three locations, and with 0 or MAX_VALUE it runs without a cap.
      int numUpdates = request.f;
      c.a.k_2 coordinatesUpdates = (numUpdates > 0 && numUpdates < Integer.MAX_VALUE ? locationUpdates.v(numUpdates) : locationUpdates)
            .q(LocationToLatLng.INSTANCE).h().u(presenter.backgroundScheduler).r(presenter.mainScheduler);
      o.n.c.i_2.d(coordinatesUpdates,
            "reactiveLocationProvider\n            .getUpdatedLocation(locationRequest)\n            .map { Coordinates(it.latitude, it.longitude) }\n            .distinctUntilChanged()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
      // The updates subscription belongs to the presenter's disposables, which q1 clears, so
      // updates stop when the fragment pauses.
      c.a.a.a.N(disposables, c.a.b0.c_2.h(coordinatesUpdates, errorHandler, null, new PlacesDistanceHandler(presenter), 2));
      RestaurantsMapPresenter locationPresenter = this.presenter;
      if (locationPresenter == null) {
         o.n.c.i_2.k("presenter");
         throw null;
      }
      // The location provider is handed to the presenter even when tracking is off; only the
      // settings check below depends on the button.
      locationPresenter.updateLocationProvider(new u.a.a.a.b(u0()));
      // The settings check is made only while tracking is on, so with tracking off the user is
      // never sent to the location settings.
      if (isLocationTrackingOff()) {
         return;
      }
      RestaurantsMapPresenter settingsPresenter = this.presenter;
      if (settingsPresenter == null) {
         o.n.c.i_2.k("presenter");
         throw null;
      }
      u.a.a.a.b locationProvider = new u.a.a.a.b(u0());
      o.n.c.i_2.e(locationProvider, "reactiveLocationProvider");
      // The settings check uses its own request with the same values as the one used for updates,
      // so both ask the system for the same thing.
      LocationRequest settingsLocationRequest = LocationRequest.g();
      settingsLocationRequest.n(102);
      settingsLocationRequest.l(5000L);
      ArrayList<LocationRequest> requests = new ArrayList<>();
      requests.add(settingsLocationRequest);
      d.h.a.e.i.f_2 settingsRequest = new d.h.a.e.i.f_2(requests, true, false, null);
      c.a.w.b settingsDisposables = settingsPresenter.disposables;
      d.h.a.e.e.l.a[] apis = {d.h.a.e.i.e.a};
      u.a.a.a.d.f_2 providerClientFactory = locationProvider.a;
      c.a.k_2 settingsResult = locationProvider.b.a(new u.a.a.a.d.c_2(providerClientFactory, apis))
            .i(new u.a.a.a.a(locationProvider, settingsRequest)).u(settingsPresenter.backgroundScheduler).r(settingsPresenter.mainScheduler);
      o.n.c.i_2.d(settingsResult,
            "reactiveLocationProvider\n            .checkLocationSettings(settingsRequest)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
      // The result goes to LocationSettingsHandler on the main scheduler, and errors go to the
      // shared error handler.
      c.a.a.a.N(settingsDisposables, c.a.b0.c_2.h(settingsResult, errorHandler, null, new LocationSettingsHandler(settingsPresenter), 2));
   }

   // The location button keeps a Boolean tag; missing or false means tracking is off
   public final boolean isLocationTrackingOff() {
      View view = this.S;
      Boolean tracking = null;
      FrameLayout locationButton = (FrameLayout) (view == null ? null
            : view.findViewById(su.ralrotro.android.R.id.restaurants_map_location));
      Object tag;
      if (locationButton == null) {
         tag = null;
      } else {
         tag = locationButton.getTag();
      }
      if (tag instanceof Boolean) {
         tracking = (Boolean) tag;
      }
      return tracking == null || o.n.c.i_2.a(tracking, Boolean.FALSE);
   }

   /**
    * Builds the tags row in a fixed order: any existing CountFilter first, then AllFilter, then
    * the given tags; onFiltersChanged depends on the CountFilter staying at index 0.
    */
   public final void showTags(List<? extends ListFilter> tags) {
      ArrayList tagFilters = new ArrayList<>();
      for (Object item : tags) {
         if (item instanceof ListFilter.TagFilter) {
            tagFilters.add(item);
         }
      }
      // Only TagFilter entries add to the total; other filters in the list are shown but count for
      // nothing. For example, tags with counts 3 and 5 give AllFilter(8).
      ArrayList counts = new ArrayList<>(c.a.a.a.k(tagFilters, 10));
      for (ListFilter.TagFilter tagFilter : (ArrayList<ListFilter.TagFilter>) tagFilters) {
         counts.add(Integer.valueOf(tagFilter.tag.getCount()));
      }
      o.n.c.i_2.e(counts, "$this$sum");
      int total = 0;
      for (Number number : (ArrayList<Number>) counts) {
         // The sum is a plain int, so a total above Integer.MAX_VALUE wraps around.
         total += number.intValue();
      }
      ArrayList items = new ArrayList<>();
      w.a.a.d.b.a<ListFilter> tagsAdapter = this.tagsAdapter;
      if (tagsAdapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      // Only the first CountFilter in the current list is kept; without one the new list starts
      // with AllFilter.
      Iterator iterator = tagsAdapter.e.iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (!((ListFilter) found instanceof ListFilter.CountFilter));
      ListFilter countFilter = (ListFilter) found;
      if (countFilter != null) {
         items.add(countFilter);
      }
      // With an empty tags list AllFilter is still added, with a total of 0.
      items.add(new ListFilter.AllFilter(total));
      items.addAll(tags);
      w.a.a.d.b.a<ListFilter> adapter = this.tagsAdapter;
      if (adapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      adapter.i(items);
   }

   /**
    * Selects the tag chip that matches the tag, or the AllFilter chip for null; with no match the
    * index stays -1 and is passed on as -1.
    */
   @Override
   public void onTagSelected(Tag tag) {
      int selectedIndex = -1;
      int index = 0;
      search: {
         found: {
            if (tag == null) {
               w.a.a.d.b.a<ListFilter> tagsAdapter = this.tagsAdapter;
               if (tagsAdapter == null) {
                  o.n.c.i_2.k("tagsAdapter");
                  throw null;
               }
               // The index counts every entry before the match, CountFilter included, so it is a
               // position in the whole adapter.
               for (ListFilter item : (List<ListFilter>) tagsAdapter.e) {
                  if (item instanceof ListFilter.AllFilter) {
                     break found;
                  }
                  index++;
               }
               break search;
            }
            w.a.a.d.b.a<ListFilter> tagsAdapter = this.tagsAdapter;
            if (tagsAdapter == null) {
               o.n.c.i_2.k("tagsAdapter");
               throw null;
            }
            for (ListFilter item : (List<ListFilter>) tagsAdapter.e) {
               ListFilter.TagFilter tagFilter;
               if (item instanceof ListFilter.TagFilter) {
                  tagFilter = (ListFilter.TagFilter) item;
               } else {
                  tagFilter = null;
               }
               // A non-tag entry compares as null against a non-null tag, so it never matches.
               if (o.n.c.i_2.a(tagFilter == null ? null : tagFilter.tag, tag)) {
                  break found;
               }
               index++;
            }
            break search;
         }
         selectedIndex = index;
      }
      w.a.a.d.b.c.b tagsSelectionHelper = this.tagsSelectionHelper;
      if (tagsSelectionHelper == null) {
         o.n.c.i_2.k("tagsSelectionHelper");
         throw null;
      }
      tagsSelectionHelper.c(selectedIndex);
   }

   @Override
   public void onViewStateChanged(PlacesView.ViewState state) {
      o.n.c.i_2.e(state, "state");
      w.a.a.e.a.a.a.a<PlacesView.ViewState> viewStateDelegate = this.viewStateDelegate;
      if (viewStateDelegate == null) {
         o.n.c.i_2.k("viewStateDelegate");
         throw null;
      }
      viewStateDelegate.b(state);
      // Loading swaps the list for the ten placeholders made in the constructor.
      if (state instanceof PlacesView.ViewState.Loading) {
         w.a.a.d.b.a<ListItem> restaurantsAdapter = this.restaurantsAdapter;
         if (restaurantsAdapter == null) {
            o.n.c.i_2.k("restaurantsAdapter");
            throw null;
         }
         restaurantsAdapter.i(loadingItems);
      } else if (state instanceof PlacesView.ViewState.Content) {
         View view = this.S;
         TextView counterView = (AppCompatTextView) (view == null ? null
               : view.findViewById(su.ralrotro.android.R.id.filters_counter));
         PlacesView.ViewState.Content content = (PlacesView.ViewState.Content) state;
         // Counts above 99 show the max string instead of the number: 99 shows "99" and 100 shows
         // the string.
         counterView.setText(content.restaurants.size() > 99 ? M0(su.ralrotro.android.R.string.restaurant_filter_max)
               : String.valueOf(content.restaurants.size()));
         w.a.a.d.b.a<ListItem> restaurantsAdapter = this.restaurantsAdapter;
         if (restaurantsAdapter == null) {
            o.n.c.i_2.k("restaurantsAdapter");
            throw null;
         }
         Iterable restaurants = content.restaurants;
         ArrayList items = new ArrayList<>(c.a.a.a.k(restaurants, 10));
         for (RestaurantListItem restaurant : (Iterable<RestaurantListItem>) restaurants) {
            items.add(new ListItem.RestaurantItem(restaurant));
         }
         restaurantsAdapter.i(items);
         // With an empty list the selection helper is left as it was.
         if (!content.restaurants.isEmpty()) {
            w.a.a.d.b.c.b restaurantsSelectionHelper = this.restaurantsSelectionHelper;
            if (restaurantsSelectionHelper == null) {
               o.n.c.i_2.k("restaurantsSelectionHelper");
               throw null;
            }
            restaurantsSelectionHelper.c(0);
         }
         // Earlier cluster and marker subscriptions are cleared before the new clusters are
         // subscribed, so an old list cannot be drawn over the new one.
         this.disposables.d();
         c.a.k_2 clusterManagerSubject = this.clusterManagerSubject;
         if (clusterManagerSubject != null) {
            c.a.w.c_2 disposable = clusterManagerSubject.s(new ShowClustersConsumer(state), c.a.z.b.a.e, c.a.z.b.a.c_4, c.a.z.b.a.d_4);
            c.a.w.b disposables = this.disposables;
            o.n.c.i_2.f(disposable, "$this$addTo");
            o.n.c.i_2.f(disposables, "compositeDisposable");
            disposables.c(disposable);
         }
         // The first restaurant is selected automatically only when nothing is selected yet;
         // selectedRestaurant is not reset here, so a new list keeps pointing at the old item.
         if (selectedRestaurant == null) {
            RestaurantListItem first = o.k.f_2.f(content.restaurants);
            if (first != null) {
               onRestaurantSelected(first);
            }
         }
      } else {
         // Every state other than Loading and Content clears the clusters from the map.
         this.disposables.d();
         c.a.k_2 clusterManagerSubject = this.clusterManagerSubject;
         if (clusterManagerSubject != null) {
            c.a.w.c_2 disposable = clusterManagerSubject.s(ClearClustersConsumer.INSTANCE, c.a.z.b.a.e, c.a.z.b.a.c_4, c.a.z.b.a.d_4);
            c.a.w.b disposables = this.disposables;
            o.n.c.i_2.f(disposable, "$this$addTo");
            o.n.c.i_2.f(disposables, "compositeDisposable");
            disposables.c(disposable);
         }
      }
   }

   @Override
   public void X0(Bundle bundle) {
      super.X0(bundle);
      // The presenter graph is built by hand; each factory takes the ones made before it, so they
      // must be created in this order.
      DaggerAppComponent component = ((DaggerAppComponent) App.a()).appComponent;
      m.a.a<z> retrofitProvider = component.retrofitProvider;
      TagsServiceProvider tagsServiceProvider = new TagsServiceProvider(retrofitProvider);
      TagsRemoteSourceFactory tagsRemoteSource = new TagsRemoteSourceFactory(tagsServiceProvider);
      m.a.a<AppDatabase> databaseProvider = component.databaseProvider;
      TagsDaoProvider tagsDaoProvider = new TagsDaoProvider(databaseProvider);
      TagEntityMapperFactory tagEntityMapper = TagEntityMapperFactory.InstanceHolder.INSTANCE;
      TagsCacheFactory tagsCache = new TagsCacheFactory(tagsDaoProvider, tagEntityMapper);
      TagsRepositoryFactory tagsRepository = new TagsRepositoryFactory(tagsRemoteSource, tagsCache);
      TagsInteractorFactory tagsInteractor = new TagsInteractorFactory(tagsRepository);
      RestaurantListServiceProvider restaurantListServiceProvider = new RestaurantListServiceProvider(retrofitProvider);
      RestaurantMapperFactory restaurantMapper = RestaurantMapperFactory.InstanceHolder.INSTANCE;
      RestaurantListMapperFactory restaurantListMapper = new RestaurantListMapperFactory(restaurantMapper);
      ListQueryMapperFactory listQueryMapper = ListQueryMapperFactory.InstanceHolder.INSTANCE;
      RestaurantListRemoteSourceFactory restaurantListRemoteSource = new RestaurantListRemoteSourceFactory(restaurantListServiceProvider, restaurantListMapper, listQueryMapper);
      RestaurantListDaoProvider restaurantListDaoProvider = new RestaurantListDaoProvider(databaseProvider);
      TagDaoProvider tagDaoProvider = new TagDaoProvider(databaseProvider);
      LocationEntityMapperFactory locationEntityMapper = LocationEntityMapperFactory.InstanceHolder.INSTANCE;
      RatingEntityMapperFactory ratingEntityMapper = RatingEntityMapperFactory.InstanceHolder.INSTANCE;
      RestaurantDateMapperFactory restaurantDateMapper = RestaurantDateMapperFactory.InstanceHolder.INSTANCE;
      RestaurantEntityMapperFactory restaurantEntityMapper = new RestaurantEntityMapperFactory(locationEntityMapper, ratingEntityMapper, restaurantDateMapper);
      RestaurantListCacheFactory restaurantListCache = new RestaurantListCacheFactory(restaurantListDaoProvider, tagDaoProvider, restaurantEntityMapper);
      RestaurantListRepositoryFactory restaurantListRepository = new RestaurantListRepositoryFactory(restaurantListRemoteSource, restaurantListCache);
      // Ratings and notifications both use the secondary Retrofit provider, and booking uses its
      // own.
      m.a.a<z> secondaryRetrofitProvider = component.secondaryRetrofitProvider;
      RestaurantRatingServiceProvider ratingServiceProvider = new RestaurantRatingServiceProvider(secondaryRetrofitProvider);
      RatingRemoteSourceFactory ratingRemoteSource = new RatingRemoteSourceFactory(ratingServiceProvider);
      RatingRepositoryFactory ratingRepository = new RatingRepositoryFactory(ratingRemoteSource);
      m.a.a<z> bookingRetrofitProvider = component.bookingRetrofitProvider;
      BookingServiceProvider bookingServiceProvider = new BookingServiceProvider(bookingRetrofitProvider);
      BookingListQueryMapperFactory bookingListQueryMapper = BookingListQueryMapperFactory.InstanceHolder.INSTANCE;
      BookingScheduleQueryMapperFactory bookingScheduleQueryMapper = BookingScheduleQueryMapperFactory.InstanceHolder.INSTANCE;
      BookingResponseMapperFactory bookingResponseMapper = BookingResponseMapperFactory.InstanceHolder.INSTANCE;
      BookingRemoteSourceFactory bookingRemoteSource = new BookingRemoteSourceFactory(bookingServiceProvider, bookingListQueryMapper, bookingScheduleQueryMapper, bookingResponseMapper);
      BookingRepositoryFactory bookingRepository = new BookingRepositoryFactory(bookingRemoteSource);
      m.a.a authorizationRepositoryProvider = component.authorizationRepositoryProvider;
      BookingScheduleServiceFactory bookingScheduleService = new BookingScheduleServiceFactory(bookingRepository, authorizationRepositoryProvider);
      RestaurantListInteractorFactory restaurantListInteractor = new RestaurantListInteractorFactory(restaurantListRepository, ratingRepository, bookingScheduleService, restaurantDateMapper);
      m.a.a<z> favoritesRetrofitProvider = component.retrofitProvider;
      FavoriteServiceProvider favoriteServiceProvider = new FavoriteServiceProvider(favoritesRetrofitProvider);
      EventMapperFactory eventMapper = EventMapperFactory.InstanceHolder.INSTANCE;
      EventListMapperFactory eventListMapper = new EventListMapperFactory(eventMapper, restaurantMapper);
      FavoritesRemoteSourceFactory favoritesRemoteSource = new FavoritesRemoteSourceFactory(favoriteServiceProvider, restaurantListMapper, eventListMapper, listQueryMapper);
      FavoriteManagerFactory favoriteManager = FavoriteManagerFactory.create(new FavoritesRepositoryFactory(favoritesRemoteSource), ratingRepository,
            component.favoriteObservableProvider, component.favoriteSubjectProvider, component.eventFavoriteObservableProvider,
            component.eventFavoriteSubjectProvider, restaurantDateMapper);
      m.a.a<z> notificationsRetrofitProvider = component.secondaryRetrofitProvider;
      NotificationServiceProvider notificationServiceProvider = new NotificationServiceProvider(notificationsRetrofitProvider);
      m.a.a<SharedPreferences> preferencesProvider = component.preferencesProvider;
      NotificationMessageMapperFactory notificationMessageMapper = NotificationMessageMapperFactory.InstanceHolder.INSTANCE;
      NotificationsRemoteSourceFactory notificationsRemoteSource = new NotificationsRemoteSourceFactory(notificationServiceProvider, preferencesProvider, notificationMessageMapper);
      m.a.a<SharedPreferences> notificationPreferencesProvider = component.preferencesProvider;
      NotificationPreferencesFactory notificationPreferences = new NotificationPreferencesFactory(notificationPreferencesProvider);
      IoSchedulerFactory ioScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE;
      NotificationRepositoryFactory notificationRepository = new NotificationRepositoryFactory(notificationsRemoteSource, notificationPreferences, ioScheduler);
      NotificationInteractorFactory notificationInteractor = new NotificationInteractorFactory(notificationRepository);
      m.a.a authProvider = component.authorizationRepositoryProvider;
      AuthUseCaseFactory authUseCase = new AuthUseCaseFactory(authProvider);
      PlacesStateMapperFactory stateMapper = PlacesStateMapperFactory.InstanceHolder.INSTANCE;
      m.a.a<c.a.k_2<List<Filter>>> filtersProvider = component.filtersProvider;
      m.a.a<c.a.k_2<NotificationsEvent>> notificationsEventsProvider = component.notificationsEventsProvider;
      m.a.a<d.f.c.a.l_2> routerProvider = component.routerProvider;
      MainThreadSchedulerFactory mainThreadScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
      PlacesPresenterFactory presenterFactory = new PlacesPresenterFactory(tagsInteractor, restaurantListInteractor, favoriteManager,
            notificationInteractor, authUseCase, stateMapper, filtersProvider, notificationsEventsProvider, routerProvider, ioScheduler,
            mainThreadScheduler);
      // Only RestaurantsMapPresenter is registered, so the view model factory can only make that
      // class.
      y presenterProviders = new y<>(RestaurantsMapPresenter.class, presenterFactory);
      w.a.a.e.b.a.a.a factory = new w.a.a.e.b.a.a.a(presenterProviders);
      viewModelFactory = factory;
      if (factory == null) {
         o.n.c.i_2.k("viewModelFactory");
         throw null;
      }
      // Getting the presenter through the view-model provider keeps one presenter for this
      // fragment across view re-creation, instead of building a new one on each call.
      u_2 viewModel = j.h.b.f_2.H(this, factory).a(RestaurantsMapPresenter.class);
      o.n.c.i_2.d(viewModel, "of(this, viewModelFactory)\n            .get(RestaurantsMapPresenter::class.java)");
      presenter = (RestaurantsMapPresenter) viewModel;
      // Each adapter is created before its selection helper, because the helper is given the
      // adapter.
      w.a.a.d.b.a restaurantsListAdapter = new w.a.a.d.b.a(null, 1);
      this.restaurantsAdapter = restaurantsListAdapter;
      if (restaurantsListAdapter == null) {
         o.n.c.i_2.k("restaurantsAdapter");
         throw null;
      }
      this.restaurantsSelectionHelper = new w.a.a.d.b.c.c_2(restaurantsListAdapter);
      w.a.a.d.b.a<ListItem> restaurantsAdapter = this.restaurantsAdapter;
      if (restaurantsAdapter == null) {
         o.n.c.i_2.k("restaurantsAdapter");
         throw null;
      }
      final class RestaurantClickListener extends o.n.c.j_2 implements l_2 {
         @Override
         public Object d(Object value) {
            RestaurantListItem restaurant = (RestaurantListItem) value;
            o.n.c.i_2.e(restaurant, "it");
            BasePresenter presenter = RestaurantsMapFragment.this.presenter;
            if (presenter == null) {
               o.n.c.i_2.k("presenter");
               throw null;
            }
            o.n.c.i_2.e(restaurant, "restaurant");
            // The click goes through the presenter's view, so nothing opens while no view is
            // attached.
            PlacesView view = (PlacesView) presenter.view;
            if (view != null) {
               view.openRestaurant(restaurant);
            }
            return o.j_2.a;
         }

         public RestaurantClickListener() {
            super(1);
         }
      }
      RestaurantClickListener restaurantClickListener = new RestaurantClickListener();
      w.a.a.d.b.c.b restaurantsSelectionHelper = this.restaurantsSelectionHelper;
      if (restaurantsSelectionHelper == null) {
         o.n.c.i_2.k("restaurantsSelectionHelper");
         throw null;
      }
      // The restaurant and loading delegates are both added to the adapter, because it holds
      // RestaurantItem and LoadingItem entries.
      restaurantsAdapter.h(new RestaurantItemDelegate(restaurantClickListener, false, restaurantsSelectionHelper, 2));
      w.a.a.d.b.a<ListItem> restaurantsAdapterForLoading = this.restaurantsAdapter;
      if (restaurantsAdapterForLoading == null) {
         o.n.c.i_2.k("restaurantsAdapter");
         throw null;
      }
      restaurantsAdapterForLoading.h(new LoadingItemDelegate());
      w.a.a.d.b.a tagsListAdapter = new w.a.a.d.b.a(null, 1);
      this.tagsAdapter = tagsListAdapter;
      if (tagsListAdapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      this.tagsSelectionHelper = new w.a.a.d.b.c.c_2(tagsListAdapter);
      w.a.a.d.b.a<ListFilter> tagsAdapter = this.tagsAdapter;
      if (tagsAdapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      w.a.a.d.b.c.b tagsSelectionHelper = this.tagsSelectionHelper;
      if (tagsSelectionHelper == null) {
         o.n.c.i_2.k("tagsSelectionHelper");
         throw null;
      }
      final class TagClickListener extends o.n.c.j_2 implements l_2 {
         @Override
         public Object d(Object value) {
            ListFilter.TagFilter tagFilter = (ListFilter.TagFilter) value;
            o.n.c.i_2.e(tagFilter, "it");
            RestaurantsMapPresenter presenter = RestaurantsMapFragment.this.presenter;
            if (presenter == null) {
               o.n.c.i_2.k("presenter");
               throw null;
            }
            // A tag click only asks the presenter to load that tag; the chip selection itself is
            // updated through onTagSelected.
            presenter.loadTag(tagFilter.tag);
            return o.j_2.a;
         }

         public TagClickListener() {
            super(1);
         }
      }
      TagClickListener tagClickListener = new TagClickListener();
      tagsAdapter.h(new TagItemDelegate(tagsSelectionHelper, true, tagClickListener));
      w.a.a.d.b.a<ListFilter> allTagsAdapter = this.tagsAdapter;
      if (allTagsAdapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      w.a.a.d.b.c.b allTagsSelectionHelper = this.tagsSelectionHelper;
      if (allTagsSelectionHelper == null) {
         o.n.c.i_2.k("tagsSelectionHelper");
         throw null;
      }
      final class AllTagsClickListener extends o.n.c.j_2 implements l_2 {
         @Override
         public Object d(Object value) {
            o.n.c.i_2.e((ListFilter.AllFilter) value, "it");
            RestaurantsMapPresenter presenter = RestaurantsMapFragment.this.presenter;
            if (presenter == null) {
               o.n.c.i_2.k("presenter");
               throw null;
            }
            // AllFilter loads with a null tag, which onTagSelected maps back to the AllFilter
            // chip.
            presenter.loadTag(null);
            return o.j_2.a;
         }

         public AllTagsClickListener() {
            super(1);
         }
      }
      AllTagsClickListener allTagsClickListener = new AllTagsClickListener();
      allTagsAdapter.h(new AllTagsItemDelegate(allTagsSelectionHelper, true, allTagsClickListener));
      w.a.a.d.b.a<ListFilter> filtersAdapter = this.tagsAdapter;
      if (filtersAdapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      // Opens the filters dialog unless it is already shown
      final class FiltersClickHandler extends o.n.c.j_2 implements o.n.b.a {
         @Override
         public Object invoke() {
            m_2 fragment = RestaurantsMapFragment.this;
            int defaultIndex = RestaurantsMapFragment.DEFAULT_INDEX;
            p_2 activity = fragment.r0();
            c0 fragmentManager = null;
            if (activity != null) {
               c0 manager = activity.o();
               // A dialog is only shown when none with this tag exists, so quick repeated taps do
               // not stack dialogs.
               if (manager != null && (manager.I("FiltersDialogFragment") == null ? 1 : 0) != 0) {
                  fragmentManager = manager;
               }
            }
            if (fragmentManager != null) {
               new FiltersDialogFragment().X1(fragmentManager, "FiltersDialogFragment");
            }
            return o.j_2.a;
         }

         public FiltersClickHandler() {
            super(0);
         }
      }
      FiltersClickHandler filtersClickHandler = new FiltersClickHandler();
      filtersAdapter.h(new FiltersItemDelegate(filtersClickHandler));
   }

   @Override
   public void onFiltersChanged(List<Filter> filters) {
      o.n.c.i_2.e(filters, "filters");
      w.a.a.d.b.a<ListFilter> tagsAdapter = this.tagsAdapter;
      if (tagsAdapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      // The list is copied before editing it; an empty list is left alone, because there is no
      // slot 0 to replace.
      List items = o.k.f_2.w(tagsAdapter.e);
      ArrayList mutableItems = (ArrayList) items;
      if (mutableItems.isEmpty()) {
         return;
      }
      // Slot 0 is overwritten whatever it holds, which relies on r1 and showTags keeping the
      // CountFilter first. The count is the number of filters, so 3 filters show CountFilter(3).
      mutableItems.set(0, new ListFilter.CountFilter(filters.size()));
      w.a.a.d.b.a<ListFilter> adapter = this.tagsAdapter;
      if (adapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      adapter.i(items);
   }

   @Override
   public void requestLocation() {
      // One request is skipped after the app-settings screen was opened from m1, so the user is
      // not asked again at once on return.
      if (returningFromSettings) {
         returningFromSettings = false;
         return;
      }
      o.n.c.i_2.e(this, "<this>");
      p_2 activity = y1();
      String[] permissions = LocationPermissions.PERMISSIONS;
      if (t.a.a.a(activity, Arrays.copyOf(permissions, permissions.length))) {
         startLocationUpdates();
      } else {
         // Request code 6 must match the check in m1.
         x1(permissions, 6);
      }
   }

   @Override
   public void c1() {
      // Marker subscriptions are cleared before the map view goes away.
      disposables.d();
      Bundle state = new Bundle();
      View view = this.S;
      View fallback = null;
      View mapViewRef;
      if (view == null) {
         mapViewRef = null;
      } else {
         mapViewRef = view.findViewById(su.ralrotro.android.R.id.restaurants_map_view);
      }
      o.n.c.i_2.d(mapViewRef, "restaurants_map_view");
      // The map state is saved into a fresh bundle before the map is destroyed; r1 falls back to
      // it when no saved-instance bundle exists.
      d.h.a.e.f.a lifecycleDelegate = ((MapView) mapViewRef).a_4;
      d.h.a.e.j.m_2 mapDelegate = lifecycleDelegate.a;
      if (mapDelegate != null) {
         try {
            Bundle delegateState = new Bundle();
            s_2.a(state, delegateState);
            mapDelegate.b.I0(delegateState);
            s_2.a(delegateState, state);
         } catch (RemoteException e) {
            throw new d.h.a.e.j.i.d_2(e);
         }
      } else {
         // With no live map delegate, the state kept earlier is copied instead, if there is any.
         Bundle savedState = lifecycleDelegate.b;
         if (savedState != null) {
            state.putAll(savedState);
         }
      }
      mapViewState = state;
      View root = this.S;
      d.h.a.e.f.a destroyDelegate = ((MapView) (root != null ? root.findViewById(su.ralrotro.android.R.id.restaurants_map_view)
            : fallback)).a_4;
      d.h.a.e.j.m_2 destroyMapDelegate = destroyDelegate.a;
      if (destroyMapDelegate != null) {
         try {
            // This branch never runs; it only lets the catch clause compile.
            if (false) {
               throw (RemoteException) null;
            }
            destroyMapDelegate.b.onDestroy();
         } catch (RemoteException e) {
            throw new d.h.a.e.j.i.d_2(e);
         }
      } else {
         destroyDelegate.b(1);
      }
      Q = true;
   }

   @Override
   public void showNotifications(List<NotificationMessage> notifactions) {
      o.n.c.i_2.e(notifactions, "notifactions");
      p_2 activity = r0();
      c0 fragmentManager;
      // The notifications sheet is shown only when the activity exists and no fragment with this
      // tag is present.
      if (activity == null || (fragmentManager = activity.o()) == null
            || (fragmentManager.I("NotificationsFragment") == null ? 1 : 0) == 0) {
         fragmentManager = null;
      }
      if (fragmentManager == null) {
         return;
      }
      Objects.requireNonNull(NotificationsFragment.Companion);
      o.n.c.i_2.e(notifactions, "notifications");
      NotificationsFragment fragment = new NotificationsFragment();
      fragment.notificationsArgument.a(fragment, NotificationsFragment.delegatedProperties[0], notifactions);
      fragment.X1(fragmentManager, "NotificationsFragment");
   }

   @Override
   public void j1() {
      View view = this.S;
      d.h.a.e.f.a lifecycleDelegate = ((MapView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_map_view))).a_4;
      d.h.a.e.j.m_2 mapDelegate = lifecycleDelegate.a;
      if (mapDelegate != null) {
         try {
            if (false) {
               throw (RemoteException) null;
            }
            mapDelegate.b.z0();
         } catch (RemoteException e) {
            throw new d.h.a.e.j.i.d_2(e);
         }
      } else {
         // With no live map delegate, the lifecycle delegate's own handling is used in place of
         // the delegate call.
         lifecycleDelegate.b(5);
      }
      Q = true;
   }

   @Override
   public void onNotificationsStateChanged(PlacesView.NotificationsState state) {
      o.n.c.i_2.e(state, "state");
      if (state instanceof PlacesView.NotificationsState.Loaded) {
         Iterable notifications = ((PlacesView.NotificationsState.Loaded) state).notifications;
         ArrayList unread = new ArrayList<>();
         for (Object notification : notifications) {
            // Only unread messages are counted; the counter is hidden when there are none, while
            // the button is always made visible.
            if (!((NotificationMessage) notification).read) {
               unread.add(notification);
            }
         }
         View view = this.S;
         View fallback = null;
         View counterView;
         if (view == null) {
            counterView = null;
         } else {
            counterView = view.findViewById(su.ralrotro.android.R.id.restaurants_map_notifications_counter);
         }
         o.n.c.i_2.d(counterView, "restaurants_map_notifications_counter");
         counterView.setVisibility(!unread.isEmpty() ? 0 : 8);
         View root = this.S;
         View notificationsButton;
         if (root == null) {
            notificationsButton = null;
         } else {
            notificationsButton = root.findViewById(su.ralrotro.android.R.id.restaurants_map_notifications);
         }
         o.n.c.i_2.d(notificationsButton, "restaurants_map_notifications");
         notificationsButton.setVisibility(0);
         View counterRoot = this.S;
         ((AppCompatTextView) (counterRoot != null
               ? counterRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_notifications_counter) : fallback))
               .setText(String.valueOf(unread.size()));
      }
   }

   @Override
   public void openRestaurant(RestaurantListItem restaurantListItem) {
      o.n.c.i_2.e(restaurantListItem, "restaurantListItem");
      p_2 activity = r0();
      c0 fragmentManager;
      if (activity == null || (fragmentManager = activity.o()) == null
            || (fragmentManager.I("RestaurantBottomSheetFragment") == null ? 1 : 0) == 0) {
         fragmentManager = null;
      }
      if (fragmentManager != null) {
         RestaurantBottomSheetFragment.Companion.newInstance(restaurantListItem.restaurant.id)
               .X1(fragmentManager, "RestaurantBottomSheetFragment");
      }
   }

   @Override
   public void m1(int requestCode, String[] permissions, int[] grantResults) {
      o.n.c.i_2.e(permissions, "permissions");
      o.n.c.i_2.e(grantResults, "grantResults");
      o.n.c.i_2.e(this, "<this>");
      o.n.c.i_2.e(grantResults, "grantResults");
      // 6 is the location permission request
      if (requestCode == 6) {
         if (t.a.a.c(Arrays.copyOf(grantResults, grantResults.length))) {
            startLocationUpdates();
         } else {
            String[] locationPermissions = LocationPermissions.PERMISSIONS;
            if (!t.a.a.b(this, Arrays.copyOf(locationPermissions, locationPermissions.length))) {
               // The app-settings screen is opened only while tracking is on; with tracking off
               // the denial is silent.
               if (!isLocationTrackingOff()) {
                  // The flag is set before leaving, so the requestLocation call that follows the
                  // return is skipped once.
                  returningFromSettings = true;
                  Context context = u0();
                  if (context != null) {
                     String message = M0(su.ralrotro.android.R.string.need_location_permission);
                     o.n.c.i_2.d(message, "getString(R.string.need_location_permission)");
                     ExtensionsKt.showToast$default(context, message, false, 2);
                  }
                  Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                  Context settingsContext = u0();
                  String packageName;
                  if (settingsContext == null) {
                     packageName = null;
                  } else {
                     packageName = settingsContext.getPackageName();
                  }
                  // With no context, an empty package name is used.
                  intent.setData(Uri.fromParts("package", packageName == null ? "" : packageName, null));
                  M1(intent);
               }
            } else {
               RestaurantsMapPresenter presenter = this.presenter;
               if (presenter == null) {
                  o.n.c.i_2.k("presenter");
                  throw null;
               }
               // Setting the flag stops p1 from asking for location on the next resume.
               presenter.permissionGranted = true;
            }
         }
      }
   }

   @Override
   public void n1() {
      Q = true;
      View view = this.S;
      d.h.a.e.f.a lifecycleDelegate = ((MapView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_map_view))).a_4;
      lifecycleDelegate.c(null, new d.h.a.e.f.h_2(lifecycleDelegate));
   }

   @Override
   public void p1() {
      Q = true;
      View view = this.S;
      d.h.a.e.f.a lifecycleDelegate = ((MapView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_map_view))).a_4;
      lifecycleDelegate.c(null, new d.h.a.e.f.i_2(lifecycleDelegate));
      RestaurantsMapPresenter presenter = this.presenter;
      if (presenter == null) {
         o.n.c.i_2.k("presenter");
         throw null;
      }
      o.n.c.i_2.e(this, "view");
      // The view is attached before the stored states are replayed, so the presenter's callbacks
      // reach this fragment.
      presenter.attachView(this);
      // The stored view, tags and filters states are replayed before loadData, so the screen shows
      // the last known data while loading.
      onViewStateChanged(presenter.viewState);
      onTagsStateChanged(presenter.tagsState);
      onFiltersChanged(presenter.filters);
      presenter.loadData();
      // Location is asked for on each resume until the flag is set.
      if (!presenter.permissionGranted) {
         requestLocation();
      }
   }

   @Override
   public void q1() {
      RestaurantsMapPresenter presenter = this.presenter;
      View fallback = null;
      if (presenter == null) {
         o.n.c.i_2.k("presenter");
         throw null;
      }
      o.n.c.i_2.e(this, "view");
      // Presenter subscriptions, location updates included, are cleared before detaching, so no
      // callback reaches a paused view.
      presenter.disposables.d();
      presenter.detachView(this);
      View view = this.S;
      d.h.a.e.f.a lifecycleDelegate = ((MapView) (view != null ? view.findViewById(su.ralrotro.android.R.id.restaurants_map_view)
            : fallback)).a_4;
      d.h.a.e.j.m_2 mapDelegate = lifecycleDelegate.a;
      if (mapDelegate != null) {
         try {
            if (false) {
               throw (RemoteException) null;
            }
            mapDelegate.b.p();
         } catch (RemoteException e) {
            throw new d.h.a.e.j.i.d_2(e);
         }
      } else {
         lifecycleDelegate.b(4);
      }
      Q = true;
   }

   @Override
   public void onTagsStateChanged(TagsState tagsState) {
      o.n.c.i_2.e(tagsState, "tagsState");
      if (tagsState instanceof TagsState.Empty) {
         // Empty tags still go through showTags, so the row keeps its CountFilter and an
         // AllFilter(0).
         showTags(o.k.h_2.a_4);
      } else if (tagsState instanceof TagsState.Data) {
         Iterable tags = ((TagsState.Data) tagsState).tags;
         ArrayList items = new ArrayList<>(c.a.a.a.k(tags, 10));
         for (Tag tag : (Iterable<Tag>) tags) {
            items.add(new ListFilter.TagFilter(tag));
         }
         showTags(items);
      }
   }

   @Override
   public void r1(View view, Bundle bundle) {
      o.n.c.i_2.e(view, "view");
      View root = this.S;
      View visaImage;
      if (root == null) {
         visaImage = null;
      } else {
         visaImage = root.findViewById(su.ralrotro.android.R.id.imgVisa);
      }
      o.n.c.i_2.d(visaImage, "imgVisa");
      // The image is shown only when the visa_enabled resource is true.
      visaImage.setVisibility(I0().getBoolean(su.ralrotro.android.R.bool.visa_enabled) ? 0 : 8);
      View progressRoot = this.S;
      View progressView;
      if (progressRoot == null) {
         progressView = null;
      } else {
         progressView = progressRoot.findViewById(su.ralrotro.android.R.id.restaurants_empty_progress);
      }
      o.n.c.i_2.d(progressView, "restaurants_empty_progress");
      ExtensionsKt.startRotation$default((ImageView) progressView, 0, 1);
      (this.viewStateDelegate = new w.a.a.e.a.a.a.a<>()).a(PlacesView.ViewState.Hidden.class, Arrays.copyOf(new View[0], 0));
      w.a.a.e.a.a.a.a<PlacesView.ViewState> viewStateDelegate = this.viewStateDelegate;
      if (viewStateDelegate == null) {
         o.n.c.i_2.k("viewStateDelegate");
         throw null;
      }
      View[] loadingViews = new View[1];
      View loadingRoot = this.S;
      View loadingRecycler;
      if (loadingRoot == null) {
         loadingRecycler = null;
      } else {
         loadingRecycler = loadingRoot.findViewById(su.ralrotro.android.R.id.restaurants_recycler);
      }
      o.n.c.i_2.d(loadingRecycler, "restaurants_recycler");
      Class<PlacesView.ViewState.Loading> loadingState = PlacesView.ViewState.Loading.class;
      loadingViews[0] = loadingRecycler;
      // Each state is registered with the views that belong to it; the recycler is used by both
      // Loading and Content.
      viewStateDelegate.a(loadingState, Arrays.copyOf(loadingViews, 1));
      w.a.a.e.a.a.a.a<PlacesView.ViewState> emptyStateDelegate = this.viewStateDelegate;
      if (emptyStateDelegate == null) {
         o.n.c.i_2.k("viewStateDelegate");
         throw null;
      }
      View[] emptyViews = new View[2];
      View emptyRoot = this.S;
      View emptyItems;
      if (emptyRoot == null) {
         emptyItems = null;
      } else {
         emptyItems = emptyRoot.findViewById(su.ralrotro.android.R.id.restaurants_empty_items);
      }
      o.n.c.i_2.d(emptyItems, "restaurants_empty_items");
      emptyViews[0] = emptyItems;
      View emptyBackgroundRoot = this.S;
      View emptyBackground;
      if (emptyBackgroundRoot == null) {
         emptyBackground = null;
      } else {
         emptyBackground = emptyBackgroundRoot.findViewById(su.ralrotro.android.R.id.vRestaurantsMapBackground);
      }
      o.n.c.i_2.d(emptyBackground, "vRestaurantsMapBackground");
      Class<PlacesView.ViewState.Empty> emptyState = PlacesView.ViewState.Empty.class;
      emptyViews[1] = emptyBackground;
      emptyStateDelegate.a(emptyState, Arrays.copyOf(emptyViews, 2));
      w.a.a.e.a.a.a.a<PlacesView.ViewState> errorStateDelegate = this.viewStateDelegate;
      if (errorStateDelegate == null) {
         o.n.c.i_2.k("viewStateDelegate");
         throw null;
      }
      View[] errorViews = new View[2];
      View errorRoot = this.S;
      View networkError;
      if (errorRoot == null) {
         networkError = null;
      } else {
         networkError = errorRoot.findViewById(su.ralrotro.android.R.id.restaurants_empty_network);
      }
      o.n.c.i_2.d(networkError, "restaurants_empty_network");
      errorViews[0] = networkError;
      View errorBackgroundRoot = this.S;
      View errorBackground;
      if (errorBackgroundRoot == null) {
         errorBackground = null;
      } else {
         errorBackground = errorBackgroundRoot.findViewById(su.ralrotro.android.R.id.vRestaurantsMapBackground);
      }
      o.n.c.i_2.d(errorBackground, "vRestaurantsMapBackground");
      Class<PlacesView.ViewState.NetworkError> errorState = PlacesView.ViewState.NetworkError.class;
      errorViews[1] = errorBackground;
      errorStateDelegate.a(errorState, Arrays.copyOf(errorViews, 2));
      w.a.a.e.a.a.a.a<PlacesView.ViewState> contentStateDelegate = this.viewStateDelegate;
      if (contentStateDelegate == null) {
         o.n.c.i_2.k("viewStateDelegate");
         throw null;
      }
      View[] contentViews = new View[3];
      View contentRoot = this.S;
      View contentRecycler;
      if (contentRoot == null) {
         contentRecycler = null;
      } else {
         contentRecycler = contentRoot.findViewById(su.ralrotro.android.R.id.restaurants_recycler);
      }
      o.n.c.i_2.d(contentRecycler, "restaurants_recycler");
      contentViews[0] = contentRecycler;
      View counterRoot = this.S;
      View filtersCounter;
      if (counterRoot == null) {
         filtersCounter = null;
      } else {
         filtersCounter = counterRoot.findViewById(su.ralrotro.android.R.id.filters_counter);
      }
      o.n.c.i_2.d(filtersCounter, "filters_counter");
      contentViews[1] = filtersCounter;
      View contentBackgroundRoot = this.S;
      View contentBackground;
      if (contentBackgroundRoot == null) {
         contentBackground = null;
      } else {
         contentBackground = contentBackgroundRoot.findViewById(su.ralrotro.android.R.id.vRestaurantsMapBackground);
      }
      o.n.c.i_2.d(contentBackground, "vRestaurantsMapBackground");
      Class<PlacesView.ViewState.Content> contentState = PlacesView.ViewState.Content.class;
      contentViews[2] = contentBackground;
      contentStateDelegate.a(contentState, Arrays.copyOf(contentViews, 3));
      // A new subject is made for each view; earlier subscribers on the old one get nothing more.
      clusterManagerSubject = new c.a.d0.a<>();
      View mapRoot = this.S;
      MapView mapView = (MapView) (mapRoot == null ? null
            : mapRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_view));
      Bundle mapState;
      if (bundle == null) {
         mapState = null;
      } else {
         mapState = bundle.getBundle("map_view_state");
      }
      // The saved-instance bundle comes first, then the state saved by c1; when neither exists,
      // the map starts with null.
      if (mapState == null) {
         mapState = mapViewState;
      }
      Objects.requireNonNull(mapView);
      // MapView.onCreate does disk reads, so the strict mode policy is relaxed around it
      StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
      // The original policy is put back in finally, so an exception while creating the map cannot
      // leave the relaxed policy in place.
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
      try {
         d.h.a.e.f.a lifecycleDelegate = mapView.a_4;
         lifecycleDelegate.c(mapState, new d.h.a.e.f.f_2(lifecycleDelegate, mapState));
         if (mapView.a_4.a == null) {
            d.h.a.e.f.a.a(mapView);
         }
      } finally {
         StrictMode.setThreadPolicy(threadPolicy);
      }
      View mapReadyRoot = this.S;
      ((MapView) (mapReadyRoot == null ? null : mapReadyRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_view)))
            .a(new MapReadyCallback(this));
      View tagsRoot = this.S;
      RecyclerView tagsRecycler = (RecyclerView) (tagsRoot == null ? null
            : tagsRoot.findViewById(su.ralrotro.android.R.id.restaurants_tags_recycler));
      // The tags list is horizontal and not reversed.
      tagsRecycler.setLayoutManager(new LinearLayoutManager(u0(), 0, false));
      View tagsAdapterRoot = this.S;
      RecyclerView tagsAdapterRecycler = (RecyclerView) (tagsAdapterRoot == null ? null
            : tagsAdapterRoot.findViewById(su.ralrotro.android.R.id.restaurants_tags_recycler));
      w.a.a.d.b.a<ListFilter> tagsAdapter = this.tagsAdapter;
      if (tagsAdapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      tagsAdapterRecycler.setAdapter(tagsAdapter);
      View filtersRoot = this.S;
      ((FrameLayout) (filtersRoot == null ? null : filtersRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_filters)))
            .setOnClickListener(new FiltersClickListener(this));
      View chatRoot = this.S;
      View chatButton;
      if (chatRoot == null) {
         chatButton = null;
      } else {
         chatButton = chatRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_chat);
      }
      o.n.c.i_2.d(chatButton, "restaurants_map_chat");
      chatButton.setVisibility(8);
      View notificationsRoot = this.S;
      ((FrameLayout) (notificationsRoot == null ? null : notificationsRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_notifications)))
            .setOnClickListener(new NotificationsClickListener(this));
      View locationRoot = this.S;
      ((FrameLayout) (locationRoot == null ? null : locationRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_location)))
            .setOnClickListener(new LocationClickListener(this));
      View restaurantsRoot = this.S;
      RecyclerView restaurantsRecycler = (RecyclerView) (restaurantsRoot == null ? null
            : restaurantsRoot.findViewById(su.ralrotro.android.R.id.restaurants_recycler));
      w.a.a.d.b.a<ListItem> restaurantsAdapter = this.restaurantsAdapter;
      if (restaurantsAdapter == null) {
         o.n.c.i_2.k("restaurantsAdapter");
         throw null;
      }
      restaurantsRecycler.setAdapter(restaurantsAdapter);
      Context recyclerContext = restaurantsRecycler.getContext();
      restaurantsRecycler.setLayoutManager(new LinearLayoutManager(recyclerContext));
      // The snap helper is attached to the restaurants list; its settings are fixed here.
      d.f.b.a.a snapHelper = new d.f.b.a.a(48, true);
      snapHelper.k = true;
      snapHelper.a(restaurantsRecycler);
      View animatorRoot = this.S;
      ((RecyclerView) (animatorRoot == null ? null : animatorRoot.findViewById(su.ralrotro.android.R.id.restaurants_recycler)))
            .setItemAnimator(null);
      // When scrolling stops, the first visible restaurant becomes the selected one
      restaurantsRecycler.h(new RecyclerView.q_2() {
         @Override
         public void a(RecyclerView recyclerView, int newState) {
            o.n.c.i_2.e(recyclerView, "recyclerView");
            // 0 is the idle scroll state, so the selection changes once per settled scroll, not on
            // each frame.
            if (newState == 0) {
               RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
               LinearLayoutManager manager;
               if (layoutManager instanceof LinearLayoutManager) {
                  manager = (LinearLayoutManager) layoutManager;
               } else {
                  manager = null;
               }
               ListItem firstItem;
               if (manager == null) {
                  firstItem = null;
               } else {
                  int firstPosition = manager.p1();
                  w.a.a.d.b.a<ListItem> restaurantsAdapter = RestaurantsMapFragment.this.restaurantsAdapter;
                  if (restaurantsAdapter == null) {
                     o.n.c.i_2.k("restaurantsAdapter");
                     throw null;
                  }
                  // The first visible entry is looked up in the adapter; a placeholder or a
                  // missing entry selects nothing.
                  firstItem = (ListItem) o.k.f_2.h(restaurantsAdapter.e, firstPosition);
               }
               ListItem.RestaurantItem restaurantItem;
               if (firstItem instanceof ListItem.RestaurantItem) {
                  restaurantItem = (ListItem.RestaurantItem) firstItem;
               } else {
                  restaurantItem = null;
               }
               if (restaurantItem != null) {
                  BasePresenter presenter = RestaurantsMapFragment.this.presenter;
                  if (presenter == null) {
                     o.n.c.i_2.k("presenter");
                     throw null;
                  }
                  RestaurantListItem restaurant = restaurantItem.restaurant;
                  o.n.c.i_2.e(restaurant, "restaurantMapItem");
                  PlacesView placesView = (PlacesView) presenter.view;
                  // The selection goes through the presenter's view, so it is dropped while the
                  // view is detached.
                  if (placesView != null) {
                     placesView.onRestaurantSelected(restaurant);
                  }
               }
            }
         }
      });
      View networkRoot = this.S;
      View networkView;
      if (networkRoot == null) {
         networkView = null;
      } else {
         networkView = networkRoot.findViewById(su.ralrotro.android.R.id.restaurants_empty_network);
      }
      TextView networkText;
      if (networkView instanceof TextView) {
         networkText = (TextView) networkView;
      } else {
         networkText = null;
      }
      if (networkText != null) {
         // The drawables on both empty-state texts are removed from code whatever the layout sets.
         networkText.setCompoundDrawablesRelative(null, null, null, null);
      }
      View itemsRoot = this.S;
      View itemsView;
      if (itemsRoot == null) {
         itemsView = null;
      } else {
         itemsView = itemsRoot.findViewById(su.ralrotro.android.R.id.restaurants_empty_items);
      }
      TextView itemsText;
      if (itemsView instanceof TextView) {
         itemsText = (TextView) itemsView;
      } else {
         itemsText = null;
      }
      if (itemsText != null) {
         itemsText.setCompoundDrawablesRelative(null, null, null, null);
      }
      w.a.a.d.b.a<ListFilter> filtersAdapter = this.tagsAdapter;
      if (filtersAdapter == null) {
         o.n.c.i_2.k("tagsAdapter");
         throw null;
      }
      // A CountFilter(0) is added at setup, so onFiltersChanged finds a slot to replace even
      // before any tags load.
      filtersAdapter.i(o.k.f_2.o(filtersAdapter.e, new ListFilter.CountFilter(0)));
   }

   public RestaurantsMapFragment() {
      // Ten placeholder items are made once and reused for every Loading state.
      ArrayList<ListItem.LoadingItem> items = new ArrayList<>(10);
      for (int i = 0; i < 10; i++) {
         items.add(new ListItem.LoadingItem());
      }
      loadingItems = items;
   }

   @Override
   public void S0(int requestCode, int resultCode, Intent data) {
      // 600 is the location settings screen
      if (resultCode == -1 && requestCode == 600) {
         RestaurantsMapPresenter presenter = this.presenter;
         if (presenter == null) {
            o.n.c.i_2.k("presenter");
            throw null;
         }
         presenter.updateLocationProvider(new u.a.a.a.b(u0()));
      }
   }

   @Override
   public View a1(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      o.n.c.i_2.e(inflater, "inflater");
      return inflater.inflate(su.ralrotro.android.R.layout.fragment_restaurants_map, group, false);
   }

   @Override
   public void showNetworkError() {
      ExtensionsKt.showMessage$default(this, su.ralrotro.android.R.string.empty_state_network, 0, 2);
   }

   @Override
   public void showGpsDisabled() {
      Context context = u0();
      if (context != null) {
         String message = M0(su.ralrotro.android.R.string.restaurant_gps_turn_on);
         o.n.c.i_2.d(message, "getString(R.string.restaurant_gps_turn_on)");
         ExtensionsKt.showToast$default(context, message, false, 2);
      }
      // Request code 600 must match the check in S0.
      N1(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 600);
   }
}
