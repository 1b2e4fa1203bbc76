/*
 * Runs when a countdown is subscribed, before its first tick. It shows the full 60 seconds on the
 * owner's resend text and disables that text, so a tap on it cannot start a second countdown while
 * this one runs.
 */
package app.auth.code;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class CountdownObserver implements Consumer<Disposable> {
    public final CodeInputView owner;

    public CountdownObserver(final CodeInputView owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Disposable disposable) {
        final CodeInputView owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        // 60 equals the number of ticks taken in startCountdown, so the first tick follows on with
        // 59.
        owner.setCount(60L);
        final View containerView = owner.containerView;
        ((AppCompatTextView)(containerView == null ? null : containerView.findViewById(R.id.code_sendSmsTextView))).setEnabled(false);
    }
}
