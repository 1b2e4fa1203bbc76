/*
 * Shows a bottom sheet where the user rates a restaurant, picks improvement tags and sends the
 * feedback through a presenter held as a ViewModel. onCreate wires the presenter's repositories,
 * manager and schedulers by hand from the app component. It also links the improvement adapter to
 * a selection tracker whose state is mirrored into selectedImprovements. onViewCreated fills the
 * adapter and hands click and rating listeners a reference to this fragment. The presenter is
 * attached in onResume and detached in onPause, and render opens or closes a progress dialog found
 * by a shared tag.
 */
package app.feedback.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.cache.inject.AppComponent2
import app.cache.inject.IoSchedulerFactory
import app.cache.inject.MainThreadSchedulerFactory
import app.user.repository.UserRepositoryFactory as ProfileLocalDataSourceFactory
import app.core.empty.EmptyModelProvider
import app.feedback.repository.FeedbackRepositoryFactory as FeedbackRepositoryProvider
import app.data.user.impl.UserRepositoryFactory as UserRepositoryProvider
import app.di.feedback.FeedbackServiceProvider
import app.di.misc.ProfileDaoProvider
import app.di.misc.UserServiceProvider
import app.feedback.impl.FeedbackRepositoryImplFactory
import app.feedback.improvement.ImproveAdapter
import app.feedback.manager.FeedbackManagerFactory
import app.feedback.mapper2.CreateFeedbackRequestMapperFactory
import app.feedback.model2.Improvement
import app.feedback.presenter2.FeedbackPresenter as ComposeRestaurantFeedbackPresenter
import app.feedback.presenter2.FeedbackPresenterFactory
import app.feedback.presenter2.FeedbackView
import app.fragment.args.ProgressDialogFragment
import app.recycler.ItemAdapter
import app.recycler.selection.SetSelectionTracker
import app.restaurant.list.model2.RestaurantListItem
import app.ui.dialog.BottomSheetBase
import app.ui.viewmodel.ViewModelFactory
import app.user.repository2.UserRepositoryFactory
import app.util.ext.lazyViewModel
import app.util.ext.showSnackbarRes
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.common.collect.ImmutableMap
import androidx.recyclerview.widget.RecyclerView
import su.ralrotro.android.App
import su.ralrotro.android.R
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.feedback.mapper.FeedbackMapper
import app.user.data.UserRepository
import app.util.ext.typed
import com.willy.ratingbar.ScaleRatingBar
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Implements FeedbackView, so the presenter drives it through render, showError and hideLoading
 * while it is attached.
 */
class ComposeRestaurantFeedbackFragment : BottomSheetBase(), FeedbackView {
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var composeRestaurantFeedbackPresenter: ComposeRestaurantFeedbackPresenter
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var improvementsAdapter: ItemAdapter<Improvement>
    /**
     * Mirrors the selection tracker: an item is added when its toggle selects it and removed when
     * the toggle clears it, in the order the user tapped.
     */
    @JvmField val selectedImprovements = arrayListOf<Improvement>()
    private val restaurant: RestaurantListItem by lazyViewModel()
    /** Reads and writes the restaurant argument from Java, with [propertyDelegates] naming the property. */
    @JvmField
    val restaurantDelegate: ReadWriteProperty<Fragment, RestaurantListItem> = lazyViewModel()
    /**
     * Stays null until onViewCreated builds the list.
     */
    private var improvements: List<Improvement>? = null
    /**
     * One instance per fragment object; render checks it together with the tag lookup so the
     * dialog is not shown twice.
     */
    private val progressDialog = ProgressDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the app component is not an AppComponent2.
        val appComponent = (App.getComponent() as AppComponent2).selfRef
        val retrofitProvider = appComponent.crmRetrofitProvider
        val feedbackRepositoryProvider = FeedbackRepositoryProvider(
                FeedbackRepositoryImplFactory(FeedbackServiceProvider(retrofitProvider).typed(),
                        CreateFeedbackRequestMapperFactory.InstanceHolder.instance.typed()).typed()).typed<FeedbackMapper>()
        val userRepositoryProvider = UserRepositoryProvider(
                UserRepositoryFactory(UserServiceProvider(retrofitProvider).typed()).typed(),
                ProfileLocalDataSourceFactory(ProfileDaoProvider(appComponent.databaseProvider).typed(),
                        EmptyModelProvider.Holder.instance.typed()).typed()).typed<UserRepository>()
        val feedbackManagerFactory = FeedbackManagerFactory(feedbackRepositoryProvider,
                appComponent.authRepository, userRepositoryProvider)
        val presenterFactory = FeedbackPresenterFactory(feedbackManagerFactory.typed(),
                IoSchedulerFactory.create().typed(), MainThreadSchedulerFactory.create().typed())

        // Only the presenter class is registered in the map.
        viewModelFactory = ViewModelFactory(ImmutableMap.of(ComposeRestaurantFeedbackPresenter::class.java, presenterFactory.typed()))

