package app.navigation.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import o.n.c.i_2;

/**
 * Dial phone number command.
 *
 * @property phoneNumber Phone number.
 */
public final class DialCommand implements d.f.c.a.n.a {
    public final String phoneNumber;

    public DialCommand(String phoneNumber) {
        i_2.e(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Bundle b() {
        j.o.y.a.s(this);
        return null;
    }

    @Override
    public Intent d(Context context) {
        i_2.e(context, "context");
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        return new Intent("android.intent.action.DIAL", Uri.parse(i_2.i("tel:", this.phoneNumber)));
    }

    @Override
    public String e() {
        return j.o.y.a.q(this);
    }
}
