/*
 * Activity screen describing a plain-text send intent with a subject and a body. createIntent puts
 * both into an ACTION_SEND intent as extras and shows no chooser, and no start options are
 * supplied.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAction implements com.github.terrakok.cicerone.androidx.ActivityScreen {

    public final String subject;
    public final String body;

    @Override
    public Bundle getStartActivityOptions() {
        // The default implementation is called but its result is discarded; returning null means
        // the activity starts without options.
        com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getStartActivityOptions(this);
        return null;
    }

    public EmailAction(String subject, String body) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        this.subject = subject;
        this.body = body;
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // ACTION_SEND with type text/plain can be handled by any app that accepts shared text, not
        // only mail apps; without a chooser the system may open a default handler directly.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    @Override
    public String getScreenKey() {
        return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getScreenKey(this);
    }
}
