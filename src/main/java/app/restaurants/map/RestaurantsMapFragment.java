/*
 * Shows restaurants on a Google map next to a horizontal tag strip and a vertical restaurant list,
 * acting as the PlacesView that a PlacesPresenter view model drives. onCreate builds the
 * presenter's dependency graph by hand and creates two ItemAdapters, each with a single-selection
 * tracker; onViewCreated binds layout views to view states, starts the MapView and hooks up the
 * listeners. onStart attaches the view, replays the presenter's cached view, tag and filter state,
 * loads data and may ask for location; onStop clears the presenter's subscriptions and detaches.
 * Map work waits on clusterManagerSubject, which hands its latest ClusterManager to each new
 * subscriber, and the fragment's own disposables hold those subscriptions.
 */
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
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.common.collect.ImmutableMap;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;

import app.base.BasePresenter;
import app.location.mapper.LocationMapperProvider;
import app.notification.prefs.NotificationPreferencesProvider;
import app.rating.provider.RatingEntityProvider;
import app.restaurant.repository.RestaurantRepositoryFactory;
import app.restaurant.list.mapper2.RestaurantDataMapperFactory;
import app.tag.repository.TagRepositoryFactory;
import app.tag.factory.TagStoreFactory;
import app.booking.data.BookingRepositoryFactory;
import app.favorite.repository2.FavoriteRepositoryFactory;
import app.notification.repository2.NotificationRepositoryFactory;
import app.rating.remote.RatingRepositoryFactory;
import app.restaurantlist.remote.RestaurantListRepositoryFactory;
import app.tags.remote.TagsRepositoryFactory;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.booking.BookingServiceProvider;
import app.di.favorite.FavoriteServiceProvider;
import app.di.rx.NotificationServiceFactory;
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
import app.filters.ui.FiltersFragment;
import app.notification.model2.FilterEvent;
import app.notification.ui.NotificationsFragment;
import app.places.presenter.PlacesLocationUpdateHandler;
import app.places.presenter.LocationToLatLng;
import app.places.presenter.PlacesDistanceHandler;
import app.places.presenter.PlacesPresenterFactory;
import app.places.presenter.PlacesView;
import app.places.presenter.PlacesPresenter;
import app.restaurant.list.state.RestaurantStateMapperFactory;
import app.booking.mapper.BookingListQueryMapperFactory;
import app.booking.mapper.BookingResponseMapperFactory;
import app.booking.mapper.BookingScheduleQueryMapperFactory;
import app.eventlist.mapper.EventListMapperFactory;
import app.eventlist.mapper.EventDataMapperFactory;
import app.favorites.impl.FavoritesRepositoryImplFactory;
import app.notification.mapper.NotificationMessageMapperFactory;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.restaurant.rating.RestaurantRatingRepositoryFactory;
import app.restaurant.list.mapper2.RestaurantListMapperFactory;
import app.restaurant.detail.RestaurantFragment;
import app.map.marker.MarkerClusterRenderer;
import app.restaurant.list.adapter.LoadingAdapter;
import app.restaurant.list.adapter.RestaurantAdapter;
import app.restaurant.list.model.ListFilter;
import app.restaurant.list.model.ListItem;
import app.tags.adapter.TagDelegate;
import app.tags.adapter.FilterDelegate;
import app.tags.adapter.SelectedTagDelegate;
import app.tags.state.TagsState;
import app.util.ext.ExtensionsKt;
import app.recycler.ItemAdapter;
import app.recycler.selection.SelectionTracker;
import app.recycler.selection.SingleSelectionTracker;
import app.ui.state.ViewStateManager;
import app.ui.viewmodel.ViewModelFactory;
import logging.ErrorLogger;
import permissions.dispatcher.PermissionUtils;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import su.ralrotro.android.App;
import su.ralrotro.android.cache.base.AppDatabase;

import retrofit2.Retrofit;


public final class RestaurantsMapFragment extends Fragment implements PlacesView {
   public static final int DEFAULT_INDEX = 0;
   public ViewModelProvider.Factory viewModelFactory;
   public PlacesPresenter presenter;
   /**
    * Map state saved by onDestroyView. As a field of the fragment it outlives the view, so a view
    * rebuilt on the same fragment instance can restore the map even when no saved-instance bundle
    * is passed in.
    */
   public Bundle mapViewState;
   /**
    * Replaced with a new empty BehaviorSubject in every onViewCreated, so each view waits for its
    * own ClusterManager. It is null before the first onViewCreated, which is why every subscriber
    * checks it first.
    */
   public io.reactivex.subjects.BehaviorSubject<ClusterManager<RestaurantListItem>> clusterManagerSubject;
   /**
    * The tag strip's items. Created in onCreate, so the list and its selection outlive view
    * recreation; onViewCreated only attaches it to the new RecyclerView. Callers rely on a
    * CountFilter sitting at position 0.
    */
   public ItemAdapter<ListFilter> tagsAdapter;
   public SelectionTracker tagsSelectionHelper;
   /**
    * Holds either the ten placeholder items while loading or one RestaurantItem per restaurant in
    * the Content state, never a mix, so positions among the RestaurantItems match adapter
    * positions.
    */
   public ItemAdapter<ListItem> restaurantsAdapter;
   public SelectionTracker restaurantsSelectionHelper;
   /**
    * Created in onViewCreated, so onViewStateChanged throws if it runs before the first view
    * exists; onStart, which replays the state, comes after onViewCreated in the fragment
    * lifecycle.
    */
   public ViewStateManager<PlacesView.ViewState> viewStateDelegate;
   /**
    * The current location-updates subscription. It is removed from the presenter's disposables
    * before a new one replaces it, and CompositeDisposable.remove also disposes it, so repeated
    * startLocationUpdates calls never leave two update streams running.
    */
   private io.reactivex.disposables.Disposable locationDisposable;
   /**
    * The restaurant whose marker is drawn as selected. Only MarkerSelectionUpdater writes it, and
    * onViewStateChanged treats null as "nothing chosen yet" and then selects the first restaurant.
    */
   public RestaurantListItem selectedRestaurant;
   /**
    * Set by onRequestPermissionsResult just before it opens the app-settings screen;
    * requestLocation reads it and resets it to false.
    */
   public boolean returningFromSettings;
   /**
    * Subscriptions to clusterManagerSubject that touch markers. onViewStateChanged clears them for
    * Content and every other non-Loading state before subscribing anew, and onDestroyView clears
    * them before the map is destroyed; the Loading branch leaves them as they are.
    */
   public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
   public final List<ListItem.LoadingItem> loadingItems;

