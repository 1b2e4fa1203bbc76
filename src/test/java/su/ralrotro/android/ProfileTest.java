/*
 * Checks the profile tab against the test backend's client with phone 79990000001. It covers the
 * sign-in prompt when signed out, the loyalty card and its code, the favourites list, editing the
 * name and avatar, and the card detail's wallet pass and rules page. Most tests sign in, start the
 * main activity and open the profile tab, then reach deeper screens through settings or by
 * clicking texts. Results are read back from the backend's client record or its HTTP endpoints,
 * and openProfileEdit is the shared route to the edit screen.
 */
package su.ralrotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.auth.view.AuthFragment;
import app.avatar.view.ProfileEditFragment;
import app.profile.ui.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp") // the whole settings list on screen
public class ProfileTest extends AppTest {

    /**
     * The fragment inside the profile tab's container, which switches between the auth screen and
     * the profile.
     */
    private static Fragment profileChild(MainActivity activity) {
        return currentTab(activity).getChildFragmentManager().findFragmentById(R.id.main_profile_fragment_container);
    }

    @Test
    public void signedOutTheProfileTabAsksToSignIn() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        click(activity.getWindow().getDecorView(), R.id.main_tab_profile);
        // With no stored sign-in the tab holds the auth screen.
        assertTrue(profileChild(activity) instanceof AuthFragment);
    }

    @Test
    public void signedInTheProfileTabShowsTheLoyaltyCardFromTheBackend() {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        assertTrue(String.valueOf(profileChild(activity)), profileChild(activity) instanceof ProfileFragment);
        java.util.List<String> shown = texts(root);
        com.google.gson.JsonObject client = backend.client("79990000001");
        // The full name as the profile shows it: name and surname joined by one space.
        String name = client.get("name").getAsString() + " " + client.get("surname").getAsString();
        // Both the full name and the discount card number must appear among the window's texts.
        assertTrue(shown.toString(), shown.contains(name) && shown.contains(client.get("num_discount_card").getAsString()));
        // the card's code loaded at once and by the refresh that starts with the screen: no reload button
        assertEquals(View.GONE, root.findViewById(R.id.reloadQrCodeImageView).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.qrCodeImageView).getVisibility());
    }

    @Test
    public void aFavouriteMadeElsewhereShowsInTheFavouritesListWhereItsHeartRemovesIt() throws Exception {
        long user = storeSignIn();
        // Adds the favourite straight through the navigator API, outside the app, with the app
        // token and the signed-in user's id as the bearer token.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(
                backend.baseUrl("navigator") + "favorites?type=restaurants&resource=r-1").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("x-app-token", backend.APP_TOKEN);
        post.setRequestProperty("Authorization", "Bearer " + user);
        // The backend must accept the favourite before the app starts, so the list picks it up
        // when it loads.
        assertEquals(200, post.getResponseCode());
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        clickText(root, "Favourites");
        assertTrue(texts(root).toString(), texts(root).contains("Tre Amici"));
        // its heart takes it out of the favourites
        EventsTest.heart(root, "Tre Amici", R.id.restaurant_heart).performClick();
        idle();
        // Asks the backend for the restaurant screen as this user, so the removal is checked on
        // the server and not only in the list.
        String read = backendGet("navigator", "screens/restaurant?id=r-1",
                "x-app-token", backend.APP_TOKEN, "Authorization", "Bearer " + user);
        assertTrue(read, read.contains("\"is_favorite\":false"));
        // The row still opens the restaurant card after its heart was cleared.
        clickText(root, "Tre Amici");
        assertTrue(BookingTest.shown(activity.getSupportFragmentManager(), "RestaurantBottomSheetFragment") instanceof app.restaurant.detail.RestaurantFragment);
    }

    private static Fragment openProfileEdit(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        click(root, R.id.settingsImageView);
        // Settings fills the main container, and the Edit profile row is clicked there by its
        // text.
        clickText(activity.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView(), "Edit profile");
        // Returns whatever now fills the container; callers check that it is the edit screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void anEditedNameIsSavedInTheBackend() {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        Fragment edit = openProfileEdit(activity);
        assertTrue(String.valueOf(edit), edit instanceof ProfileEditFragment);
        android.widget.EditText name = edit.requireView().findViewById(R.id.nameEditText);
        // The starting values come from the backend's client: the name Иван and the male gender.
        assertEquals("Иван", name.getText().toString());
        assertEquals(edit.getString(R.string.profile_gender_male),
                ((android.widget.TextView) edit.requireView().findViewById(R.id.genderText)).getText().toString());
        name.setText("Пётр");
        idle();
        click(edit.requireView(), R.id.doneButton);
        // Only the name was changed; the gender goes back unchanged as M.
        assertEquals("Пётр", backend.client("79990000001").get("name").getAsString());
        assertEquals("M", backend.client("79990000001").get("gender").getAsString());
    }

    @Test
    public void theCardDetailHandsTheWalletPassToTheWalletApp() throws Exception {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        String card = backend.client("79990000001").get("num_discount_card").getAsString();
        clickText(root, card);
        // CardDetailFragment sits two or three levels under the tab: the stream searches the tab's
        // grandchildren and their children, and orElseThrow fails the test when none matches.
        Fragment detail = currentTab(activity).getChildFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(f -> f instanceof app.profile.ui.CardDetailFragment).findFirst().orElseThrow();
        click(detail.requireView(), R.id.card_add_to_wallet_button);
        Intent pass = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pass.getAction());
        // The intent targets the package named in walletpass_package and points at a file shared
        // through the app's file provider.
        assertEquals(activity.getString(R.string.walletpass_package), pass.getPackage());
        assertEquals("su.ralrotro.android.fileprovider", pass.getData().getAuthority());
        // The shared file is looked for directly in the cache directory, under the URI's last path
        // segment.
        java.io.File file = new java.io.File(activity.getCacheDir(), pass.getData().getLastPathSegment());
        String body = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        // The pass file must contain the card number.
        assertTrue(body, body.contains(card));

        click(detail.requireView(), R.id.tvProgramRules);
        // The rules open in a dialog fragment tagged WebDialog.
        androidx.fragment.app.DialogFragment rules = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WebDialog");
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) rules.requireView().findViewById(R.id.webview)).getLastLoadedUrl();
        // The loaded URL must be a web address ending with the loyalty_program string.
        assertTrue(url, url.startsWith("http") && url.endsWith(activity.getString(R.string.loyalty_program)));
    }

    @Test
    public void aGalleryPhotoIsSavedAsTheAvatarAndDeletingClearsIt() {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        Fragment edit = openProfileEdit(activity);
        click(edit.requireView(), R.id.changeImageView);
        Fragment sheet = edit.getChildFragmentManager().findFragmentByTag("ChangeAvatarBottomSheetDialogFragment");
        click(sheet.requireView(), R.id.replaceButton);
        Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A 4×4 bitmap encoded as PNG is used as the picked gallery image.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        // The content resolver returns these bytes for the picked URI.
        org.robolectric.Shadows.shadowOf(activity.getContentResolver())
                .registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        // Delivers the picked URI as the chooser's OK result.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        // the picked photo outlives a turn of the phone
        main.recreate();
        idle();
        // recreate replaces the activity and its fragments, so the edit screen is looked up again
        // in the new activity through main.get().
        edit = main.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
        click(edit.requireView(), R.id.doneButton);
        String saved = backend.client("79990000001").get("client_photo").getAsString();
        // client_photo holds the image Base64-encoded; it must decode to non-empty bytes that
        // BitmapFactory reads as a bitmap.
        byte[] bytes = android.util.Base64.decode(saved, android.util.Base64.DEFAULT);
        assertTrue(bytes.length > 0 && android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length) != null);

        // A fresh start, this time to delete the saved avatar.
        edit = openProfileEdit(startMain(new Intent(Intent.ACTION_MAIN)));
        click(edit.requireView(), R.id.changeImageView);
        sheet = edit.getChildFragmentManager().findFragmentByTag("ChangeAvatarBottomSheetDialogFragment");
        click(sheet.requireView(), R.id.deleteButton);
        click(edit.requireView(), R.id.doneButton);
        // Deleting stores an empty client_photo.
        assertEquals("", backend.client("79990000001").get("client_photo").getAsString());
    }
}
