/*
 * Wires the checkout section of a booking card: a horizontal row of time slots, the action
 * buttons, a comment field and two sets of state-dependent views. The constructor does all the
 * setup and looks up children by id, so the given view must already contain them. User actions
 * reach the single CheckoutActionListener through three function adapters: menu and book go
 * through MenuHolder, and slot clicks go through the time delegate. progressVisibility is keyed by
 * BookingState classes and stateVisibility by ScheduleState classes, and both register some of the
 * same views.
 */
package app.restaurant.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.adapter.decoration.RightSpacingDecoration;
import app.checkout.adapter.delegates.LoadingAdapterDelegate;
import app.checkout.adapter.delegates.TimeAdapterDelegate;
import app.checkout.model.TimeListItem;
import app.recycler.ItemAdapter;
import app.recycler.selection.SingleSelectionTracker;
import app.restaurant.booking.BookingView;
import app.ui.state.ViewStateManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.ralrotro.android.R;

public final class CheckoutTimeView {
    public final CheckoutActionListener actionListener;
    public final MenuHolder actionButtons;
    public final ItemAdapter<TimeListItem> adapter;
    public final View containerView;
    public final Function1<String, Unit> onCommentChanged;
    public final ViewStateManager<BookingView.BookingState> progressVisibility;
    public final SingleSelectionTracker timeScroller;
    public final ViewStateManager<BookingView.ScheduleState> stateVisibility;
    /**
     * Ten references to the single Loading instance, a fixed-size placeholder list for the slot
     * row.
     */
    public final List<TimeListItem.Loading> items;

    public CheckoutTimeView(View view, CheckoutTimeView.CheckoutActionListener listener, Function1<? super String, Unit> onCommentChanged) {
        this.containerView = view;
        this.actionListener = listener;
        this.onCommentChanged = (Function1<String, Unit>) onCommentChanged;
        this.adapter = new ItemAdapter(null, 1);

        ArrayList<TimeListItem.Loading> loadingItems = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            loadingItems.add(TimeListItem.Loading.INSTANCE);
        }
        this.items = loadingItems;

        View view_ActionButtonLayout = view.findViewById(R.id.actionButtonLayout);
        // MenuHolder gets the action-button layout plus adapters that route its menu and book
        // callbacks to actionListener.
        actionButtons = new MenuHolder(view_ActionButtonLayout,
                new MenuClickedFunction(actionListener),
                new BookClickedFunction(actionListener)
        );

        this.progressVisibility = new ViewStateManager<>();
        this.stateVisibility = new ViewStateManager<>();

        // Built before the delegates because TimeAdapterDelegate needs it. It tracks a single
        // selected slot over this same adapter.
        timeScroller = new SingleSelectionTracker(adapter);
        adapter.addDelegate(new TimeAdapterDelegate(timeScroller,
                new DataClickedFunction(actionListener)
        ));
        adapter.addDelegate(new LoadingAdapterDelegate());

        RecyclerView timeRecyclerView = view.findViewById(R.id.timeRecyclerView);
        // Orientation 0 is the horizontal constant and false means not reversed, so slots scroll
        // left to right.
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(timeRecyclerView.getContext(), 0, false));
        timeRecyclerView.setAdapter(adapter);
        // 5 dp of spacing, converted to pixels for this screen.
        timeRecyclerView.addItemDecoration(new RightSpacingDecoration((int) (5 * timeRecyclerView.getResources().getDisplayMetrics().density)));
        // With no item animator, a rebound slot, for example after a selection change, redraws at
        // once instead of animating.
        timeRecyclerView.setItemAnimator(null);

        View bookingComment = view.findViewById(R.id.comment_edit);
        ((TextView) bookingComment).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onCommentChanged.invoke(String.valueOf(s));
            }
        });

        // Idle is bound to the progress view, and Unavailable is registered with no views at all.
        Class<BookingView.BookingState.Idle> idleClass = BookingView.BookingState.Idle.class;
        progressVisibility.bindViews(idleClass,
                view.findViewById(R.id.booking_progress)
        );

        Class<BookingView.BookingState.Unavailable> unavailableClass = BookingView.BookingState.Unavailable.class;
        progressVisibility.bindViews(unavailableClass);
        Class<BookingView.BookingState.PhoneBooking> phoneClass = BookingView.BookingState.PhoneBooking.class;
        // PhoneBooking and Checkout both include actionButtonLayout and differ in the second view:
        // the phone-booking view versus the slot data.
        progressVisibility.bindViews(phoneClass,
                view.findViewById(R.id.actionButtonLayout),
                view.findViewById(R.id.booking_by_phone)
        );
        Class<BookingView.BookingState.Checkout> checkoutClass = BookingView.BookingState.Checkout.class;
        progressVisibility.bindViews(checkoutClass,
                view.findViewById(R.id.actionButtonLayout),
                view.findViewById(R.id.checkout_state_data)
        );

        // schedule
        Class<BookingView.ScheduleState.Data> availableClass = BookingView.ScheduleState.Data.class;
        stateVisibility.bindViews(availableClass,
                view.findViewById(R.id.checkout_state_data),
                view.findViewById(R.id.actionButtonLayout)
        );
        Class<BookingView.ScheduleState.Loading> loadingClass = BookingView.ScheduleState.Loading.class;
        stateVisibility.bindViews(loadingClass,
                view.findViewById(R.id.checkout_state_data),
                view.findViewById(R.id.actionButtonLayout)
        );
        // Unselected reuses booking_progress, which the other manager also binds for BookingState
        // Idle.
        Class<BookingView.ScheduleState.Unselected> unselectedClass = BookingView.ScheduleState.Unselected.class;
        stateVisibility.bindViews(unselectedClass,
                view.findViewById(R.id.booking_progress)
        );
        Class<BookingView.ScheduleState.Confirmed> confirmedClass = BookingView.ScheduleState.Confirmed.class;
        stateVisibility.bindViews(confirmedClass,
                view.findViewById(R.id.checkout_state_success)
        );
        // Cancelled and Failed share the same error view.
        Class<BookingView.ScheduleState.Cancelled> cancelledClass = BookingView.ScheduleState.Cancelled.class;
        stateVisibility.bindViews(cancelledClass,
                view.findViewById(R.id.checkout_state_error)
        );
        Class<BookingView.ScheduleState.Failed> failedClass = BookingView.ScheduleState.Failed.class;
        stateVisibility.bindViews(failedClass,
                view.findViewById(R.id.checkout_state_error)
        );
    }

    /**
     * onMenuClicked receives a link already checked for null by MenuClickedFunction, and
     * onDataClicked receives a non-null slot from the time list.
     */
    public interface CheckoutActionListener {
        void onBookClicked();

        void onMenuClicked(String link);

        void onDataClicked(TimeListItem.TimeItem item);
    }

}
