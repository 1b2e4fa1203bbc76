package app.navigation.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Open browser command.
 *
 * @property url URL.
 */
public final class BrowserCommand implements com.github.terrakok.cicerone.androidx.ActivityScreen {
    public final String url;

    public BrowserCommand(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public Bundle getStartActivityOptions() {
        com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getStartActivityOptions(this);
        // Returns null, so the activity starts with no extra options.
        return null;
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent addFlags = new Intent("android.intent.action.VIEW", Uri.parse(StringsKt.startsWith(this.url, "http", false) ? this.url : Intrinsics.stringPlus("https://", this.url))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith(\"http\")) url else \"https://$url\"))" +
                "\n            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)");
        return addFlags;
    }

    @Override
    public String getScreenKey() {
        // The key comes from the interface's default implementation.
        return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getScreenKey(this);
    }
}
