/*
 * Enables the owner's resend text again when the countdown ends, whether it completes after its
 * last tick or is disposed. A later call to startCountdown is one thing that can dispose it.
 */
package app.auth.code;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class EnableResendAction implements Action {
    public final CodeInputView owner;

    public EnableResendAction(final CodeInputView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final CodeInputView owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        final View containerView = owner.containerView;
        ((AppCompatTextView)(containerView == null ? null : containerView.findViewById(R.id.code_sendSmsTextView))).setEnabled(true);
    }
}
