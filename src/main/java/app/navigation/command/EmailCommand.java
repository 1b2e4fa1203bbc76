package app.navigation.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import o.n.c.i_2;

/**
 * Send e-mail command.
 *
 * @property email E-mail address.
 */
public final class EmailCommand implements d.f.c.a.n.a {
    public final String email;

    public EmailCommand(String email) {
        i_2.e(email, "email");
        this.email = email;
    }

    @Override
    public Bundle b() {
        j.o.y.a.s(this);
        return null;
    }

    @Override
    public Intent d(Context context) {
        i_2.e(context, "context");
        // The mailto URI is built by simple concatenation, so the address is used as given without
        // encoding, and a chooser titled "Email" is shown.
        Intent intent = Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.parse(i_2.i("mailto:", this.email))), "Email");
        i_2.d(intent, "createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse(\"mailto:$email\")), \"Email\")");
        return intent;
    }

    @Override
    public String e() {
        return j.o.y.a.q(this);
    }
}
