package app.auth.code;

import android.view.View;

import o.Unit;
import o.n.b.Function0;
import o.n.c.Intrinsics;

/**
 * Asks for a code through the owner's callback. The click does nothing while no callback is set.
 */
public final class FirstCallbackClickListener implements View.OnClickListener {
    public final PhoneInputView owner;

    public FirstCallbackClickListener(final PhoneInputView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final PhoneInputView owner = this.owner;
        Intrinsics.e((Object)owner, "this$0");
        final Function0<Unit> onGetCodeCallback = owner.onGetCodeCallback;
        if (onGetCodeCallback != null) {
            onGetCodeCallback.invoke();
        }
    }
}
