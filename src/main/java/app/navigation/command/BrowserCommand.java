package app.navigation.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import o.n.c.i_2;
import o.t.f_2;

/**
 * Open browser command.
 *
 * @property url URL.
 */
public final class BrowserCommand implements d.f.c.a.n.a {
    public final String url;

    public BrowserCommand(String url) {
        i_2.e(url, "url");
        this.url = url;
    }

    @Override
    public Bundle b() {
        j.o.y.a.s(this);
        return null;
    }

    @Override
    public Intent d(Context context) {
        i_2.e(context, "context");
        Intent addFlags = new Intent("android.intent.action.VIEW", Uri.parse(f_2.o(this.url, "http", false, 2) ? this.url : i_2.i("https://", this.url))).addFlags(268435456);
        i_2.d(addFlags, "Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith(\"http\")) url else \"https://$url\"))" +
                "\n            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)");
        return addFlags;
    }

    @Override
    public String e() {
        return j.o.y.a.q(this);
    }
}
