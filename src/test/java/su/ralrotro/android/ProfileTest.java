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

    private static Fragment profileChild(MainActivity activity) {
        return currentTab(activity).getChildFragmentManager().findFragmentById(R.id.main_profile_fragment_container);
    }

    @Test
    public void signedOutTheProfileTabAsksToSignIn() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        click(activity.getWindow().getDecorView(), R.id.main_tab_profile);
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
        String name = client.get("name").getAsString() + " " + client.get("surname").getAsString();
        assertTrue(shown.toString(), shown.contains(name) && shown.contains(client.get("num_discount_card").getAsString()));
    }

    @Test
    public void aFavouriteMadeElsewhereShowsInTheFavouritesList() throws Exception {
        long user = storeSignIn();
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(
                backend.baseUrl("navigator") + "favorites?type=restaurants&resource=r-1").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("x-app-token", backend.APP_TOKEN);
        post.setRequestProperty("Authorization", "Bearer " + user);
        assertEquals(200, post.getResponseCode());
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        clickText(root, "Favourites");
        assertTrue(texts(root).toString(), texts(root).contains("Tre Amici"));
    }

    @Test
    public void anEditedNameIsSavedInTheBackend() {
        storeSignIn();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.main_tab_profile);
        click(root, R.id.settingsImageView);
        clickText(activity.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView(), "Edit profile");
        Fragment edit = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(String.valueOf(edit), edit instanceof ProfileEditFragment);
        android.widget.EditText name = edit.requireView().findViewById(R.id.nameEditText);
        assertEquals("Иван", name.getText().toString());
        name.setText("Пётр");
        idle();
        click(edit.requireView(), R.id.doneButton);
        assertEquals("Пётр", backend.client("79990000001").get("name").getAsString());
    }
}
