/*
 * Sets up the phone-entry screen inside the given container view. A MaskedTextChangedListener is
 * attached to the phone field as both its text watcher and its focus listener. It reports each
 * change to onPhoneChangedCallback as the extracted value, meaning the digits without the mask's
 * fixed characters. The get-code button is wired to FirstCallbackClickListener. Both callbacks are
 * public fields read when events fire, so they may be set after construction.
 */
package app.auth.code;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class PhoneInputView {
    public final View containerView;
    /**
     * Called when the get-code button is tapped; while it is null, taps do nothing.
     */
    public Function0<Unit> onGetCodeCallback;
    /**
     * Receives the extracted phone value on every change of the field's text.
     */
    public Function1<? super String, Unit> onPhoneChangedCallback;

    public PhoneInputView(final View containerView) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
        Object o = this.containerView;
        o = ((View)o).findViewById(R.id.signIn_phoneEditText);
        Intrinsics.checkNotNullExpressionValue(o, "signIn_phoneEditText");
        final EditText editText = (EditText)o;
        final MaskedTextChangedListener.ValueListener valueListener = new MaskedTextChangedListener.ValueListener() {
            @Override
            public void onTextChanged(final boolean b, final String s, final String s2) {
                Intrinsics.checkNotNullParameter(s, "extractedValue");
                Intrinsics.checkNotNullParameter(s2, "formattedValue");
                final Function1<? super String, Unit> onPhoneChangedCallback = PhoneInputView.this.onPhoneChangedCallback;
                if (onPhoneChangedCallback != null) {
                    // Only the extracted value is passed on; the formatted text shown in the field
                    // is not forwarded.
                    onPhoneChangedCallback.invoke(s);
                }
            }
        };
        // The only format the mask uses, since the lists of alternative formats and custom
        // notations passed below are both empty.
        final String primaryFormat = "+[00000000000000000000]";
        Intrinsics.checkParameterIsNotNull(editText, "editText");
        Intrinsics.checkParameterIsNotNull(primaryFormat, "primaryFormat");
        final EmptyList emptyList = EmptyList.INSTANCE;
        final AffinityCalculationStrategy strategy = AffinityCalculationStrategy.WHOLE_STRING;
        Intrinsics.checkParameterIsNotNull(editText, "editText");
        Intrinsics.checkParameterIsNotNull(primaryFormat, "primaryFormat");
        Intrinsics.checkParameterIsNotNull(emptyList, "affineFormats");
        Intrinsics.checkParameterIsNotNull(strategy, "affinityCalculationStrategy");
        Intrinsics.checkParameterIsNotNull(editText, "editText");
        Intrinsics.checkParameterIsNotNull(primaryFormat, "primaryFormat");
        Intrinsics.checkParameterIsNotNull(emptyList, "affineFormats");
        Intrinsics.checkParameterIsNotNull(emptyList, "customNotations");
        Intrinsics.checkParameterIsNotNull(strategy, "affinityCalculationStrategy");
        // This one listener instance is registered below as both text watcher and focus listener,
        // and its parsed values come out through valueListener.
        final MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, emptyList, emptyList, strategy, true, false, editText, null, valueListener, false);
        editText.addTextChangedListener(listener);
        // Registering it for focus as well lets the mask react when the field gains or loses
        // focus, not only when text changes.
        editText.setOnFocusChangeListener(listener);
        ((MaterialButton)this.containerView.findViewById(R.id.signIn_getCodeButton)).setOnClickListener((View.OnClickListener)new FirstCallbackClickListener(this));
    }
}
