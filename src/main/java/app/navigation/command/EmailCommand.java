/*
 * Activity screen that lets the user pick an app to write to one e-mail address, wrapping a mailto
 * intent in a chooser titled Email.
 */
package app.navigation.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Send e-mail command.
 *
 * @property email E-mail address.
 */
public final class EmailCommand implements com.github.terrakok.cicerone.androidx.ActivityScreen {
    public final String email;

    public EmailCommand(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public Bundle getStartActivityOptions() {
        com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getStartActivityOptions(this);
        // No launch options are supplied.
        return null;
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // SENDTO with a mailto URI matches apps that send mail, and createChooser shows the picker
        // each time instead of using a default app.
        Intent intent = Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.parse(Intrinsics.stringPlus("mailto:", this.email))), "Email");
        Intrinsics.checkNotNullExpressionValue(intent, "createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse(\"mailto:$email\")), \"Email\")");
        return intent;
    }

    @Override
    public String getScreenKey() {
        return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getScreenKey(this);
    }
}