        // ViewModelProviders returns the existing instance for this fragment when there is one, so
        // the factory chain above is only invoked the first time.
        composeRestaurantFeedbackPresenter = ViewModelProviders.of(this, viewModelFactory)
                .get(ComposeRestaurantFeedbackPresenter::class.java)
        improvementsAdapter = ItemAdapter<Improvement>(null, 1)

        val selectionTracker = SetSelectionTracker(improvementsAdapter)
        improvementsAdapter.addDelegate(
                ImproveAdapter(selectionTracker) { i: Improvement ->
                    val index = improvementsAdapter.items.indexOf(i)
                    selectionTracker.toggle(index)

                    // Checked after the toggle, so it reads the new state: a first tap selects the
                    // item and adds it, and a second tap removes it.
                    if (selectionTracker.isSelected(index)) {
                        selectedImprovements += i
                    } else {
                        selectedImprovements -= i
                    }
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each tag pairs a localized label with a fixed key. The list order sets the adapter
        // positions the selection tracker uses, with kitchen at 0 and price at 4.
        improvements = listOf(
                Improvement(getString(R.string.feedback_kitchen), "kitchen"),
                Improvement(getString(R.string.feedback_service), "service"),
                Improvement(getString(R.string.feedback_interior), "interior"),
                Improvement(getString(R.string.feedback_music), "music"),
                Improvement(getString(R.string.feedback_prices), "price"))

        improvementsAdapter.setItems(improvements!!)

        // A flexbox layout wraps the tag buttons onto as many rows as they need and centres each
        // row.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            justifyContent = JustifyContent.CENTER
        }

        // The !! turns a missing view id in the layout into an immediate NullPointerException.
        view.findViewById<RecyclerView>(R.id.improvementsButtonsRecycler)!!.apply {
            layoutManager = flexboxLayoutManager
            adapter = improvementsAdapter
        }

        view.findViewById<ScaleRatingBar>(R.id.restaurant_feedback_rating)!!.setOnRatingChangeListener(
                FeedbackFragmentCallback(this))

        view.findViewById<View>(R.id.send_feedback)!!.setOnClickListener(
                SubmitClickListener(this)
        )

        view.findViewById<View>(R.id.publish_feedback)!!.setOnClickListener(
                PublishToggleListener(this)
        )

        // The heading shows the title of the restaurant read through the lazyViewModel delegate.
        view.findViewById<TextView>(R.id.rate_restaurant)!!.text = restaurant.restaurantItem.title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_compose_restaurant_feedback, container, false)
    }

    override fun showError() {
        showSnackbarRes(R.string.feedback_empty_error)
    }

    override fun onResume() {
        super.onResume()
        // From here until onPause, the presenter can deliver state to render.
        composeRestaurantFeedbackPresenter.attachView(this)
    }

    override fun onPause() {
        // Detaching before super.onPause stops render calls from arriving while the fragment is
        // pausing.
        composeRestaurantFeedbackPresenter.detachView(this)
        super.onPause()
    }

    override fun hideLoading() {
        showSnackbarRes(R.string.empty_state_network)
    }

    override fun render(state: FeedbackView.ViewState) {
        when (state) {
            is FeedbackView.ViewState.Sending -> {
                val manager = fragmentManager
                // isAdded covers this fragment's own dialog object. The tag lookup covers a dialog
                // that the fragment manager still holds under the tag, for example one restored
                // after the fragment was recreated.
                if (!progressDialog.isAdded && manager != null
                        && manager.findFragmentByTag("LoadingProgressDialogFragment") == null) {
                    progressDialog.show(manager,
                            "LoadingProgressDialogFragment")
                }
            }
            is FeedbackView.ViewState.Sent -> {
                // If no fragment has the tag, casting null to DialogFragment throws and the catch
                // swallows it.
                try {
                    (fragmentManager?.findFragmentByTag("LoadingProgressDialogFragment") as DialogFragment).dismiss()
                } catch (e: Exception) {
                    // the progress dialog may already be gone
                }
                (parentFragment as? DismissListener)?.onDismiss()
                // The parent is notified before the sheet dismisses itself, and only if the parent
                // implements DismissListener.
                this.dismiss()

            }
            is FeedbackView.ViewState.Failed -> {
                // A failure only closes the progress dialog, so the sheet stays open with its
                // current rating and selections.
                try {
                    (fragmentManager?.findFragmentByTag("LoadingProgressDialogFragment") as DialogFragment).dismiss()
                } catch (e: Exception) {
                    // the progress dialog may already be gone
                }
            }
        }
    }

    /**
     * Exposes the property reference for restaurant so Java code can pass it to
     * restaurantDelegate.
     */
    companion object {
        /** The delegated properties, for Java callers of [restaurantDelegate]. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(ComposeRestaurantFeedbackFragment::restaurant)
    }
}
