/*
 * Handles taps on a CodeInputView's confirm button by passing the code field's current text to the
 * view's confirm callback, if one is set.
 */
package app.auth.code;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ConfirmCodeClickListener implements View.OnClickListener {
    public final CodeInputView owner;

    public ConfirmCodeClickListener(final CodeInputView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final CodeInputView owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        // Read at tap time, so the callback can be assigned after this listener is attached; if
        // none is set, the tap is ignored.
        final Function1<? super String, Unit> onConfirmCallback = owner.onConfirmCallback;
        if (onConfirmCallback != null) {
            final View containerView = owner.containerView;
            // The field is looked up on each tap, so the text passed is the text present at that
            // moment.
            onConfirmCallback.invoke(String.valueOf(((TextInputEditText)(containerView == null ? null : containerView.findViewById(R.id.code_codeEditText))).getText()));
        }
    }
}
