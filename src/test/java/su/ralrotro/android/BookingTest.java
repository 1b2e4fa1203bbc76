/*
 * Robolectric tests that drive the restaurant card's booking flow in the app and then check the
 * result against the local backend over HTTP. Each flow opens a card through
 * RestaurantCardTest.openCard, picks tomorrow, a time and the policy checkbox, and only then
 * presses confirm, because confirm acts on whatever was chosen before it. Backend state is read
 * back through bookings(), which uses the hostess token the app saved after storeSignIn.
 * bookTreAmiciTomorrow writes a competing booking the same way. The static helpers are
 * package-visible, so other tests in the package can call them.
 */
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
@org.robolectric.annotation.Config(qualifiers = "h1200dp") // My bookings' rows on screen below the tab row
public class BookingTest extends AppTest {

    @Test
    public void aSignedInUserBooksAFreeSlotAndSeesItInMyBookings() {
        // The returned id is used as the backend user id; GET reservation/booking answers 403 when
        // user_id differs from the token's user.
        long user = storeSignIn();
        RestaurantFragment card = RestaurantCardTest.openCard("Сулико");
        assertTrue(card.requireView().findViewById(R.id.todayCardView).isSelected()); // the day the card books at first
        click(card.requireView(), R.id.tomorrowCardView);
        clickText(card.requireView(), "12:00");
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        click(card.requireView(), R.id.confirmBookingButton);
        // The backend stores a booking's date as yyyy-MM-dd'T'HH:mm:ss with no zone, so 12:00
        // tomorrow reads "<tomorrow>T12:00:00". Gson prints it without spaces, which lets a plain
        // substring match work.
        String tomorrow = LocalDate.now(ZoneId.systemDefault()).plusDays(1).toString();
        // The raw reply envelope lists this user's bookings newest first and is passed as the
        // assertion message, so a failure shows what the backend holds.
        String read = bookings(user);
        assertTrue(read, read.contains("\"date\":\"" + tomorrow + "T12:00:00\""));
        android.app.Activity activity = card.requireActivity();
        card.dismiss();
        // idle() runs after the dismissal so the card is gone before the profile tab is tapped in
        // the main window.
        idle();
        click(activity.getWindow().getDecorView(), R.id.main_tab_profile);
        // My bookings must show the restaurant's title somewhere among the texts on screen.
        assertTrue(texts(activity.getWindow().getDecorView()).toString(), texts(activity.getWindow().getDecorView()).contains("Сулико"));
    }

    @Test
    public void confirmingWithNoSlotChosenBooksNothing() {
        long user = storeSignIn();
        // The whole reply is kept as a string. Any new booking would add a row with a new id to
        // it, so equal strings mean nothing was booked.
        String before = bookings(user);
        RestaurantFragment card = RestaurantCardTest.openCard("Tre Amici");
        // Tomorrow is picked but no time, so confirm runs with no slot chosen.
        click(card.requireView(), R.id.tomorrowCardView);
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        click(card.requireView(), R.id.confirmBookingButton);
        assertTrue(before.equals(bookings(user)));
    }

    @Test
    public void aSignedOutUserIsAskedToSignInAndKeepsTheChosenSlot() {
        // No sign-in happens before this flow.
        RestaurantFragment card = RestaurantCardTest.openCard("Сулико");
        click(card.requireView(), R.id.tomorrowCardView);
        clickText(card.requireView(), "12:30");
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        click(card.requireView(), R.id.confirmBookingButton);
        // The expected toast text is read from the fragment's own resources, so the check follows
        // the app's wording in any locale.
        assertEquals(card.getString(R.string.common_auth_error), ShadowToast.getTextOfLatestToast());
        // The cast requires the presenter to still be in the Checkout state, where any other state
        // throws ClassCastException, and the chosen capacity's time must still be 12:30.
        assertEquals("12:30", ((BookingView.BookingState.Checkout) card.presenter.bookingState).timeSelected.capacity.getTime());
    }

    @Test
    public void aBookingCancelledFromItsDetailIsCancelledInTheBackend() {
        long user = storeSignIn();
        BookingDetailFragment detail = openBookedDetail("13:00");
        // Cancelling takes two taps: the cancel button, then its confirmation in the detail.
        click(detail.requireView(), R.id.cancelBookingButton);
        click(detail.requireView(), R.id.cancelBookingPendingApprovalConfirm);
        String read = bookings(user);
        // PUT booking/cancel only sets status to CANCELED on the stored booking, so the read-back
        // still lists it with that status.
        assertTrue(read, read.contains("\"status\":\"CANCELED\""));
    }

