/*
 * Shows one restaurant and its booking form in a bottom sheet, driven by a BookingPresenter kept
 * by a ViewModelProvider scoped to the fragment. onViewCreated wires the holders, list adapters
 * and buttons to presenter calls, attaches itself as the BookingView, redraws the states the
 * presenter already holds and starts loading with the restaurant id and the last known location.
 * The presenter answers through showRestaurantState and showBookingState, which fill the card, the
 * lists and the time picker. The view is detached in onDestroyView, and the search component taken
 * in onCreate is released in onDestroy.
 */
package app.restaurant.detail;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.Capacity;
import app.cache.inject.AppComponent2;
import app.calendar.ui.CalendarFragment;
import app.checkout.adapter.delegates.CommentAdapterDelegate;
import app.checkout.adapter.delegates.PhotoAdapterDelegate;
import app.checkout.adapter.delegates.TagAdapterDelegate;
import app.checkout.intent.GeoIntent;
import app.checkout.model.TimeListItem;
import app.comments.model.CommentItem;
import app.domain.taxi.model.TaxiOffer;
import app.geo.math.DistanceCalculator;
import app.geo.model.Coordinates;
import app.media.model.Media;
import app.photo.ui.RestaurantPhotoPreviewFragment;
import app.recycler.ItemAdapter;
import app.restaurant.booking.BookingPresenter;
import app.restaurant.booking.BookingView;
import app.restaurant.card.CheckoutTimeView;
import app.restaurant.card.DaySelectorView;
import app.restaurant.card.GuestCounterHolder;
import app.restaurant.card.RatingHolder;
import app.restaurant.card.RestaurantCardHolder;
import app.restaurant.card.RestaurantContactsHolder;
import app.restaurant.card.TaxiLocationHolder;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.model2.Restaurant;
import app.restaurant.model2.RestaurantAddress;
import app.restaurant.model2.RestaurantInfo;
import app.ui.arguments.ArgumentDelegate;
import app.ui.dialog.BottomSheetBase;
import app.web.ui.WebDialogFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import restaurant.item.RestaurantItem;
import restaurant.panorama.dialog.PanoramaDialogFragment;
import restaurant.room.RestaurantRoom;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Restaurant card shown as a bottom sheet (tag "RestaurantBottomSheetFragment"): header with photo,
 * favourite and share, rating, description, contacts, address with taxi offers, panorama rooms,
 * tags, reviews, and the table booking form (day, guests, free time, comment, policy, confirm).
 * The presenter comes from the search feature component of AppComponent2, shared through the
 * component manager while the card is open.
 */
public final class RestaurantFragment extends BottomSheetBase implements BookingView, CheckoutTimeView.CheckoutActionListener {
    public static final Companion Companion = new Companion();
    /** The same object under the name some callers use. */
    public static final Companion companion = Companion;
    /**
     * Property metadata for the restaurantId delegate; index 0 is passed by both newInstance and
     * getRestaurantId.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RestaurantFragment.class),
                    "restaurantId", "getRestaurantId()Ljava/lang/String;")
    };
    /** The request code CalendarFragment answers with. */
    public static final int REQUEST_DATE = 2019;

    /**
     * Holds the restaurant id set by newInstance and read by getRestaurantId.
     */
    public final kotlin.properties.ReadWriteProperty restaurantIdProperty = new ArgumentDelegate<String>();

