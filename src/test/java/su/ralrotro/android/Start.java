package su.ralrotro.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

/**
 * The start command (README): the backend stand-in, then the app from its manifest under
 * Robolectric, optionally opened with a deep link (-Dscreen=...); prints the texts on the screen
 * and writes target/screen.png. Not part of the test suite (run with -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void run() throws Exception {
        // Without -Dscreen the app starts as from the launcher; any value is parsed as a URI and
        // sent with ACTION_VIEW.
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty() ? new Intent(Intent.ACTION_MAIN)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(screen));
        MainActivity activity = startMain(intent);

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ", backend on port " + backend.port());
        printTexts(root);
        // a screen opened as a sheet or dialog (a restaurant's card, an event) has its own window
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // getDialog() is null for a DialogFragment not shown as a dialog, so such a screen is
            // printed with the activity.
            if (fragment instanceof androidx.fragment.app.DialogFragment
                    && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                // The screenshot is taken of the last dialog window found, or of the activity's
                // window if there is none.
                root = ((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView();
                System.out.println("== " + fragment.getTag());
                printTexts(root);
            }
        }
        // A root not yet laid out has width or height 0, and createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This path is relative to the working directory; the target folder must already exist, or
        // opening the stream throws.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree, INVISIBLE
     * ones included.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