    @Test
    public void aSlotTakenBeforeConfirmShowsTheFailedStateWhichOffersTheWebsite() throws Exception {
        long user = storeSignIn();
        RestaurantFragment card = RestaurantCardTest.openCard("Tre Amici");
        click(card.requireView(), R.id.tomorrowCardView);
        clickText(card.requireView(), "15:00");
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        bookTreAmiciTomorrow(user, "15:00", 10, "NEW"); // another booking fills the restaurant (capacity 10)

        // The competing booking lands after the slot was chosen but before confirm. With 10 guests
        // already at 15:00, booked() for 15:00 to 16:30 is 10, so 10 plus any guest count of 1 or
        // more exceeds a capacity of 10. createBooking then answers HTTP 200 with an error
        // envelope (code 5).
        click(card.requireView(), R.id.confirmBookingButton);
        // Failed is a singleton INSTANCE, so equality checks for exactly that state.
        assertEquals(BookingView.ScheduleState.Failed.INSTANCE, ((BookingView.BookingState.Checkout) card.presenter.bookingState).state);
        android.app.Activity activity = card.requireActivity();
        // The failed state's website button must replace main_container's fragment with the
        // restaurant web page.
        clickText(card.requireView(), "Book on the website");
        assertTrue(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_container)
                instanceof app.restaurant.web.fragment.RestaurantWebFragment);
    }

    @Test
    public void theHistoryShowsItsTabRowAndDeliveryOpensItsPage() {
        storeSignIn();
        su.ralrotro.android.view.main.ui.activity.MainActivity activity = startMain(new android.content.Intent(android.content.Intent.ACTION_MAIN));
        click(activity.getWindow().getDecorView(), R.id.main_tab_profile);
        // History shows a tab row, and both the Delivery and the Restaurants titles must be on
        // screen.
        clickText(activity.getWindow().getDecorView(), "History");
        java.util.List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Delivery") && shown.contains("Restaurants"));
        // Delivery opens its web page in main_container rather than inside the profile.
        clickText(activity.getWindow().getDecorView(), "Delivery");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container)
                instanceof app.restaurant.web.fragment.RestaurantWebFragment);
    }

    /** Books Tre Amici (place 101) tomorrow in the backend, as the restaurant or another device would. */
    static void bookTreAmiciTomorrow(long user, String time, int guests, String status) throws java.io.IOException {
        // The token comes from the app's "app_preferences" under "hostesToken", the key the
        // backend's sign-in reply uses. With none stored, the header becomes "Bearer null", which
        // the backend rejects with 401.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getString("hostesToken", null);
        // Every hostess route requires the Contractor-Id header. The bearer token names the user,
        // who must equal user_id in the body or the backend answers 403.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl("hostess") + "reservation/booking").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Contractor-Id", BackendServer.CONTRACTOR_ID);
        post.setRequestProperty("Authorization", "Bearer " + token);
        post.setRequestProperty("Content-Type", "application/json");
        post.setDoOutput(true);
        // place_id 101 is matched against primepass_id. The date is tomorrow + "T" + time + ":00",
        // so "15:00" becomes "...T15:00:00", a full 19-character local date-time. A time that is
        // not one of the place's 30-minute slots, or that has passed, gets a 500 refusal.
        post.getOutputStream().write(("{\"user_id\":" + user + ",\"place_id\":101,\"guest\":" + guests + ",\"status\":\"" + status
                + "\",\"date\":\"" + LocalDate.now(ZoneId.systemDefault()).plusDays(1) + "T" + time + ":00\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the reply; a wrong user, an unknown
        // place or a refused time gives 4xx or 500 and fails here.
        assertEquals(200, post.getResponseCode());
    }

    /** Books Сулико tomorrow at this time and opens the booking's detail from the profile's bookings. */
    static BookingDetailFragment openBookedDetail(String time) {
        RestaurantFragment card = RestaurantCardTest.openCard("Сулико");
        click(card.requireView(), R.id.tomorrowCardView);
        clickText(card.requireView(), time);
        click(card.requireView(), R.id.bookingPolicyCheckBox);
        // The same order as any booking: day, time, policy checkbox, then confirm.
        click(card.requireView(), R.id.confirmBookingButton);
        android.app.Activity activity = card.requireActivity();
        card.dismiss();
        idle();
        click(activity.getWindow().getDecorView(), R.id.main_tab_profile);
        // Tapping the booking's row by the restaurant title opens the detail sheet, which is then
        // searched for by tag through nested fragment managers.
        clickText(activity.getWindow().getDecorView(), "Сулико");
        return (BookingDetailFragment) shown(
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), "BookingBottomSheetFragment");
    }

    /** The fragment added under this tag anywhere in the fragment tree. */
    static androidx.fragment.app.Fragment shown(androidx.fragment.app.FragmentManager manager, String tag) {
        // Depth-first search. This manager is checked first, then each fragment's child manager in
        // getFragments order. Once found is set, the remaining fragments are skipped, and null
        // comes back when no manager holds the tag.
        androidx.fragment.app.Fragment found = manager.findFragmentByTag(tag);
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (found == null) found = shown(f.getChildFragmentManager(), tag);
        }
        return found;
    }

    private static String bookings(long user) {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getString("hostesToken", null);
        // All of this user's bookings at any place, as the raw reply body. The backend needs
        // Contractor-Id and the hostess bearer token, and it drops each booking's comment field.
        return backendGet("hostess", "reservation/booking?user_id=" + user,
                "Contractor-Id", BackendServer.CONTRACTOR_ID, "Authorization", "Bearer " + token);
    }
}