   @Override
   public void onRestaurantSelected(final RestaurantListItem selectedItem) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
      ItemAdapter<ListItem> restaurantsAdapter = this.restaurantsAdapter;
      if (restaurantsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
         throw null;
      }
      // Only RestaurantItem entries are searched; while the adapter holds loading placeholders
      // this list is empty and the method returns below without touching list or map.
      Iterable items = restaurantsAdapter.items;
      ArrayList restaurantItems = new ArrayList<>();
      for (Object item : items) {
         if (item instanceof ListItem.RestaurantItem) {
            restaurantItems.add(item);
         }
      }
      // Linear search by equality. For restaurants [A, B, C] and selectedItem B the loop stops
      // after one increment, giving 1; if nothing matches, index becomes -1.
      Iterator iterator = restaurantItems.iterator();
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }
         if (kotlin.jvm.internal.Intrinsics.areEqual(((ListItem.RestaurantItem) iterator.next()).item, selectedItem)) {
            break;
         }
         index++;
      }
      Integer position = index;
      // -1 is turned into null so that a restaurant missing from the current list is ignored: no
      // scroll, no selection change and no marker update happen.
      if (!(position.intValue() > -1)) {
         position = null;
      }
      if (position == null) {
         return;
      }
      int intValue = position;
      View view = getView();
      ((RecyclerView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_recycler)))
            .smoothScrollToPosition(intValue);
      SelectionTracker restaurantsSelectionHelper = this.restaurantsSelectionHelper;
      if (restaurantsSelectionHelper == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsSelectionHelper");
         throw null;
      }
      restaurantsSelectionHelper.select(intValue);
      View mapRoot = getView();
      ((MapView) (mapRoot == null ? null : mapRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_view)))
            .getMapAsync(new MoveToItemCallback(selectedItem));
      // Before the first onViewCreated there is no subject, and only the marker swap is skipped;
      // the list has already been updated.
      io.reactivex.subjects.BehaviorSubject<ClusterManager<RestaurantListItem>> clusterManagerSubject = this.clusterManagerSubject;
      if (clusterManagerSubject != null) {
         // Moves the "selected" marker state from the previous restaurant to the new one
         final class MarkerSelectionUpdater extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               // getMarker and updateMarker come from MarkerClusterRenderer, so with any other
               // renderer the whole marker swap is skipped.
               ClusterRenderer renderer = ((ClusterManager) value).getRenderer();
               MarkerClusterRenderer clusterRenderer;
               if (renderer instanceof MarkerClusterRenderer) {
                  clusterRenderer = (MarkerClusterRenderer) renderer;
               } else {
                  clusterRenderer = null;
               }
               if (clusterRenderer != null) {
                  // The old item's flag is cleared before its marker is redrawn, so the redraw
                  // shows it unselected; when no marker is returned for it, only the flag changes.
                  RestaurantListItem previous = RestaurantsMapFragment.this.selectedRestaurant;
                  if (previous != null) {
                     previous.selected = false;
                     Marker previousMarker = clusterRenderer.getMarker(previous);
                     if (previousMarker != null) {
                        clusterRenderer.updateMarker(previous, previousMarker);
                     }
                  }
                  RestaurantListItem current = selectedItem;
                  // The flag is set before updateMarker, which draws the new item as selected; a
                  // null marker again leaves only the flag changed.
                  current.selected = true;
                  Marker currentMarker = clusterRenderer.getMarker(current);
                  if (currentMarker != null) {
                     clusterRenderer.updateMarker(selectedItem, currentMarker);
                  }
                  // selectedRestaurant is only updated when the renderer is a
                  // MarkerClusterRenderer, so with any other renderer the previous item is
                  // never cleared later.
                  RestaurantsMapFragment.this.selectedRestaurant = selectedItem;
               }
               return kotlin.Unit.INSTANCE;
            }

            public MarkerSelectionUpdater() {
               super(1);
            }
         }
         // The subscription goes into the fragment's disposables, which onViewStateChanged and onDestroyView
         // clear, so a marker update that has not run yet is dropped when a new state arrives.
         io.reactivex.disposables.Disposable disposable = clusterManagerSubject.subscribe(new MarkerSelectionUpdater()::invoke);
         io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
         kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
         kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
         disposables.add(disposable);
      }
   }

   @Override
   @SuppressLint("MissingPermission")
   public void showUserLocation(Coordinates coordinates) {
      // A null position is dropped, and so is any position while tracking is off, so the map
      // camera only follows the user when the location button's tag is true.
      if (coordinates == null) {
         return;
      }
      if (isLocationTrackingOff()) {
         return;
      }
      View view = getView();
      ((MapView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_map_view)))
            .getMapAsync(new MoveToCoordinatesCallback(coordinates, this));
   }

   /**
    * Starts a continuous location stream that feeds PlacesDistanceHandler and, when tracking is
    * on, runs a location-settings check whose result goes to PlacesLocationUpdateHandler. Both
    * subscriptions go into the presenter's disposables, which onStop clears, so calling this again
    * after a restart sets up fresh ones. Called from requestLocation when permission is already
    * held and from onRequestPermissionsResult when it is granted.
    */
   public final void startLocationUpdates() {
      PlacesPresenter presenter = this.presenter;
      if (presenter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      Context context = getContext();
      ReactiveLocationProviderConfiguration configuration = ReactiveLocationProviderConfiguration.builder().build();
      // The provider is built with a default configuration and used only for the update stream;
      // the settings check below uses its own provider.
      ReactiveLocationProvider locationObservableFactory = new ReactiveLocationProvider(context, configuration);
      // The flag is reset before subscribing, so onStart asks again unless a later step sets it
      // back to true.
      presenter.permissionGranted = false;
      LocationRequest request = LocationRequest.create();
      // Balanced power accuracy with a 5000 ms interval, so updates are asked for about every five
      // seconds.
      request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
      request.setInterval(5000L);
      io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
      ErrorLogger.LogError errorHandler = ErrorLogger.LogError.INSTANCE;
      // The request sets no cap on the number of updates, so the stream runs until disposed.
      io.reactivex.Observable<android.location.Location> locationUpdates = locationObservableFactory.getUpdatedLocation(request);
      // Each Location becomes Coordinates, and distinctUntilChanged drops a value equal to the one
      // before, so the handler sees only changes: three fixes at the same point reach it once.
      // Work is subscribed on the background scheduler and delivered on the main one.
      io.reactivex.Observable coordinatesUpdates = locationUpdates
            .map(LocationToLatLng.INSTANCE).distinctUntilChanged().subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coordinatesUpdates,
            "reactiveLocationProvider\n            .getUpdatedLocation(locationRequest)\n            .map { Coordinates(it.latitude, it.longitude) }\n            .distinctUntilChanged()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
      // The updates subscription belongs to the presenter's disposables, which onStop clears, so
      // updates stop when the fragment stops.
      if (locationDisposable != null) {
         disposables.remove(locationDisposable);
      }
      // subscribeBy takes onError, onComplete and onNext in that order: errors go to the shared
      // logger, completion does nothing, and each coordinate goes to PlacesDistanceHandler for the
      // presenter.
      locationDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(coordinatesUpdates, errorHandler, () -> Unit.INSTANCE, new PlacesDistanceHandler(presenter));
      io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, locationDisposable);
      PlacesPresenter locationPresenter = this.presenter;
      if (locationPresenter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      // The presenter gets a provider of its own, separate from the one behind the update stream.
      locationPresenter.updateLocationProvider(new ReactiveLocationProvider(getContext()));
      // When tracking is off, the settings check is skipped, so the system never asks the user to
      // change location settings; the update stream above still runs.
      if (isLocationTrackingOff()) {
         return;
      }
      PlacesPresenter settingsPresenter = this.presenter;
      if (settingsPresenter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(getContext());
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationProvider, "reactiveLocationProvider");
      // The settings check is built from a second request with the same priority and interval as
      // the update stream, so the system checks the settings that stream needs.
      // setAlwaysShow(true) marks location as needed for the app to carry on.
      LocationRequest settingsLocationRequest = LocationRequest.create();
      settingsLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
      settingsLocationRequest.setInterval(5000L);
      ArrayList<LocationRequest> requests = new ArrayList<>();
      requests.add(settingsLocationRequest);
      LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();
      io.reactivex.disposables.CompositeDisposable settingsDisposables = settingsPresenter.disposables;
      io.reactivex.Observable settingsResult = locationProvider.checkLocationSettings(settingsRequest)
            .subscribeOn(settingsPresenter.backgroundScheduler).observeOn(settingsPresenter.mainScheduler);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(settingsResult,
            "reactiveLocationProvider\n            .checkLocationSettings(settingsRequest)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
      // The result goes to PlacesLocationUpdateHandler on the main scheduler, and errors go to the
      // shared error handler.
      io.reactivex.rxkotlin.DisposableKt.plusAssign(settingsDisposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(settingsResult, errorHandler, () -> Unit.INSTANCE, new PlacesLocationUpdateHandler(settingsPresenter)));
   }

   // The location button keeps a Boolean tag; missing or false means tracking is off
   public final boolean isLocationTrackingOff() {
      View view = getView();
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
      // Only a Boolean TRUE tag counts as tracking on. A missing button, a null tag, a tag of any
      // other type or FALSE all return true, so a freshly inflated button without a tag means
      // tracking is off.
      return tracking == null || kotlin.jvm.internal.Intrinsics.areEqual(tracking, Boolean.FALSE);
   }

   /**
    * Rebuilds the tag strip as [existing CountFilter if any, AllFilter(total), then the given
    * tags]. The total adds up the counts of the TagFilter entries only: tags with counts 3 and 5
    * give AllFilter(8), and an empty list gives AllFilter(0). The CountFilter is copied over from
    * the current items, so the filter count set by onFiltersChanged survives a tag refresh.
    */
   public final void showTags(List<? extends ListFilter> tags) {
      ArrayList tagFilters = new ArrayList<>();
      for (Object item : tags) {
         if (item instanceof ListFilter.TagFilter) {
            tagFilters.add(item);
         }
      }
      // The size hint from collectionSizeOrDefault only presizes the list; it does not limit it.
      ArrayList counts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tagFilters, 10));
      for (ListFilter.TagFilter tagFilter : (ArrayList<ListFilter.TagFilter>) tagFilters) {
         counts.add(Integer.valueOf(tagFilter.tag.getCount()));
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counts, "$this$sum");
      int total = 0;
      for (Number number : (ArrayList<Number>) counts) {
         total += number.intValue();
      }
      ArrayList items = new ArrayList<>();
      ItemAdapter<ListFilter> tagsAdapter = this.tagsAdapter;
      if (tagsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      Iterator iterator = tagsAdapter.items.iterator();
      Object found;
      // Finds the first CountFilter in the current items; when none exists (before onViewCreated
      // has added it), found ends up null and the new list starts with the AllFilter.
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
      items.add(new ListFilter.AllFilter(total));
      // Every given entry is appended, while the total above counts only TagFilter entries.
      items.addAll(tags);
      ItemAdapter<ListFilter> adapter = this.tagsAdapter;
      if (adapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      adapter.setItems(items);
   }

   @Override
   public void onTagSelected(Tag tag) {
      int selectedIndex = -1;
      int index = 0;
      search: {
         found: {
            if (tag == null) {
               ItemAdapter<ListFilter> tagsAdapter = this.tagsAdapter;
               if (tagsAdapter == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
                  throw null;
               }
               for (ListFilter item : tagsAdapter.items) {
                  if (item instanceof ListFilter.AllFilter) {
                     break found;
                  }
                  index++;
               }
               break search;
            }
            ItemAdapter<ListFilter> tagsAdapter = this.tagsAdapter;
            if (tagsAdapter == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
               throw null;
            }
            for (ListFilter item : tagsAdapter.items) {
               ListFilter.TagFilter tagFilter;
               if (item instanceof ListFilter.TagFilter) {
                  tagFilter = (ListFilter.TagFilter) item;
               } else {
                  tagFilter = null;
               }
               // Entries that are not TagFilters compare as null against a non-null tag, so they
               // never match but still move the index on.
               if (kotlin.jvm.internal.Intrinsics.areEqual(tagFilter == null ? null : tagFilter.tag, tag)) {
                  break found;
               }
               index++;
            }
            break search;
         }
         selectedIndex = index;
      }
      SelectionTracker tagsSelectionHelper = this.tagsSelectionHelper;
      if (tagsSelectionHelper == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsSelectionHelper");
         throw null;
      }
      tagsSelectionHelper.select(selectedIndex);
   }

   @Override
   public void onViewStateChanged(PlacesView.ViewState state) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
      ViewStateManager<PlacesView.ViewState> viewStateDelegate = this.viewStateDelegate;
      if (viewStateDelegate == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
         throw null;
      }
      viewStateDelegate.updateVisibility(state);
      if (state instanceof PlacesView.ViewState.Loading) {
         ItemAdapter<ListItem> restaurantsAdapter = this.restaurantsAdapter;
         if (restaurantsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
            throw null;
         }
         restaurantsAdapter.setItems(loadingItems);
      } else if (state instanceof PlacesView.ViewState.Content) {
         View view = getView();
         TextView counterView = (AppCompatTextView) (view == null ? null
               : view.findViewById(su.ralrotro.android.R.id.filters_counter));
         PlacesView.ViewState.Content content = (PlacesView.ViewState.Content) state;
         // More than 99 restaurants show the restaurant_filter_max string instead of a number: 42
         // restaurants show "42" and 120 show that string.
         counterView.setText(content.restaurants.size() > 99 ? getString(su.ralrotro.android.R.string.restaurant_filter_max)
               : String.valueOf(content.restaurants.size()));
         ItemAdapter<ListItem> restaurantsAdapter = this.restaurantsAdapter;
         if (restaurantsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
            throw null;
         }
         Iterable restaurants = content.restaurants;
         ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restaurants, 10));
         for (RestaurantListItem restaurant : (Iterable<RestaurantListItem>) restaurants) {
            items.add(new ListItem.RestaurantItem(restaurant));
         }
         restaurantsAdapter.setItems(items);
         // Row 0 is selected only when there is at least one restaurant, so an empty Content state
         // leaves the tracker untouched.
         if (!content.restaurants.isEmpty()) {
            SelectionTracker restaurantsSelectionHelper = this.restaurantsSelectionHelper;
            if (restaurantsSelectionHelper == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsSelectionHelper");
               throw null;
            }
            restaurantsSelectionHelper.select(0);
         }
         // Pending marker work from the last state is dropped first. Because the subject is a
         // BehaviorSubject, UpdateMarkersConsumer runs at once if a ClusterManager already exists,
         // otherwise when the map provides one, and again on every later emission until the next
         // clear.
         this.disposables.clear();
         io.reactivex.Observable clusterManagerSubject = this.clusterManagerSubject;
         if (clusterManagerSubject != null) {
            io.reactivex.disposables.Disposable disposable = clusterManagerSubject.subscribe(new UpdateMarkersConsumer(state), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            disposables.add(disposable);
         }
         // Auto-selection runs only while no restaurant has been selected; because
         // selectedRestaurant is only set once a MarkerClusterRenderer has handled a selection,
         // each Content state before that selects the first restaurant again.
         if (selectedRestaurant == null) {
            RestaurantListItem first = kotlin.collections.CollectionsKt.firstOrNull(content.restaurants);
            if (first != null) {
               onRestaurantSelected(first);
            }
         }
      } else {
         // Every state other than Loading and Content drops pending marker work and subscribes
         // ClearClustersConsumer, which runs on the latest ClusterManager once one exists.
         this.disposables.clear();
         io.reactivex.Observable clusterManagerSubject = this.clusterManagerSubject;
         if (clusterManagerSubject != null) {
            io.reactivex.disposables.Disposable disposable = clusterManagerSubject.subscribe(ClearClustersConsumer.INSTANCE, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            disposables.add(disposable);
         }
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      AppComponent2 component = (AppComponent2) App.getComponent();
      javax.inject.Provider<Retrofit> retrofitProvider = component.navigatorRetrofitProvider;
      TagsServiceProvider tagsServiceProvider = new TagsServiceProvider(retrofitProvider);
      app.tags.TagsRepositoryFactory tagsRemoteSource = new app.tags.TagsRepositoryFactory(tagsServiceProvider);
      javax.inject.Provider<AppDatabase> databaseProvider = component.databaseProvider;
      TagsDaoProvider tagsDaoProvider = new TagsDaoProvider(databaseProvider);
      // Mappers that take no dependencies come from their shared holder instances, while the ones
      // that do are built here with their dependencies.
      TagStoreFactory tagEntityMapper = TagStoreFactory.Holder.INSTANCE;
      TagRepositoryFactory tagsCache = new TagRepositoryFactory(tagsDaoProvider, tagEntityMapper);
      TagsRepositoryFactory tagsRepository = new TagsRepositoryFactory(tagsRemoteSource, tagsCache);
      TagsInteractorFactory tagsInteractor = new TagsInteractorFactory(tagsRepository);
      RestaurantListServiceProvider restaurantListServiceProvider = new RestaurantListServiceProvider(retrofitProvider);
      RestaurantDataMapperFactory restaurantMapper = RestaurantDataMapperFactory.InstanceHolder.instance;
      RestaurantListMapperFactory restaurantListMapper = new RestaurantListMapperFactory(restaurantMapper);
      NavigatorListQueryMapperFactory listQueryMapper = NavigatorListQueryMapperFactory.Holder.instance;
      app.restaurant.list2.RestaurantListRepositoryFactory restaurantListRemoteSource = new app.restaurant.list2.RestaurantListRepositoryFactory(restaurantListServiceProvider, restaurantListMapper, listQueryMapper);
      RestaurantListDaoProvider restaurantListDaoProvider = new RestaurantListDaoProvider(databaseProvider);
      TagDaoProvider tagDaoProvider = new TagDaoProvider(databaseProvider);
      LocationMapperProvider locationEntityMapper = LocationMapperProvider.Holder.INSTANCE;
      RatingEntityProvider ratingEntityMapper = RatingEntityProvider.Holder.INSTANCE;
      RestaurantDateMapperFactory restaurantDateMapper = RestaurantDateMapperFactory.InstanceHolder.INSTANCE;
      app.restaurant.mapper.RestaurantMapperFactory restaurantEntityMapper = new app.restaurant.mapper.RestaurantMapperFactory(locationEntityMapper, ratingEntityMapper, restaurantDateMapper);
      RestaurantRepositoryFactory restaurantListCache = new RestaurantRepositoryFactory(restaurantListDaoProvider, tagDaoProvider, restaurantEntityMapper);
      RestaurantListRepositoryFactory restaurantListRepository = new RestaurantListRepositoryFactory(restaurantListRemoteSource, restaurantListCache);
      // Ratings and notifications both use the CRM Retrofit provider, and booking uses the hostess
      // one.
      javax.inject.Provider<Retrofit> secondaryRetrofitProvider = component.crmRetrofitProvider;
      RestaurantRatingServiceProvider ratingServiceProvider = new RestaurantRatingServiceProvider(secondaryRetrofitProvider);
      RestaurantRatingRepositoryFactory ratingRemoteSource = new RestaurantRatingRepositoryFactory(ratingServiceProvider);
      RatingRepositoryFactory ratingRepository = new RatingRepositoryFactory(ratingRemoteSource);
      javax.inject.Provider<Retrofit> bookingRetrofitProvider = component.hostessRetrofitProvider;
      BookingServiceProvider bookingServiceProvider = new BookingServiceProvider(bookingRetrofitProvider);
      BookingListQueryMapperFactory bookingListQueryMapper = BookingListQueryMapperFactory.create();
      BookingScheduleQueryMapperFactory bookingScheduleQueryMapper = BookingScheduleQueryMapperFactory.create();
      BookingResponseMapperFactory bookingResponseMapper = BookingResponseMapperFactory.create();
      app.booking.repository.BookingRepositoryFactory bookingRemoteSource = new app.booking.repository.BookingRepositoryFactory(bookingServiceProvider, bookingListQueryMapper, bookingScheduleQueryMapper, bookingResponseMapper);
      BookingRepositoryFactory bookingRepository = new BookingRepositoryFactory(bookingRemoteSource);
      javax.inject.Provider authorizationRepositoryProvider = component.authRepository;
      BookingScheduleServiceFactory bookingScheduleService = new BookingScheduleServiceFactory(bookingRepository, authorizationRepositoryProvider);
      RestaurantListInteractorFactory restaurantListInteractor = new RestaurantListInteractorFactory(restaurantListRepository, ratingRepository, bookingScheduleService, restaurantDateMapper);
      // Favorites go through the same navigator Retrofit provider as tags and the restaurant list,
      // and reuse the restaurant list mapper and list query mapper made above.
      javax.inject.Provider<Retrofit> favoritesRetrofitProvider = component.navigatorRetrofitProvider;
      FavoriteServiceProvider favoriteServiceProvider = new FavoriteServiceProvider(favoritesRetrofitProvider);
      EventDataMapperFactory eventMapper = EventDataMapperFactory.InstanceHolder.INSTANCE;
      EventListMapperFactory eventListMapper = new EventListMapperFactory(eventMapper, restaurantMapper);
      FavoritesRepositoryImplFactory favoritesRemoteSource = new FavoritesRepositoryImplFactory(favoriteServiceProvider, restaurantListMapper, eventListMapper, listQueryMapper);
      FavoriteManagerFactory favoriteManager = FavoriteManagerFactory.create(new FavoriteRepositoryFactory(favoritesRemoteSource), ratingRepository,
            component.restaurantItemObservable, component.restaurantItemSubject, component.eventListItemObservable,
            component.eventListItemSubject, restaurantDateMapper);
      javax.inject.Provider<Retrofit> notificationsRetrofitProvider = component.crmRetrofitProvider;
      NotificationServiceFactory notificationServiceProvider = new NotificationServiceFactory(notificationsRetrofitProvider);
      javax.inject.Provider<SharedPreferences> preferencesProvider = component.preferencesProvider;
      NotificationMessageMapperFactory notificationMessageMapper = NotificationMessageMapperFactory.InstanceHolder.instance;
      app.notification.NotificationRepositoryFactory notificationsRemoteSource = new app.notification.NotificationRepositoryFactory(notificationServiceProvider, preferencesProvider, notificationMessageMapper);
      // The notification preferences wrapper is built from the same preferences provider that the
      // notification remote source uses.
      javax.inject.Provider<SharedPreferences> notificationPreferencesProvider = component.preferencesProvider;
      NotificationPreferencesProvider notificationPreferences = new NotificationPreferencesProvider(notificationPreferencesProvider);
      IoSchedulerFactory ioScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE;
      NotificationRepositoryFactory notificationRepository = new NotificationRepositoryFactory(notificationsRemoteSource, notificationPreferences, ioScheduler);
      NotificationInteractorFactory notificationInteractor = new NotificationInteractorFactory(notificationRepository);
      javax.inject.Provider authProvider = component.authRepository;
      AuthUseCaseFactory authUseCase = new AuthUseCaseFactory(authProvider);
      RestaurantStateMapperFactory stateMapper = RestaurantStateMapperFactory.InstanceHolder.INSTANCE;
      javax.inject.Provider<io.reactivex.Observable<List<Filter>>> filtersProvider = component.filtersObservable;
      javax.inject.Provider<io.reactivex.Observable<FilterEvent>> notificationsEventsProvider = component.bindingsObservable;
      javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider = component.router;
      MainThreadSchedulerFactory mainThreadScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
      PlacesPresenterFactory presenterFactory = new PlacesPresenterFactory(tagsInteractor, restaurantListInteractor, favoriteManager,
            notificationInteractor, authUseCase, stateMapper, filtersProvider, notificationsEventsProvider, routerProvider, ioScheduler,
            mainThreadScheduler);
      // Only PlacesPresenter is registered, so the view model factory can only make that class.
      ViewModelFactory factory = new ViewModelFactory(ImmutableMap.of(PlacesPresenter.class, presenterFactory));
      viewModelFactory = factory;
      if (factory == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
      // ViewModelProvider keeps one PlacesPresenter per fragment across configuration changes, so
      // the presenter factory runs only when no stored instance exists.
      ViewModel viewModel = new ViewModelProvider(this, factory).get(PlacesPresenter.class);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(PlacesPresenter::class.java)");
      presenter = (PlacesPresenter) viewModel;
      ItemAdapter restaurantsListAdapter = new ItemAdapter(null, 1);
      this.restaurantsAdapter = restaurantsListAdapter;
      if (restaurantsListAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
         throw null;
      }
      // The tracker wraps the adapter so that select(position) can mark a row; both restaurant
      // rows and this tracker are then handed to RestaurantAdapter.
      this.restaurantsSelectionHelper = new SingleSelectionTracker(restaurantsListAdapter);
      ItemAdapter<ListItem> restaurantsAdapter = this.restaurantsAdapter;
      if (restaurantsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
         throw null;
      }
      // A row click goes through the presenter's view field rather than straight to
      // openRestaurant, so when that field is null no bottom sheet opens.
      final class RestaurantClickListener extends kotlin.jvm.internal.Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            RestaurantListItem restaurant = (RestaurantListItem) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurant, "it");
            BasePresenter presenter = RestaurantsMapFragment.this.presenter;
            if (presenter == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
               throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurant, "restaurant");
            PlacesView view = (PlacesView) presenter.view;
            if (view != null) {
               view.openRestaurant(restaurant);
            }
            return kotlin.Unit.INSTANCE;
         }

         public RestaurantClickListener() {
            super(1);
         }
      }
      RestaurantClickListener restaurantClickListener = new RestaurantClickListener();
      SelectionTracker restaurantsSelectionHelper = this.restaurantsSelectionHelper;
      if (restaurantsSelectionHelper == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsSelectionHelper");
         throw null;
      }
      restaurantsAdapter.addDelegate(new RestaurantAdapter(restaurantClickListener, false, restaurantsSelectionHelper, 2));
      ItemAdapter<ListItem> restaurantsAdapterForLoading = this.restaurantsAdapter;
      if (restaurantsAdapterForLoading == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
         throw null;
      }
      // Each delegate handles its own item type: RestaurantAdapter for RestaurantItem rows,
      // LoadingAdapter for the placeholders that onViewStateChanged shows while loading.
      restaurantsAdapterForLoading.addDelegate(new LoadingAdapter());
      ItemAdapter tagsListAdapter = new ItemAdapter(null, 1);
      this.tagsAdapter = tagsListAdapter;
      if (tagsListAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      // One tracker serves every kind of tag entry, so choosing a tag and choosing the "all" entry
      // cancel each other's selection.
      this.tagsSelectionHelper = new SingleSelectionTracker(tagsListAdapter);
      ItemAdapter<ListFilter> tagsAdapter = this.tagsAdapter;
      if (tagsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      SelectionTracker tagsSelectionHelper = this.tagsSelectionHelper;
      if (tagsSelectionHelper == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsSelectionHelper");
         throw null;
      }
      // A tag click asks the presenter to load that tag; the strip's selection is updated later
      // through onTagSelected, not here.
      final class TagClickListener extends kotlin.jvm.internal.Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            ListFilter.TagFilter tagFilter = (ListFilter.TagFilter) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagFilter, "it");
            PlacesPresenter presenter = RestaurantsMapFragment.this.presenter;
            if (presenter == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
               throw null;
            }
            presenter.loadTag(tagFilter.tag);
            return kotlin.Unit.INSTANCE;
         }

         public TagClickListener() {
            super(1);
         }
      }
      TagClickListener tagClickListener = new TagClickListener();
      tagsAdapter.addDelegate(new SelectedTagDelegate(tagsSelectionHelper, true, tagClickListener));
      ItemAdapter<ListFilter> allTagsAdapter = this.tagsAdapter;
      if (allTagsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      SelectionTracker allTagsSelectionHelper = this.tagsSelectionHelper;
      if (allTagsSelectionHelper == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsSelectionHelper");
         throw null;
      }
      // The "all" entry calls loadTag(null); onTagSelected maps a null tag back to the AllFilter's
      // position.
      final class AllTagsClickListener extends kotlin.jvm.internal.Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ListFilter.AllFilter) value, "it");
            PlacesPresenter presenter = RestaurantsMapFragment.this.presenter;
            if (presenter == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
               throw null;
            }
            presenter.loadTag(null);
            return kotlin.Unit.INSTANCE;
         }

         public AllTagsClickListener() {
            super(1);
         }
      }
      AllTagsClickListener allTagsClickListener = new AllTagsClickListener();
      allTagsAdapter.addDelegate(new TagDelegate(allTagsSelectionHelper, true, allTagsClickListener));
      ItemAdapter<ListFilter> filtersAdapter = this.tagsAdapter;
      if (filtersAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      // Opens the filters dialog unless it is already shown
      final class FiltersClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
         @Override
         public Object invoke() {
            Fragment fragment = RestaurantsMapFragment.this;
            int defaultIndex = RestaurantsMapFragment.DEFAULT_INDEX;
            FragmentActivity activity = fragment.getActivity();
            FragmentManager fragmentManager = null;
            if (activity != null) {
               FragmentManager manager = activity.getSupportFragmentManager();
               // The tag lookup stops a second tap from stacking another filters dialog on top of
               // one that is already shown.
               if (manager != null && (manager.findFragmentByTag("FiltersDialogFragment") == null ? 1 : 0) != 0) {
                  fragmentManager = manager;
               }
            }
            if (fragmentManager != null) {
               new FiltersFragment().show(fragmentManager, "FiltersDialogFragment");
            }
            return kotlin.Unit.INSTANCE;
         }

         public FiltersClickHandler() {
            super(0);
         }
      }
      FiltersClickHandler filtersClickHandler = new FiltersClickHandler();
      // FilterDelegate takes no selection tracker, so tapping the count entry only opens the
      // dialog and never changes the tag selection.
      filtersAdapter.addDelegate(new FilterDelegate(filtersClickHandler));
   }

   @Override
   public void onFiltersChanged(List<Filter> filters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filters, "filters");
      ItemAdapter<ListFilter> tagsAdapter = this.tagsAdapter;
      if (tagsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      // toMutableList makes a new list, so the adapter's current list is not changed in place
      // before setItems receives the copy.
      List items = kotlin.collections.CollectionsKt.toMutableList(tagsAdapter.items);
      ArrayList mutableItems = (ArrayList) items;
      // An empty strip has no CountFilter to replace, so nothing is written; this happens only
      // before onViewCreated has added one.
      if (mutableItems.isEmpty()) {
         return;
      }
      // Slot 0 is overwritten whatever it holds, which relies on onViewCreated and showTags keeping the
      // CountFilter first. The count is the number of filters, so 3 filters show CountFilter(3).
      mutableItems.set(0, new ListFilter.CountFilter(filters.size()));
      ItemAdapter<ListFilter> adapter = this.tagsAdapter;
      if (adapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      adapter.setItems(items);
   }

   @Override
   public void requestLocation() {
      // One request is skipped after the app-settings screen was opened from onRequestPermissionsResult, so the user is
      // not asked again at once on return.
      if (returningFromSettings) {
         returningFromSettings = false;
         return;
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "<this>");
      FragmentActivity activity = requireActivity();
      String[] permissions = LocationPermissions.PERMISSIONS;
      if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
         startLocationUpdates();
      } else {
         // Request code 6 must match the check in onRequestPermissionsResult.
         requestPermissions(permissions, 6);
      }
   }

   @Override
   public void onDestroyView() {
      // Marker subscriptions are dropped before the MapView is destroyed, so no consumer reaches a
      // destroyed map.
      disposables.clear();
      Bundle state = new Bundle();
      View view = getView();
      View fallback = null;
      View mapViewRef;
      if (view == null) {
         mapViewRef = null;
      } else {
         mapViewRef = view.findViewById(su.ralrotro.android.R.id.restaurants_map_view);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapViewRef, "restaurants_map_view");
      // The map state is saved into a fresh bundle before the map is destroyed; onViewCreated
      // falls back to it when no saved-instance bundle exists.
      ((MapView) mapViewRef).onSaveInstanceState(state);
      mapViewState = state;
      View root = getView();
      ((MapView) (root != null ? root.findViewById(su.ralrotro.android.R.id.restaurants_map_view)
            : fallback)).onDestroy();
      super.onDestroyView();
   }

   @Override
   public void showNotifications(List<NotificationMessage> notifactions) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifactions, "notifactions");
      FragmentActivity activity = getActivity();
      FragmentManager fragmentManager;
      if (activity == null || (fragmentManager = activity.getSupportFragmentManager()) == null
            || (fragmentManager.findFragmentByTag("NotificationsFragment") == null ? 1 : 0) == 0) {
         fragmentManager = null;
      }
      if (fragmentManager == null) {
         return;
      }
      Objects.requireNonNull(NotificationsFragment.Companion);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifactions, "notifications");
      NotificationsFragment fragment = NotificationsFragment.Companion.newInstance(notifactions);
      fragment.show(fragmentManager, "NotificationsFragment");
   }

   @Override
   public void onPause() {
      View view = getView();
      ((MapView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_map_view))).onPause();
      super.onPause();
   }

   @Override
   public void onNotificationsStateChanged(PlacesView.NotificationsState state) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
      if (state instanceof PlacesView.NotificationsState.Loaded) {
         Iterable notifications = ((PlacesView.NotificationsState.Loaded) state).notifications;
         ArrayList unread = new ArrayList<>();
         for (Object notification : notifications) {
            if (!((NotificationMessage) notification).read) {
               unread.add(notification);
            }
         }
         View view = getView();
         View fallback = null;
         View counterView;
         if (view == null) {
            counterView = null;
         } else {
            counterView = view.findViewById(su.ralrotro.android.R.id.restaurants_map_notifications_counter);
         }
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(counterView, "restaurants_map_notifications_counter");
         // 0 is View.VISIBLE and 8 is View.GONE, so the counter takes up no space when nothing is
         // unread.
         counterView.setVisibility(!unread.isEmpty() ? 0 : 8);
         View root = getView();
         View notificationsButton;
         if (root == null) {
            notificationsButton = null;
         } else {
            notificationsButton = root.findViewById(su.ralrotro.android.R.id.restaurants_map_notifications);
         }
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationsButton, "restaurants_map_notifications");
         notificationsButton.setVisibility(View.VISIBLE);
         View counterRoot = getView();
         ((AppCompatTextView) (counterRoot != null
               ? counterRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_notifications_counter) : fallback))
               .setText(String.valueOf(unread.size()));
      }
   }

   @Override
   public void openRestaurant(RestaurantListItem restaurantListItem) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurantListItem, "restaurantListItem");
      FragmentActivity activity = getActivity();
      FragmentManager fragmentManager;
      if (activity == null || (fragmentManager = activity.getSupportFragmentManager()) == null
            || (fragmentManager.findFragmentByTag("RestaurantBottomSheetFragment") == null ? 1 : 0) == 0) {
         fragmentManager = null;
      }
      if (fragmentManager != null) {
         RestaurantFragment.Companion.newInstance(restaurantListItem.restaurantItem.id)
               .show(fragmentManager, "RestaurantBottomSheetFragment");
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      // 6 is the location permission request
      if (requestCode == 6) {
         if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            startLocationUpdates();
         } else {
            String[] locationPermissions = LocationPermissions.PERMISSIONS;
            // shouldShowRequestPermissionRationale is false, for example, when the user has chosen
            // not to be asked again, so a new system prompt would not appear and the settings
            // screen is the way left to grant it.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(locationPermissions, locationPermissions.length))) {
               if (!isLocationTrackingOff()) {
                  returningFromSettings = true;
                  Context context = getContext();
                  if (context != null) {
                     String message = getString(su.ralrotro.android.R.string.need_location_permission);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.need_location_permission)");
                     ExtensionsKt.showToast(context, message, false, 2);
                  }
                  Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                  Context settingsContext = getContext();
                  String packageName;
                  if (settingsContext == null) {
                     packageName = null;
                  } else {
                     packageName = settingsContext.getPackageName();
                  }
                  // The "package:" URI opens this app's own details page; with no context the
                  // package part is an empty string.
                  intent.setData(Uri.fromParts("package", packageName == null ? "" : packageName, null));
                  startActivity(intent);
               }
            } else {
               PlacesPresenter presenter = this.presenter;
               if (presenter == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                  throw null;
               }
               // Setting the flag stops onStart from asking for location on the next start.
               presenter.permissionGranted = true;
            }
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      View view = getView();
      ((MapView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_map_view))).onResume();
   }

   @Override
   public void onStart() {
      super.onStart();
      View view = getView();
      ((MapView) (view == null ? null : view.findViewById(su.ralrotro.android.R.id.restaurants_map_view))).onStart();
      PlacesPresenter presenter = this.presenter;
      if (presenter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "view");
      presenter.attachView(this);
      onViewStateChanged(presenter.viewState);
      onTagsStateChanged(presenter.tagsState);
      onFiltersChanged(presenter.filters);
      presenter.loadData();
      // Location is asked for on each start until the flag is set.
      if (!presenter.permissionGranted) {
         requestLocation();
      }
   }

   @Override
   public void onStop() {
      PlacesPresenter presenter = this.presenter;
      View fallback = null;
      if (presenter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "view");
      // Presenter subscriptions, location updates included, are cleared before detaching, so no
      // callback reaches a stopped view.
      presenter.disposables.clear();
      presenter.detachView(this);
      View view = getView();
      ((MapView) (view != null ? view.findViewById(su.ralrotro.android.R.id.restaurants_map_view)
            : fallback)).onStop();
      super.onStop();
   }

   @Override
   public void onTagsStateChanged(TagsState tagsState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagsState, "tagsState");
      if (tagsState instanceof TagsState.Empty) {
         showTags(CollectionsKt.emptyList());
      } else if (tagsState instanceof TagsState.Data) {
         Iterable tags = ((TagsState.Data) tagsState).tags;
         ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tags, 10));
         for (Tag tag : (Iterable<Tag>) tags) {
            items.add(new ListFilter.TagFilter(tag));
         }
         showTags(items);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      View root = getView();
      View visaImage;
      if (root == null) {
         visaImage = null;
      } else {
         visaImage = root.findViewById(su.ralrotro.android.R.id.imgVisa);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(visaImage, "imgVisa");
      // A boolean resource controls the imgVisa view: true shows it, false makes it GONE.
      visaImage.setVisibility(getResources().getBoolean(su.ralrotro.android.R.bool.visa_enabled) ? 0 : 8);
      View progressRoot = getView();
      View progressView;
      if (progressRoot == null) {
         progressView = null;
      } else {
         progressView = progressRoot.findViewById(su.ralrotro.android.R.id.restaurants_empty_progress);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressView, "restaurants_empty_progress");
      ExtensionsKt.loop((ImageView) progressView, 0, 1);
      (this.viewStateDelegate = new ViewStateManager<>()).bindViews(PlacesView.ViewState.Hidden.class, Arrays.copyOf(new View[0], 0));
      ViewStateManager<PlacesView.ViewState> viewStateDelegate = this.viewStateDelegate;
      if (viewStateDelegate == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
         throw null;
      }
      View[] loadingViews = new View[1];
      View loadingRoot = getView();
      View loadingRecycler;
      if (loadingRoot == null) {
         loadingRecycler = null;
      } else {
         loadingRecycler = loadingRoot.findViewById(su.ralrotro.android.R.id.restaurants_recycler);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingRecycler, "restaurants_recycler");
      Class<PlacesView.ViewState.Loading> loadingState = PlacesView.ViewState.Loading.class;
      loadingViews[0] = loadingRecycler;
      viewStateDelegate.bindViews(loadingState, Arrays.copyOf(loadingViews, 1));
      ViewStateManager<PlacesView.ViewState> emptyStateDelegate = this.viewStateDelegate;
      if (emptyStateDelegate == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
         throw null;
      }
      View[] emptyViews = new View[2];
      View emptyRoot = getView();
      View emptyItems;
      if (emptyRoot == null) {
         emptyItems = null;
      } else {
         emptyItems = emptyRoot.findViewById(su.ralrotro.android.R.id.restaurants_empty_items);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyItems, "restaurants_empty_items");
      emptyViews[0] = emptyItems;
      View emptyBackgroundRoot = getView();
      View emptyBackground;
      if (emptyBackgroundRoot == null) {
         emptyBackground = null;
      } else {
         emptyBackground = emptyBackgroundRoot.findViewById(su.ralrotro.android.R.id.vRestaurantsMapBackground);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyBackground, "vRestaurantsMapBackground");
      Class<PlacesView.ViewState.Empty> emptyState = PlacesView.ViewState.Empty.class;
      emptyViews[1] = emptyBackground;
      emptyStateDelegate.bindViews(emptyState, Arrays.copyOf(emptyViews, 2));
      ViewStateManager<PlacesView.ViewState> errorStateDelegate = this.viewStateDelegate;
      if (errorStateDelegate == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
         throw null;
      }
      View[] errorViews = new View[2];
      View errorRoot = getView();
      View networkError;
      if (errorRoot == null) {
         networkError = null;
      } else {
         networkError = errorRoot.findViewById(su.ralrotro.android.R.id.restaurants_empty_network);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(networkError, "restaurants_empty_network");
      errorViews[0] = networkError;
      View errorBackgroundRoot = getView();
      View errorBackground;
      if (errorBackgroundRoot == null) {
         errorBackground = null;
      } else {
         errorBackground = errorBackgroundRoot.findViewById(su.ralrotro.android.R.id.vRestaurantsMapBackground);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorBackground, "vRestaurantsMapBackground");
      Class<PlacesView.ViewState.NetworkError> errorState = PlacesView.ViewState.NetworkError.class;
      errorViews[1] = errorBackground;
      errorStateDelegate.bindViews(errorState, Arrays.copyOf(errorViews, 2));
      ViewStateManager<PlacesView.ViewState> contentStateDelegate = this.viewStateDelegate;
      if (contentStateDelegate == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
         throw null;
      }
      View[] contentViews = new View[3];
      View contentRoot = getView();
      View contentRecycler;
      if (contentRoot == null) {
         contentRecycler = null;
      } else {
         contentRecycler = contentRoot.findViewById(su.ralrotro.android.R.id.restaurants_recycler);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentRecycler, "restaurants_recycler");
      contentViews[0] = contentRecycler;
      View counterRoot = getView();
      View filtersCounter;
      if (counterRoot == null) {
         filtersCounter = null;
      } else {
         filtersCounter = counterRoot.findViewById(su.ralrotro.android.R.id.filters_counter);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtersCounter, "filters_counter");
      contentViews[1] = filtersCounter;
      View contentBackgroundRoot = getView();
      View contentBackground;
      if (contentBackgroundRoot == null) {
         contentBackground = null;
      } else {
         contentBackground = contentBackgroundRoot.findViewById(su.ralrotro.android.R.id.vRestaurantsMapBackground);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentBackground, "vRestaurantsMapBackground");
      Class<PlacesView.ViewState.Content> contentState = PlacesView.ViewState.Content.class;
      contentViews[2] = contentBackground;
      contentStateDelegate.bindViews(contentState, Arrays.copyOf(contentViews, 3));
      // A new subject per view; subscriptions made for an older view were cleared in
      // onDestroyView, and the map callback requested below provides this view's ClusterManager.
      clusterManagerSubject = io.reactivex.subjects.BehaviorSubject.create();
      View mapRoot = getView();
      MapView mapView = (MapView) (mapRoot == null ? null
            : mapRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_view));
      Bundle mapState;
      if (bundle == null) {
         mapState = null;
      } else {
         mapState = bundle.getBundle("map_view_state");
      }
      // The saved-instance bundle comes first, then the state saved by onDestroyView; when neither exists,
      // the map starts with null.
      if (mapState == null) {
         mapState = mapViewState;
      }
      Objects.requireNonNull(mapView);
      // MapView.onCreate does disk reads, so the strict mode policy is relaxed around it
      StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
      try {
         // MapView.onCreate must run before getMapAsync and the other lifecycle calls that onStart
         // and onResume forward later.
         mapView.onCreate(mapState);
      } finally {
         StrictMode.setThreadPolicy(threadPolicy);
      }
      View mapReadyRoot = getView();
      ((MapView) (mapReadyRoot == null ? null : mapReadyRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_view)))
            .getMapAsync(new MapReadyCallback(this));
      View tagsRoot = getView();
      RecyclerView tagsRecycler = (RecyclerView) (tagsRoot == null ? null
            : tagsRoot.findViewById(su.ralrotro.android.R.id.restaurants_tags_recycler));
      // Orientation 0 is horizontal and false means not reversed, so the tags run left to right in
      // one row.
      tagsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
      View tagsAdapterRoot = getView();
      RecyclerView tagsAdapterRecycler = (RecyclerView) (tagsAdapterRoot == null ? null
            : tagsAdapterRoot.findViewById(su.ralrotro.android.R.id.restaurants_tags_recycler));
      ItemAdapter<ListFilter> tagsAdapter = this.tagsAdapter;
      if (tagsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      tagsAdapterRecycler.setAdapter(tagsAdapter);
      View filtersRoot = getView();
      ((FrameLayout) (filtersRoot == null ? null : filtersRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_filters)))
            .setOnClickListener(new FiltersClickListener(this));
      View chatRoot = getView();
      View chatButton;
      if (chatRoot == null) {
         chatButton = null;
      } else {
         chatButton = chatRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_chat);
      }
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chatButton, "restaurants_map_chat");
      // The chat button is always hidden here, and no listener is set on it.
      chatButton.setVisibility(View.GONE);
      View notificationsRoot = getView();
      ((FrameLayout) (notificationsRoot == null ? null : notificationsRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_notifications)))
            .setOnClickListener(new MarkNotificationsReadListener(this));
      View locationRoot = getView();
      ((FrameLayout) (locationRoot == null ? null : locationRoot.findViewById(su.ralrotro.android.R.id.restaurants_map_location)))
            .setOnClickListener(new LocationClickListener(this));
      View restaurantsRoot = getView();
      RecyclerView restaurantsRecycler = (RecyclerView) (restaurantsRoot == null ? null
            : restaurantsRoot.findViewById(su.ralrotro.android.R.id.restaurants_recycler));
      ItemAdapter<ListItem> restaurantsAdapter = this.restaurantsAdapter;
      if (restaurantsAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
         throw null;
      }
      restaurantsRecycler.setAdapter(restaurantsAdapter);
      Context recyclerContext = restaurantsRecycler.getContext();
      restaurantsRecycler.setLayoutManager(new LinearLayoutManager(recyclerContext));
      // Gravity 48 is Gravity.TOP, so after a fling the list snaps a row to its top edge, padding
      // included; the scroll listener then treats that top row as the selection.
      com.github.rubensousa.gravitysnaphelper.GravitySnapHelper snapHelper = new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(48, true);
      snapHelper.setSnapToPadding(true);
      snapHelper.attachToRecyclerView(restaurantsRecycler);
      View animatorRoot = getView();
      ((RecyclerView) (animatorRoot == null ? null : animatorRoot.findViewById(su.ralrotro.android.R.id.restaurants_recycler)))
            .setItemAnimator(null);
      // When scrolling stops, the first visible restaurant becomes the selected one
      restaurantsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so selection changes only when the scroll has
            // settled, not on every frame.
            if (newState == 0) {
               RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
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
                  int firstPosition = manager.findFirstVisibleItemPosition();
                  ItemAdapter<ListItem> restaurantsAdapter = RestaurantsMapFragment.this.restaurantsAdapter;
                  if (restaurantsAdapter == null) {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
                     throw null;
                  }
                  // getOrNull returns null for NO_POSITION (-1) or any position past the end, and
                  // placeholder rows fail the type check below, so nothing is selected during
                  // loading.
                  firstItem = kotlin.collections.CollectionsKt.getOrNull(restaurantsAdapter.items, firstPosition);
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
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                     throw null;
                  }
                  RestaurantListItem restaurant = restaurantItem.item;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurant, "restaurantMapItem");
                  // The selection goes through the presenter's view field, so it is dropped when
                  // that field is null.
                  PlacesView placesView = (PlacesView) presenter.view;
                  if (placesView != null) {
                     placesView.onRestaurantSelected(restaurant);
                  }
               }
            }
         }
      });
      View networkRoot = getView();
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
         // Compound drawables are removed from the network error text, and tapping it runs
         // RetryClickListener with this fragment.
         networkText.setCompoundDrawablesRelative(null, null, null, null);
         networkText.setOnClickListener(new RetryClickListener(this));
      }
      View itemsRoot = getView();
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
      ItemAdapter<ListFilter> filtersAdapter = this.tagsAdapter;
      if (filtersAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
         throw null;
      }
      // plus returns a new list with CountFilter(0) on the end. On a fresh fragment the strip is
      // empty, so it lands at slot 0, where onFiltersChanged and showTags expect it.
      filtersAdapter.setItems(kotlin.collections.CollectionsKt.plus(filtersAdapter.items, new ListFilter.CountFilter(0)));
   }

   /**
    * Ten placeholder items are made once per fragment; the same list is handed to the adapter
    * whenever the Loading state arrives.
    */
   public RestaurantsMapFragment() {
      ArrayList<ListItem.LoadingItem> items = new ArrayList<>(10);
      for (int i = 0; i < 10; i++) {
         items.add(new ListItem.LoadingItem());
      }
      loadingItems = items;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 600 is the location settings screen
      if (resultCode == android.app.Activity.RESULT_OK && requestCode == 600) {
         PlacesPresenter presenter = this.presenter;
         if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
         presenter.updateLocationProvider(new ReactiveLocationProvider(getContext()));
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(su.ralrotro.android.R.layout.fragment_restaurants_map, group, false);
   }

   @Override
   public void showNetworkError() {
      ExtensionsKt.showSnackbarResDefault(this, su.ralrotro.android.R.string.empty_state_network, 0, 2);
   }

   @Override
   public void showGpsDisabled() {
      Context context = getContext();
      if (context != null) {
         String message = getString(su.ralrotro.android.R.string.restaurant_gps_turn_on);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.restaurant_gps_turn_on)");
         ExtensionsKt.showToast(context, message, false, 2);
      }
      // Request code 600 must match the check in onActivityResult.
      startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 600);
   }
}