    /**
     * Taken from the shared search component in onCreate; that component is released in onDestroy.
     */
    public AppComponent2.FeatureComponent component;
    public BookingPresenter presenter;
    public RestaurantCardHolder cardHolder;
    public RatingHolder ratingHolder;
    public RestaurantContactsHolder contactsHolder;
    public TaxiLocationHolder taxiLocationHolder;
    public DaySelectorView daySelectorView;
    public GuestCounterHolder guestCounterHolder;
    public CheckoutTimeView checkoutTimeView;
    public ItemAdapter<RestaurantRoom> roomsAdapter;
    public ItemAdapter<tags.model.Tag> tagsAdapter;
    public ItemAdapter<CommentItem> commentsAdapter;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The id is set before the fragment is returned, so getRestaurantId can be read once the
         * view is made.
         */
        public final RestaurantFragment newInstance(String restaurantId) {
            RestaurantFragment fragment = new RestaurantFragment();
            fragment.restaurantIdProperty.setValue(fragment, propertyDelegates[0], restaurantId);
            return fragment;
        }
    }

    public final String getRestaurantId() {
        return (String) restaurantIdProperty.getValue(this, propertyDelegates[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the release in onDestroy.
        component = (AppComponent2.FeatureComponent) App.getComponentManager().searchComponent.get();
        ViewModelProvider.Factory factory = component.createBindings();
        // The component's factory builds the presenter only when this fragment's ViewModelProvider
        // does not hold one yet; otherwise the held one, with its states, is returned.
        presenter = new ViewModelProvider(this, factory).get(BookingPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_restaurant, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardHolder = new RestaurantCardHolder(view.findViewById(R.id.headerLayout), RestaurantCardHolder.ViewMode.HEADER);
        cardHolder.setOnFavoriteChanged(checked -> {
            presenter.onFavoriteChanged(checked);
            return Unit.INSTANCE;
        });
        cardHolder.setOnShareClicked(() -> {
            presenter.shareRestaurant();
            return Unit.INSTANCE;
        });
        // openPhotos with null opens the gallery at the first photo, and does nothing until the
        // restaurant has loaded.
        view.findViewById(R.id.restaurant_image).setOnClickListener(v -> openPhotos(null));
        ratingHolder = new RatingHolder(view.findViewById(R.id.restaurantRating));
        contactsHolder = new RestaurantContactsHolder(view,
                link -> {
                    presenter.openLink(link);
                    return Unit.INSTANCE;
                },
                phone -> {
                    presenter.callRestaurant(phone);
                    return Unit.INSTANCE;
                });
        // Tapping the address opens a map, while a taxi offer opens its own URL through the
        // presenter.
        taxiLocationHolder = new TaxiLocationHolder(view.findViewById(R.id.restaurantLocationActions),
                address -> {
                    openMap(address);
                    return Unit.INSTANCE;
                },
                taxi -> {
                    presenter.openLink(taxi.getUrl());
                    return Unit.INSTANCE;
                });
        view.findViewById(R.id.restaurantInfo).setOnClickListener(new ExpandRestaurantInfoClickListener(this));

        daySelectorView = new DaySelectorView(view);
        // Both the day strip and the calendar result reach the presenter through onDateChanged.
        daySelectorView.onDateSelected = date -> {
            presenter.onDateChanged(date);
            return Unit.INSTANCE;
        };
        daySelectorView.onCalendarClicked = () -> {
            openCalendar();
            return Unit.INSTANCE;
        };
        guestCounterHolder = new GuestCounterHolder(view, count -> {
            presenter.onGuestsChanged(count);
            return Unit.INSTANCE;
        });
        checkoutTimeView = new CheckoutTimeView(view, this, comment -> {
            presenter.onCommentChanged(comment);
            return Unit.INSTANCE;
        });
        view.findViewById(R.id.confirmBookingButton).setOnClickListener(new ConfirmBookingClickListener(this));
        view.findViewById(R.id.confirmBookingButton).setEnabled(false);
        ((AppCompatCheckBox) view.findViewById(R.id.bookingPolicyCheckBox)).setOnCheckedChangeListener(new ConfirmButtonToggleListener(this));
        view.findViewById(R.id.bookingPolicyTextView).setOnClickListener(new BookingPolicyClickListener(this));
        view.findViewById(R.id.changeDateButton).setOnClickListener(new ChangeDateClickListener(this));
        view.findViewById(R.id.cancelBookingButton).setOnClickListener(new CancelBookingClickListener(this));

        // The null factory is ignored because flag 1 picks the default diff callback factory; the
        // same holds for the two adapters below.
        roomsAdapter = new ItemAdapter<>(null, 1);
        // The tapped room is not used: every room opens the same panorama dialog built from the
        // whole restaurant info.
        roomsAdapter.addDelegate(new PhotoAdapterDelegate(room -> {
            openPanorama();
            return Unit.INSTANCE;
        }));
        setupList(view.findViewById(R.id.restaurantRoomsRecycler), roomsAdapter, LinearLayoutManager.HORIZONTAL);
        tagsAdapter = new ItemAdapter<>(null, 1);
        tagsAdapter.addDelegate(new TagAdapterDelegate());
        setupList(view.findViewById(R.id.restaurantTagsRecycler), tagsAdapter, LinearLayoutManager.HORIZONTAL);
        commentsAdapter = new ItemAdapter<>(null, 1);
        // Taps on a review do nothing.
        commentsAdapter.addDelegate(new CommentAdapterDelegate(comment -> Unit.INSTANCE));
        setupList(view.findViewById(R.id.restaurantCommentsRecycler), commentsAdapter, LinearLayoutManager.VERTICAL);

        // Attached before the states are drawn, so the presenter has a view to answer the load;
        // the two show calls draw whatever states it already holds, so a recreated view is filled
        // without waiting for the load.
        presenter.attachView(this);
        showRestaurantState(presenter.restaurantState);
        showBookingState(presenter.bookingState);
        // The location goes in as an Observable, which is empty when it cannot be read.
        presenter.loadRestaurant(getRestaurantId(), lastLocation());
    }

    /**
     * Lists run top to bottom or start to end, never reversed.
     */
    private static void setupList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        recyclerView.setAdapter(adapter);
    }

    /** The last known device location, or nothing when it is not known or not permitted. */
    private Observable<Location> lastLocation() {
        try {
            // A SecurityException thrown while building the stream becomes an empty stream, so the
            // load still runs without a location.
            return new ReactiveLocationProvider(requireContext()).getLastKnownLocation();
        } catch (SecurityException e) {
            return Observable.empty();
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before the view is torn down, so the presenter stops drawing into views that
        // are going away.
        presenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when the fragment itself is destroyed, not on every view teardown, matching
        // the get in onCreate.
        App.getComponentManager().searchComponent.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only calendar answers that carry data are taken; a missing time extra falls back to the
        // current time. The day strip is moved first, then the presenter is told.
        if (requestCode == REQUEST_DATE && data != null) {
            Date date = new Date(data.getLongExtra("time", System.currentTimeMillis()));
            daySelectorView.updateCalendarDate(date);
            presenter.onDateChanged(date);
        }
    }

    // ---------------------------------------------------------------- BookingView

    @Override
    public void showRestaurant(RestaurantInfo restaurant) {
        View view = requireView();
        ((android.widget.TextView) view.findViewById(R.id.restaurantInfo)).setText(restaurant.description);
        String phone = restaurant.phone;
        // The contacts holder keeps the phone and site for its click callbacks; each row is hidden
        // when its value is null or empty.
        contactsHolder.phone = phone;
        view.findViewById(R.id.restaurantPhone).setVisibility(phone == null || phone.length() == 0 ? View.GONE : View.VISIBLE);
        String site = restaurant.site;
        contactsHolder.link = site;
        view.findViewById(R.id.restaurantLink).setVisibility(site == null || site.length() == 0 ? View.GONE : View.VISIBLE);
        List<RestaurantRoom> rooms = new ArrayList<>();
        // One room per 360 image; the preview is the small image at the same index, or the full
        // image when the small list is shorter. Example: 3 full and 2 small images give previews
        // small 0, small 1 and full 2.
        for (int i = 0; i < restaurant.images360.size(); i++) {
            String preview = i < restaurant.images360small.size() ? restaurant.images360small.get(i).getImage()
                    : restaurant.images360.get(i).getImage();
            rooms.add(new RestaurantRoom("", preview, restaurant.images360.get(i).getImage()));
        }
        roomsAdapter.setItems(rooms);
        // The room list is hidden when empty, while the tag list stays visible even with no tags.
        view.findViewById(R.id.restaurantRoomsRecycler).setVisibility(rooms.isEmpty() ? View.GONE : View.VISIBLE);
        List<tags.model.Tag> tags = new ArrayList<>();
        // Tags are shown in this order: cuisines, then services, then specials.
        tags.addAll(restaurant.cuisines);
        tags.addAll(restaurant.restServices);
        tags.addAll(restaurant.special);
        tagsAdapter.setItems(tags);
    }

    @Override
    public void showRestaurantListItem(RestaurantListItem restaurant, String name) {
        RestaurantItem item = restaurant.restaurantItem;
        // A non-null name overrides the list item's own title.
        cardHolder.setTitle(name != null ? name : item.title);
        cardHolder.setAddress(item.address);
        cardHolder.setPriceLevel(item.price);
        cardHolder.setRating(restaurant.rating);
        cardHolder.setFavorite(item.isFavorite);
        Media image = kotlin.collections.CollectionsKt.firstOrNull(item.images);
        // An image is loaded only when the first photo has a URL; otherwise the header keeps what
        // it showed.
        if (image != null && image.getImage() != null) {
            cardHolder.loadImage(image.getImage());
        }
        Coordinates coordinates = restaurant.coordinates;
        // The distance is null unless both the passed coordinates and the restaurant's are known;
        // otherwise it is the distance in km between them.
        cardHolder.setDistance(coordinates == null || item.coordinates == null ? null
                : Double.valueOf(DistanceCalculator.distanceKm(coordinates, item.coordinates)));
        ratingHolder.bindRating(restaurant.rating);
        View view = requireView();
        // The schedule row is shown only when working hours exist, and is not hidden again here.
        if (item.workingTime != null) {
            AppCompatTextView time = view.findViewById(R.id.restaurantScheduleTime);
            time.setText(item.workingTime.getStartTime() + " - " + item.workingTime.getEndTime());
            time.setVisibility(View.VISIBLE);
        }
        checkoutTimeView.actionButtons.setMenuLink(item.menuLink);
        String deliveryLink = item.deliveryLink;
        View delivery = view.findViewById(R.id.restaurantDelivery);
        delivery.setVisibility(deliveryLink == null || deliveryLink.length() == 0 ? View.GONE : View.VISIBLE);
        // The listener is set even while the row is hidden, and opens the link captured for this
        // item.
        delivery.setOnClickListener(v -> presenter.openLink(deliveryLink));
    }

    @Override
    public void showRestaurantState(RestaurantState state) {
        if (state instanceof RestaurantState.Remote) {
            Restaurant restaurant = ((RestaurantState.Remote) state).restaurant;
            RestaurantListItem listItem = ((RestaurantState.Remote) state).restaurantListItem;
            // Drawn from the list item first; the favourite flag is then set again from the full
            // restaurant, so that value wins.
            showRestaurantListItem(listItem, restaurant.item.title);
            cardHolder.setFavorite(restaurant.item.isFavorite);
            showRestaurant(restaurant.info);
            taxiLocationHolder.bindLocation(restaurant.address);
            commentsAdapter.setItems(restaurant.comments);
            requireView().findViewById(R.id.restaurantCommentsRecycler)
                    .setVisibility(restaurant.comments.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (state instanceof RestaurantState.Failed) {
            showError();
        }
    }

    @Override
    public void showBookingState(BookingState state) {
        // Progress is updated for every state before the checkout-specific parts.
        checkoutTimeView.progressVisibility.updateVisibility(state);
        View view = requireView();
        // The date and guests block is shown only while checking out.
        view.findViewById(R.id.bookingDateGuests).setVisibility(state instanceof BookingState.Checkout ? View.VISIBLE : View.GONE);
        if (state instanceof BookingState.Checkout) {
            BookingState.Checkout checkout = (BookingState.Checkout) state;
            checkoutTimeView.stateVisibility.updateVisibility(checkout.state);
            checkoutTimeView.actionButtons.setMenuLink(checkout.menu);
            checkoutTimeView.actionButtons.setCheckoutIcon(checkout.isBanquet);
            // setGuestCount runs only when the holder does not already show that count.
            if (guestCounterHolder.guestCount != checkout.numberGuests) {
                guestCounterHolder.setGuestCount(checkout.numberGuests);
            }
            // While the schedule loads, the time list is reset to the view's own items.
            if (checkout.state instanceof ScheduleState.Loading) {
                checkoutTimeView.adapter.setItems(checkoutTimeView.items);
            } else if (checkout.state instanceof ScheduleState.Data) {
                List<TimeListItem> times = new ArrayList<>();
                int selected = -1;
                // One time item per capacity; the selected index is that of the item equal to
                // timeSelected, the last one if several match. Example: a match at the third
                // capacity gives 2, so the scroller selects 2; with no match it stays -1 and the
                // scroller is left alone.
                for (Capacity capacity : ((ScheduleState.Data) checkout.state).bookingSchedule.getCapacity()) {
                    TimeListItem.TimeItem time = new TimeListItem.TimeItem(capacity);
                    if (time.equals(checkout.timeSelected)) {
                        selected = times.size();
                    }
                    times.add(time);
                }
                checkoutTimeView.adapter.setItems(times);
                if (selected >= 0) {
                    checkoutTimeView.timeScroller.select(selected);
                }
            }
        } else if (state instanceof BookingState.PhoneBooking) {
            BookingState.PhoneBooking phoneBooking = (BookingState.PhoneBooking) state;
            checkoutTimeView.actionButtons.setMenuLink(phoneBooking.menu);
            // Phone booking always shows the checkout icon with the flag set to true.
            checkoutTimeView.actionButtons.setCheckoutIcon(true);
        }
    }

    @Override
    public void showAuthRequired() {
        Toast.makeText(requireContext(), R.string.common_auth_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError() {
        Toast.makeText(requireContext(), R.string.empty_state_network, Toast.LENGTH_LONG).show();
    }

    // ---------------------------------------------------------------- CheckoutActionListener

    /** The book button: books the chosen time, or calls the restaurant when it takes bookings by phone. */
    @Override
    public void onBookClicked() {
        BookingState state = presenter.bookingState;
        if (state instanceof BookingState.PhoneBooking) {
            presenter.callRestaurant(((BookingState.PhoneBooking) state).phone);
        } else if (state instanceof BookingState.Checkout) {
            BookingState.Checkout checkout = (BookingState.Checkout) state;
            // A banquet with a known phone is booked by calling; a banquet without a phone falls
            // through to the same path as the confirm button.
            if (checkout.isBanquet && checkout.phone != null) {
                presenter.callRestaurant(checkout.phone);
            } else {
                requireView().findViewById(R.id.confirmBookingButton).performClick();
            }
        }
    }

    @Override
    public void onMenuClicked(String link) {
        presenter.openLink(link);
    }

    @Override
    public void onDataClicked(TimeListItem.TimeItem item) {
        presenter.onTimeSelected(item);
    }

    // ---------------------------------------------------------------- navigation from the card

    public final void openWebDialog(String title, String url) {
        FragmentManager manager = getParentFragmentManager();
        // The tag check keeps a second tap from stacking another web dialog over the first.
        if (manager.findFragmentByTag("WebDialog") == null) {
            WebDialogFragment.Companion.newInstance(title, url).show(manager, "WebDialog");
        }
    }

    public final void dismissDialog() {
        // Allows dismissing even after the fragment's state has been saved.
        dismissAllowingStateLoss();
    }

    private void openCalendar() {
        BookingState state = presenter.bookingState;
        // The calendar opens at the checkout date, or at the current time in any other booking
        // state.
        Date date = state instanceof BookingState.Checkout ? ((BookingState.Checkout) state).date : new Date();
        CalendarFragment calendar = new CalendarFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("time", date.getTime());
        calendar.setArguments(arguments);
        // The chosen date comes back through onActivityResult under REQUEST_DATE.
        calendar.setTargetFragment(this, REQUEST_DATE);
        calendar.show(getParentFragmentManager(), "CalendarFragment");
    }

    private void openPhotos(String selectedPhoto) {
        RestaurantState state = presenter.restaurantState;
        if (!(state instanceof RestaurantState.Remote)) {
            return;
        }
        RestaurantListItem listItem = ((RestaurantState.Remote) state).restaurantListItem;
        // Without photos nothing opens; a null selectedPhoto means the first photo.
        if (listItem.restaurantItem.images.isEmpty()) {
            return;
        }
        String photo = selectedPhoto != null ? selectedPhoto : listItem.restaurantItem.images.get(0).getImage();
        RestaurantPhotoPreviewFragment preview = new RestaurantPhotoPreviewFragment();
        preview.restaurantListItem.setValue(preview, RestaurantPhotoPreviewFragment.propertyDelegates[0], listItem);
        preview.selectedPhoto.setValue(preview, RestaurantPhotoPreviewFragment.propertyDelegates[1], photo);
        preview.show(getParentFragmentManager(), "RestaurantPhotoPreviewFragment");
    }

    private void openPanorama() {
        RestaurantState state = presenter.restaurantState;
        if (!(state instanceof RestaurantState.Remote)) {
            return;
        }
        // Property metadata index 0 sets the restaurant info the panorama dialog reads.
        PanoramaDialogFragment panorama = new PanoramaDialogFragment();
        ((kotlin.properties.ReadWriteProperty) panorama.restaurantInfoProperty).setValue(panorama,
                PanoramaDialogFragment.$$delegatedProperties[0], ((RestaurantState.Remote) state).restaurant.info);
        panorama.show(getParentFragmentManager(), "PanoramaDialogFragment");
    }

    private void openMap(RestaurantAddress address) {
        // Without known coordinates the tap does nothing.
        if (address != null && address.coordinates != null) {
            presenter.router.navigateTo(new GeoIntent(address.coordinates));
        }
    }
}
