/*
 * Activity screen that opens the dialer with a phone number filled in; ACTION_DIAL only shows the
 * number, so the user still places the call.
 */
package app.navigation.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dial phone number command.
 *
 * @property phoneNumber Phone number.
 */
public final class DialCommand implements com.github.terrakok.cicerone.androidx.ActivityScreen {
    public final String phoneNumber;

    public DialCommand(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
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
        // The number is appended to tel: unchanged, e.g. 123 becomes tel:123.
        return new Intent("android.intent.action.DIAL", Uri.parse(Intrinsics.stringPlus("tel:", this.phoneNumber)));
    }

    @Override
    public String getScreenKey() {
        return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getScreenKey(this);
    }
}
