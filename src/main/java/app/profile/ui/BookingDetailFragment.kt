/*
 * Shows one booking in a bottom sheet, with the restaurant header, guest count, date and time,
 * menu and location actions, and the controls for cancelling. onCreate injects dependencies built
 * from the booking argument and gets the presenter through the view model factory. onViewCreated
 * fills the fixed fields and creates the holders and the view-state manager that later renders
 * use. From onResume to onPause the fragment is attached to the presenter, renders its stored
 * state and, unless location was denied, checks location permission. render refreshes distance,
 * rating and cancel-state views, and on a requested cancel reports the changed booking to the
 * parent and closes.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import permissions.dispatcher.PermissionUtils

import app.navigation.command.BrowserCommand
import app.ui.dialog.BottomSheetBase
import app.checkout.intent.GeoIntent
import app.restaurant.card.RatingHolder
import app.restaurant.card.RestaurantCardHolder
import app.restaurant.card.RestaurantCardHolder.ViewMode
import app.restaurant.card.TaxiLocationHolder
import su.ralrotro.android.common.utils.extensions.argument
import su.ralrotro.android.common.utils.extensions.formatDate
import su.ralrotro.android.common.utils.extensions.showToast
import su.ralrotro.android.common.utils.extensions.startRotation
import app.booking.model.BookingListItem
import app.booking.model.BookingStatus
import su.ralrotro.android.domain.location.utils.getDistance
import app.bookings.presentation.OrderDetailPresenter
import app.bookings.presentation.OrderDetailView

import java.util.Locale

import su.ralrotro.android.App
import su.ralrotro.android.BuildConfig
import su.ralrotro.android.R

import app.ui.state.ViewStateManager
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BookingDetailFragment : BottomSheetBase(), OrderDetailView {
    /**
     * Assigned in onCreate. Reading it earlier throws, because it is lateinit.
     */
    lateinit var presenter: OrderDetailPresenter

    /**
     * Filled by inject in onCreate, which must run before the presenter lookup reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onViewCreated. render uses all three holders, so it needs the view to exist,
     * which onResume guarantees.
     */
    private lateinit var restaurantHeaderViewDelegate: RestaurantCardHolder
    private lateinit var restaurantLocationActionsDelegate: TaxiLocationHolder
    /**
     * Maps each CancelState subtype to the views shown while that state is current.
     */
    private lateinit var viewStateDelegate: ViewStateManager<OrderDetailView.OrderDetailState.CancelState>
    /**
     * Read through the argument() delegate by onCreate, onViewCreated and render's cancel branch.
     */
    private val bookingListItem: BookingListItem by argument()
    /** The booking the sheet shows, for Java callers. */
    val booking: BookingListItem
        get() = bookingListItem
    /** Writes the booking argument from Java, with [delegatedProperties] naming the property. */
    @JvmField
    val bookingListItemArgument: ReadWriteProperty<Fragment, BookingListItem> = argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The builder gets the booking before build, so the injected graph is made for this
        // booking. Injection must come before the factory is used below.
        App.getComponent().orderDetailComponentBuilder()
            .bookingListItem(bookingListItem)
            .build()
            .inject(this)
        // Scoping to this fragment lets the presenter, with its state and locationDenied flag,
        // outlive configuration changes.
        presenter = ViewModelProviders.of(this, viewModelFactory).get(OrderDetailPresenter::class.java)
    }

    /**
     * Called only once the location permissions are held or have just been granted.
     */
    fun requestLocation() {
        presenter.subscribeToLocation(context)
    }

    /**
     * If every location permission is held, it subscribes at once. Otherwise it asks with request
     * code 0, which onRequestPermissionsResult matches.
     */
    override fun hideProgress() {

        when (PermissionUtils.hasSelfPermissions(requireActivity(), *LocationPermissions.permissions)) {
            true -> requestLocation()
            false -> requestPermissions(LocationPermissions.permissions, 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Reacts only to the request code 0 sent from hideProgress.
        if (requestCode == 0) when (PermissionUtils.verifyPermissions(*grantResults)) {
            true -> requestLocation()
            // Setting the flag stops onResume from prompting again.
            false -> presenter.locationDenied  = true
        }

    }

    override fun render(state: OrderDetailView.OrderDetailState) {
        // Taken from the presenter's state, not the argument, so the refreshed values apply.
        val restaurantItem = state.bookingListItem.restaurantItem

        restaurantLocationActionsDelegate.bindLocation(state.address)

        // Distance is null when the restaurant item or its own coordinates are missing. The null
        // is passed on to setDistance as is.
        restaurantHeaderViewDelegate.setDistance(
            restaurantItem?.run {
                coordinates?.let {
                    getDistance(it, restaurant.coordinates)
                }
            })

        // A missing rating leaves whatever rating the header last showed.
        state.bookingListItem.restaurantItem?.rating?.let { ratingModel ->
            restaurantHeaderViewDelegate.setRating(ratingModel)
        }
        viewStateDelegate.updateVisibility(state.cancelState)

        ((dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
            // The sheet is forced open on every render. If the frame is not found, nothing
            // happens.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }

        // When the cancel state is CancelRequested, the parent is told the booking is CANCELED and the
        // sheet closes; the new item is a copy of the argument with only bookingStatus replaced.
        if (state.cancelState == OrderDetailView.OrderDetailState.CancelState.CancelRequested.INSTANCE) {
            (parentFragment as? Listener)?.onBookingChanged(bookingListItem.copy(booking = bookingListItem.booking.copy(bookingStatus = BookingStatus.CANCELED)))
            // Dismissed only after the parent has been told, so the listener sees the change
            // first.
            dismiss()
        }
        // These runs come after updateVisibility. In the primefood flavor they therefore hide
        // restaurantRating even in states that bind it, such as Cancellable.
        val primeFood = BuildConfig.FLAVOR == "primefood"
        this@BookingDetailFragment.view?.findViewById<View>(R.id.restaurantRating)!!.visibility =
            if (primeFood) View.GONE else View.VISIBLE
        this@BookingDetailFragment.view?.findViewById<View>(R.id.restaurant_rating)!!.visibility =
            if (primeFood) View.GONE else View.VISIBLE
        this@BookingDetailFragment.view?.findViewById<View>(R.id.restaurant_rating_count)!!.visibility =
            if (primeFood) View.GONE else View.VISIBLE
        // Sharing is hidden when the restaurant id is null or empty.
        this@BookingDetailFragment.view?.findViewById<View>(R.id.action_share)!!.visibility =
            if (restaurantItem?.restaurant?.id.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    override fun onResume() {
        super.onResume()
        // Attaching before render lets later state updates reach this view. Rendering the stored
        // state fills the sheet at once.
        presenter.attachView(this)
        render(presenter.state)
        // Once location is denied, resuming no longer prompts for it.
        if (!presenter.locationDenied) {
            hideProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val feedbackButton = view.findViewById<MaterialButton>(R.id.feedbackButton)!!
        feedbackButton.setOnClickListener(FeedbackDialogClickListener(this))

        // The spinner starts rotating here. It is visible only while CancelInProgress is the
        // current state.
        view.findViewById<ImageView>(R.id.cancelBookingProgress)!!.startRotation()
        val restaurantData = bookingListItem.restaurantItem
        val booking = bookingListItem.booking

        // The header is filled once from the argument. Missing strings become empty, and share
        // taps go to presenter.share.
        restaurantHeaderViewDelegate = RestaurantCardHolder(
            view.findViewById(R.id.headerLayout),
            ViewMode.HEADER
        ).apply {
            setTitle(restaurantData?.restaurant?.title ?: "")
            loadImage(restaurantData?.restaurant?.images?.firstOrNull()?.getImage() ?: "")
            setAddress(restaurantData?.restaurant?.address ?: "")
            setPriceLevel(restaurantData?.restaurant?.price)
            restaurantData?.rating?.let { ratingModel ->
                setRating(ratingModel)
            }
            setOnShareClicked(presenter::share)
        }

        // The plural form is picked by numberOfGuest and the number is put into it. For example, 2
        // picks the form for two.
        view.findViewById<AppCompatTextView>(R.id.guestTextView)!!.text = resources.getQuantityString(R.plurals.guests, booking.numberOfGuest, booking.numberOfGuest)

        // Day and short month, lowercased with the default locale. The time below uses a 24-hour
        // clock.
        view.findViewById<AppCompatTextView>(R.id.dateTextView)!!.text =
                booking.date.formatDate("dd MMM").lowercase(Locale.getDefault())
        view.findViewById<AppCompatTextView>(R.id.timeTextView)!!.text = booking.date.formatDate("HH:mm")
        val menuLink = restaurantData?.restaurant?.menuLink
        // The menu button and divider hide together when the link is null or empty. The click
        // listener is still set with that link.
        view.findViewById<View>(R.id.menuButton)!!.visibility = if (menuLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.menuDivider)!!.visibility = if (menuLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<MaterialButton>(R.id.menuButton)!!.setOnClickListener(OpenDocumentClickListener(this, menuLink))
        // The first callback opens a geo intent at the card's coordinates. The second opens its
        // URL in a browser through the presenter's router.
        restaurantLocationActionsDelegate = TaxiLocationHolder(
            view.findViewById(R.id.restaurantLocationActions),
            { restaurantCardItem -> presenter.router.navigateTo(GeoIntent(restaurantCardItem.coordinates)) },
            { presenter.router.navigateTo(BrowserCommand(it.getUrl())) }
        )

        // Binds the rating once, only when the argument has one.
        view.findViewById<View>(R.id.restaurantRating).let { RatingHolder(it) }.apply {
            restaurantData?.rating?.let { bindRating(it) }
        }
        // Each cancel state shows only the views bound to it. CancelRequested keeps the same views as
        // NotCancellable, so the layout does not jump before dismiss.
        viewStateDelegate = ViewStateManager<OrderDetailView.OrderDetailState.CancelState>().apply {
            // CancelError and CancelInProgress show only their own single view. All other action
            // views hide for them.
            bindViews(OrderDetailView.OrderDetailState.CancelState.NotCancellable::class.java, view.findViewById(R.id.actionButtonLayout), view.findViewById(R.id.restaurantRating), view.findViewById(R.id.restaurantLocationActions))
            bindViews(OrderDetailView.OrderDetailState.CancelState.Cancellable::class.java, view.findViewById(R.id.actionButtonLayout), view.findViewById(R.id.restaurantRating), view.findViewById(R.id.restaurantLocationActions), view.findViewById(R.id.cancelBookingButton))
            bindViews(OrderDetailView.OrderDetailState.CancelState.CancelError::class.java, view.findViewById(R.id.cancelBookingPendingApproval))
            bindViews(OrderDetailView.OrderDetailState.CancelState.CancelInProgress::class.java, view.findViewById(R.id.cancelBookingProgress))
            bindViews(OrderDetailView.OrderDetailState.CancelState.CancelRequested::class.java, view.findViewById(R.id.actionButtonLayout), view.findViewById(R.id.restaurantRating), view.findViewById(R.id.restaurantLocationActions))

        }

        // The restaurant title is put into the description text and may be null.
        view.findViewById<AppCompatTextView>(R.id.cancelBookingPendingApprovalDescription)!!.text = resources.getString(R.string.profile_my_orders_cancel_description, restaurantData?.restaurant?.title)
        // Each listener holds this fragment and acts on it when tapped.
        view.findViewById<MaterialButton>(R.id.cancelBookingButton)!!.setOnClickListener(PastBookingsClickListener(this))
        view.findViewById<MaterialButton>(R.id.cancelBookingPendingApprovalConfirm)!!.setOnClickListener(CancelBookingClickListener(this))
        view.findViewById<MaterialButton>(R.id.cancelBookingPendingApprovalReject)!!.setOnClickListener(ActiveBookingsClickListener(this))

    }

    /**
     * Inflated without attaching, leaving the container to the dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_profile_booking, container, false)

    override fun showError() {
        // The toast shows only while a context is attached.
        context?.let {
            it.showToast(getString(R.string.empty_state_network))
        }
    }

    override fun onPause() {
        // Detaching before super.onPause stops states from reaching a paused view. It pairs with
        // attachView in onResume.
        presenter.detachView(this)
        super.onPause()
    }

    companion object {
        /** The delegated properties, for Java callers of [bookingListItemArgument]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(BookingDetailFragment::bookingListItem)
    }

    /**
     * Implemented by the parent fragment. It is called only from render, when a cancel has been
     * requested.
     */
    interface Listener {
        fun onBookingChanged(booking: BookingListItem)
    }
}
