package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

import app.restaurant.booking.BookingView;
import app.restaurant.detail.RestaurantFragment;
import app.profile.ui.BookingDetailFragment;

/** Table booking in the restaurant card. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends AppTest {

    @Test
    public void aSignedInUserBooksAFreeSlotAndSeesItInMyBookings() {
        long user = storeSignIn();
        RestaurantFragment card = RestaurantCardTest.openCard("Сулико");
        click(card.requireView(), R.id.tomorrowCardView);
        clickText(card.requireView(), "12:00");
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        click(card.requireView(), R.id.confirmBookingButton);
        String tomorrow = LocalDate.now(ZoneId.systemDefault()).plusDays(1).toString();
        String read = bookings(user);
        assertTrue(read, read.contains("\"date\":\"" + tomorrow + "T12:00:00\""));
        android.app.Activity activity = card.requireActivity();
        card.dismiss();
        idle();
        click(activity.getWindow().getDecorView(), R.id.main_tab_profile);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Сулико"));
    }

    @Test
    public void confirmingWithNoSlotChosenBooksNothing() {
        long user = storeSignIn();
        String before = bookings(user);
        RestaurantFragment card = RestaurantCardTest.openCard("Tre Amici");
        click(card.requireView(), R.id.tomorrowCardView);
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        click(card.requireView(), R.id.confirmBookingButton);
        assertTrue(before.equals(bookings(user)));
    }

    @Test
    public void aSignedOutUserIsAskedToSignInAndKeepsTheChosenSlot() {
        RestaurantFragment card = RestaurantCardTest.openCard("Сулико");
        click(card.requireView(), R.id.tomorrowCardView);
        clickText(card.requireView(), "12:30");
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        click(card.requireView(), R.id.confirmBookingButton);
        assertEquals(card.getString(R.string.common_auth_error), ShadowToast.getTextOfLatestToast());
        assertEquals("12:30", ((BookingView.BookingState.Checkout) card.presenter.bookingState).timeSelected.capacity.getTime());
    }

    @Test
    public void aBookingCancelledFromItsDetailIsCancelledInTheBackend() {
        long user = storeSignIn();
        BookingDetailFragment detail = openBookedDetail("13:00");
        click(detail.requireView(), R.id.cancelBookingButton);
        click(detail.requireView(), R.id.cancelBookingPendingApprovalConfirm);
        String read = bookings(user);
        assertTrue(read, read.contains("\"status\":\"CANCELED\""));
    }

    /** Books Сулико tomorrow at this time and opens the booking's detail from the profile's bookings. */
    static BookingDetailFragment openBookedDetail(String time) {
        RestaurantFragment card = RestaurantCardTest.openCard("Сулико");
        click(card.requireView(), R.id.tomorrowCardView);
        clickText(card.requireView(), time);
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        click(card.requireView(), R.id.confirmBookingButton);
        android.app.Activity activity = card.requireActivity();
        card.dismiss();
        idle();
        click(activity.getWindow().getDecorView(), R.id.main_tab_profile);
        clickText(activity.getWindow().getDecorView(), "Сулико");
        return (BookingDetailFragment) shown(
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), "BookingBottomSheetFragment");
    }

    /** The fragment added under this tag anywhere in the fragment tree. */
    static androidx.fragment.app.Fragment shown(androidx.fragment.app.FragmentManager manager, String tag) {
        androidx.fragment.app.Fragment found = manager.findFragmentByTag(tag);
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (found == null) found = shown(f.getChildFragmentManager(), tag);
        }
        return found;
    }

    private static String bookings(long user) {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getString("hostesToken", null);
        return backendGet("hostess", "reservation/booking?user_id=" + user,
                "Contractor-Id", BackendServer.CONTRACTOR_ID, "Authorization", "Bearer " + token);
    }
}
