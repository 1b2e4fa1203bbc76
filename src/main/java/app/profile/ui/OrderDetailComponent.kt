package app.profile.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import app.booking.data.BookingRepository
import app.booking.model.Booking
import app.booking.model.BookingListItem
import app.booking.model.BookingStatus
import app.booking.usecase.BookingInteractor
import app.booking.usecase.BookingInteractorFactory
import app.bookings.presentation.OnCoordinatesChanged
import app.bookings.presentation.OnLinkClicked
import app.bookings.presentation.OrderDetailPresenter
import app.bookings.presentation.OrderDetailPresenterFactory
import app.cache.inject.AppComponent
import app.cache.inject.AppComponent2
import app.cache.inject.IoSchedulerFactory
import app.cache.inject.MainThreadSchedulerFactory
import app.client.core.presentation.bookings.mapper.OrderDetailStateMapper
import app.delivery.api.DeliveryRepository
import app.geo.model.Coordinates
import app.restaurant.list.model2.RestaurantListItem
import app.ui.viewmodel.ViewModelFactory
import com.google.common.collect.ImmutableMap
import io.branch.indexing.BranchUniversalObject
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Provider
import logging.ErrorLogger
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import restaurant.item.RestaurantItem

/**
 * The booking detail graph: the app-wide providers of [AppComponent2] plus the booking the sheet
 * was opened for. [inject] gives the fragment the factory of its [OrderDetailPresenter].
 */
class OrderDetailComponent(
    private val appComponent: AppComponent2,
    private val bookingListItem: BookingListItem
) {

    /**
     * Collects the booking before build; the component cannot be made without one.
     */
    class Builder(private val appComponent: AppComponent2) {
        private var bookingListItem: BookingListItem? = null

        fun bookingListItem(bookingListItem: BookingListItem): Builder {
            this.bookingListItem = bookingListItem
            return this
        }

        /**
         * Throws IllegalStateException when bookingListItem was never called, so every built
         * component holds a booking.
         */
        fun build(): OrderDetailComponent = OrderDetailComponent(appComponent,
            bookingListItem ?: throw IllegalStateException("bookingListItem must be set"))
    }

    /**
     * The casts only change generic types, which are erased at runtime, so a wrong type would fail
     * where the provider's value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun inject(fragment: BookingDetailFragment) {
        // Each inject builds a new FeatureComponent from the app component.
        val feature = AppComponent2.FeatureComponent(appComponent)
        val booking = bookingListItem
        // The booking is captured once, so every presenter this factory makes gets the item this
        // component was built with.
        val presenterFactory = OrderDetailPresenterFactory(
            Provider { booking },
            appComponent.router,
            feature.restaurantInteractor,
            BookingInteractorFactory(feature.bookingRepository as Provider<DeliveryRepository>) as Provider<BookingInteractor>,
            feature.deepLinkInteractor,
            Provider { OrderDetailStateMapper() },
            IoSchedulerFactory.create() as Provider<Scheduler>,
            MainThreadSchedulerFactory.create() as Provider<Scheduler>
        )
        // OrderDetailPresenter is the only class in the map handed to the fragment.
        fragment.viewModelFactory = ViewModelFactory(
            ImmutableMap.of(OrderDetailPresenter::class.java, presenterFactory as Provider<ViewModel>))
    }
}

/** The component builder the booking sheet asks the app component for. */
fun AppComponent.orderDetailComponentBuilder(): OrderDetailComponent.Builder =
    OrderDetailComponent.Builder((this as AppComponent2).selfRef)

/** The restaurant of the list item. */
val RestaurantListItem.restaurant: RestaurantItem
    get() = restaurantItem

/** A copy of the booking with the given status. */
fun Booking.copy(bookingStatus: BookingStatus = this.bookingStatus): Booking =
    Booking(id, userId, primepassId, date, visitTime, numberOfGuest, deposit, timeKey, bookingStatus)

/** A copy of the item with the given booking and restaurant. */
fun BookingListItem.copy(booking: Booking = this.booking, restaurantItem: RestaurantListItem? = this.restaurantItem): BookingListItem =
    BookingListItem(booking, restaurantItem)

/**
 * Takes the last known location; each fix moves the booking's item to it and reloads the address
 * (see [OnCoordinatesChanged]). Needs the location permissions granted.
 */
@SuppressLint("MissingPermission")
fun OrderDetailPresenter.subscribeToLocation(context: Context?) {
    // Without a context no location provider can be made, so nothing is subscribed.
    if (context == null) return
    // Only latitude and longitude reach the presenter; the rest of the fix is dropped.
    val coordinates = ReactiveLocationProvider(context).lastKnownLocation
        .map { Coordinates(it.latitude, it.longitude) }
        .subscribeOn(backgroundScheduler)
        .observeOn(mainScheduler)
    val onCoordinates = OnCoordinatesChanged(this)
    // Errors go to ErrorLogger rather than being thrown from the stream, and the subscription
    // joins the presenter's disposables.
    disposables += coordinates.subscribeBy(onError = ErrorLogger.LogError.INSTANCE, onNext = { onCoordinates.invoke(it) })
}

/** Makes a short link to the booking's restaurant and hands it to the router as a share action. */
fun OrderDetailPresenter.share() {
    // Shares nothing when the item has no restaurant.
    val restaurant = state.bookingListItem.restaurantItem?.restaurantItem ?: return
    val creator = deepLinkInteractor.deepLinkProvider
    val universalObject = BranchUniversalObject()
    universalObject.setCanonicalIdentifier("restaurant/" + restaurant.id)
    universalObject.setTitle(restaurant.title)
    // An empty image URL is sent when the restaurant has no images.
    universalObject.setContentImageUrl(restaurant.images?.firstOrNull()?.getImage() ?: "")
    // The short link is observed on mainScheduler, where OnLinkClicked runs.
    val link = deepLinkInteractor
        .subscribeOnMainThread(creator.createShortUrl(universalObject,
            creator.createLinkProperties("restaurant", restaurant.id, restaurant.title)))
        .observeOn(mainScheduler)
        .subscribeOn(backgroundScheduler)
    val onLink = OnLinkClicked(this)
    disposables += link.subscribeBy(onError = ErrorLogger.LogError.INSTANCE, onSuccess = { onLink.invoke(it) })
}
