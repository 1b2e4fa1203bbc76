/*
 * Forwards taps on the phone screen's get-code button to the owning PhoneInputView's
 * onGetCodeCallback, which takes no arguments; the phone number reaches listeners only through
 * onPhoneChangedCallback.
 */
package app.auth.code;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FirstCallbackClickListener implements View.OnClickListener {
    public final PhoneInputView owner;

    public FirstCallbackClickListener(final PhoneInputView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final PhoneInputView owner = this.owner;
        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        // Read on each tap; while no callback is set, the tap is ignored.
        final Function0<Unit> onGetCodeCallback = owner.onGetCodeCallback;
        if (onGetCodeCallback != null) {
            onGetCodeCallback.invoke();
        }
    }
}
