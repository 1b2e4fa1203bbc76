/*
 * Handles taps on a CodeInputView's resend text. It passes the code field's current text to
 * onSubmitCallback when one is set, then restarts the resend countdown.
 */
package app.auth.code;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class SubmitCodeClickListener implements View.OnClickListener {
    public final CodeInputView owner;

    public SubmitCodeClickListener(final CodeInputView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final CodeInputView owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        final Function1<? super String, Unit> onSubmitCallback = owner.onSubmitCallback;
        if (onSubmitCallback != null) {
            final View containerView = owner.containerView;
            onSubmitCallback.invoke(String.valueOf(((TextInputEditText)(containerView == null ? null : containerView.findViewById(R.id.code_codeEditText))).getText()));
        }
        // Runs even when no callback is set; the countdown disables the resend text, which blocks
        // further taps until it ends.
        owner.startCountdown();
    }
}
