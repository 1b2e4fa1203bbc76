/*
 * Activity screen that shares a text string through the system app chooser. Equality, hash code
 * and string form depend only on the text, so two instances with the same text are equal and give
 * the same screen behaviour.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ShareAction implements com.github.terrakok.cicerone.androidx.ActivityScreen {

	@Override
	public Intent createIntent(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");

		// The shared text is logged at debug level under the tag "TAG" each time an intent is
		// built.
		Log.d("TAG", Intrinsics.stringPlus("getActivityIntent: ", text));

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setType("text/*");

		// Wrapping the intent in a chooser makes the user pick a target each time; its title comes
		// from the share_link string resource.
		return Intent.createChooser(intent, context.getString(R.string.share_link));
	}

	@Override
	public Bundle getStartActivityOptions() {
		com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getStartActivityOptions(this);
		return null;
	}

	public final String text;

	public ShareAction(String text) {
		super();
		Intrinsics.checkNotNullParameter(text, "text");
		this.text = text;
	}

	@Override
	public String getScreenKey() {
		return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getScreenKey(this);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ShareAction)) return false;
		ShareAction shareAction = (ShareAction) other;
		// The text is non-null, as the constructor checks it, so this compares the two strings by
		// value.
		if (!Intrinsics.areEqual(this.text, shareAction.text)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The hash uses only the text, which keeps it consistent with equals.
		return this.text.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// For text "hi" this builds "Share(text=hi)".
		sb.append("Share(");
		sb.append("text=");
		sb.append(this.text);
		sb.append(')');
		return sb.toString();
	}
}
