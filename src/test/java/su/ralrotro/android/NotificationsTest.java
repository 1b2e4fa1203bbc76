/*
 * Covers notifications against the test backend. It checks the unread counter on the map bell and
 * the list it opens, the pushes posted by FcmMessageService and the intents they carry, and
 * registration of the Firebase push token at start. Pushes are fed by starting the service with a
 * messaging-event intent and read back by title from the shadow NotificationManager. A
 * notification's saved intent can then start the main activity, as tapping it would.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.notification.model2.FilterEvent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import su.ralrotro.android.view.main.ui.activity.MainActivity;
import su.ralrotro.android.view.notifications.service.FcmMessageService;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTest {

    @Test
    public void theBellCountsUnreadMessagesAndOpensTheListWhichMarksThemRead() {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        // The counter sits on the map screen's bell; the signed-in user must have at least one
        // unread message.
        TextView counter = root.findViewById(R.id.restaurants_map_notifications_counter);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertTrue(Integer.parseInt(counter.getText().toString()) >= 1);

        click(root, R.id.restaurants_map_notifications);
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag("NotificationsFragment");
        // other test classes' feedback adds newer messages above it, so the list's items are read
        assertTrue(((app.notification.ui.NotificationsFragment) list).notificationsAdapter.items.stream().anyMatch(item ->
                item instanceof app.notification.model2.NotificationItem.MessageItem
                        && ((app.notification.model2.NotificationItem.MessageItem) item).message.equals("Вам начислено 320 бонусов")));
        // Opening the list marks the messages read, so the counter hides.
        assertEquals(View.GONE, counter.getVisibility());

        // read stays read at the next start
        MainActivity again = startMain(new Intent(Intent.ACTION_MAIN));
        // A new activity reads the read state back, so the counter stays hidden.
        assertEquals(View.GONE, again.getWindow().getDecorView().findViewById(R.id.restaurants_map_notifications_counter).getVisibility());
    }

    private static Notification push(String title, String url) {
        // The extras hold a title and a body, plus a url when one is given.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("title", title).putExtra("body", "Бронь");
        // startCommand(0, 1) passes no flags and start id 1, delivering the intent through
        // onStartCommand.
        Robolectric.buildService(FcmMessageService.class, url == null ? push : push.putExtra("url", url)).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Finds the notification by its title, so titles must differ between pushes within one
        // test; get() throws when no match was posted.
        return shadowOf(manager).getAllNotifications().stream()
                .filter(n -> title.equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())).findFirst().get();
    }

    @Test
    public void aPushAboutARestaurantOpensItsCurrentBookingAndEachNotificationKeepsItsOwnPush() throws Exception {
        BookingTest.bookTreAmiciTomorrow(storeSignIn(), "13:00", 2, "OPENED"); // the current booking

        // Without a url the notification has no content intent, so tapping it opens nothing.
        assertNull(push("Привет", null).contentIntent);
        Notification first = push("Tre Amici", "ralrotro://restaurant?id=r-1");
        push("Сулико", "ralrotro://restaurant?id=r-2");
        // Read after the second push: the first notification must still carry r-1, which it would
        // not if both shared one PendingIntent whose extras the later push replaced.
        Intent opens = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals("r-1", ((FilterEvent.BookingPushMessage) opens.getParcelableExtra("push_message")).restaurantId);

        // Starting the activity with the saved intent acts as a tap on the notification.
        MainActivity activity = startMain(opens);
        assertTrue(currentTab(activity) instanceof app.profile.ui.MainProfileFragment);
        Fragment detail = BookingTest.shown(activity.getSupportFragmentManager(), "BookingBottomSheetFragment");
        assertTrue(texts(detail.requireView()).toString(), texts(detail.requireView()).contains("Tre Amici"));
    }

    @Test
    public void theStartRegistersThePushTokenForTheSignedInUser() throws Exception {
        // The id that storeSignIn returns keys the backend's token record.
        long userId = storeSignIn();
        startMain(new Intent(Intent.ACTION_MAIN));
        com.google.android.gms.tasks.Task<String> install = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken();
        // Polls up to 50 times, about 5 seconds of sleeps, until the token task is complete and
        // the backend holds the same token; isComplete is checked first so that getResult is not
        // read early.
        for (int i = 0; i < 50 && !(install.isComplete() && install.getResult().equals(backend.fcmToken(userId))); i++) {
            Thread.sleep(100);
            idle();
        }
        String token = install.getResult();
        assertNotNull(token);
        assertEquals(token, backend.fcmToken(userId));
        // The token is also kept under fcm_token in the app preferences.
        assertEquals(token, RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("fcm_token", null));
    }
}
