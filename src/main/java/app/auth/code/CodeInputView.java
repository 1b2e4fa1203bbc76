/*
 * Drives the one-time-code screen: it wires the confirm button, the resend text and the code field
 * of the given container view to three optional string callbacks, and runs a 60-second resend
 * countdown. A tap on the resend text submits the current code and calls startCountdown. That call
 * disposes any running timer, disables the resend text, then calls setCount once per second until
 * doFinally enables the text again. The callback fields and timerDisposable are public and are
 * read by the listener classes each time they fire, so callbacks can be assigned or replaced after
 * construction.
 */
package app.auth.code;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import com.google.android.material.button.MaterialButton;

import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class CodeInputView {
    public final View containerView;
    /**
     * Subscription of the countdown that is running now; null before the first startCountdown, and
     * replaced by each later call after the old one is disposed.
     */
    public Disposable timerDisposable;
    /**
     * Receives the code field's text when the confirm button is tapped; while it is null the tap
     * does nothing.
     */
    public Function1<? super String, Unit> onConfirmCallback;
    /**
     * Receives the code field's text when the resend text is tapped; the countdown still starts
     * when this is null.
     */
    public Function1<? super String, Unit> onSubmitCallback;
    /**
     * Receives every edit of the code field as a String; while it is null, edits are not reported
     * anywhere.
     */
    public Function1<? super String, Unit> onTextChangedCallback;

    public CodeInputView(final View containerView) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
        ((MaterialButton)this.containerView.findViewById(R.id.code_loginButton)).setOnClickListener((View.OnClickListener)new ConfirmCodeClickListener(this));
        ((AppCompatTextView)this.containerView.findViewById(R.id.code_sendSmsTextView)).setOnClickListener((View.OnClickListener)new SubmitCodeClickListener(this));
        View view = this.containerView;
        view = view.findViewById(R.id.code_codeEditText);
        Intrinsics.checkNotNullExpressionValue(view, "code_codeEditText");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                // The field is read on each change rather than captured once, so a callback set
                // after construction still gets every later edit.
                final Function1<? super String, Unit> onTextChangedCallback = CodeInputView.this.onTextChangedCallback;
                if (onTextChangedCallback != null) {
                    onTextChangedCallback.invoke(String.valueOf(charSequence));
                }
            }
        });
    }

    /**
     * Restarts the resend timer. Example: the interval emits tick indexes 0 to 59, one per second,
     * and CountdownMapper turns them into 59 down to 0. Before the first tick the subscribe hook
     * shows 60 and disables the resend text. After the last tick, or on disposal, doFinally
     * enables it again, so the wait lasts 60 seconds in all.
     */
    public final void startCountdown() {
        final Disposable disposable = timerDisposable;
        // Disposing the old timer runs its doFinally, which enables the resend text, before the
        // new subscription below disables it again.
        if (disposable != null) {
            disposable.dispose();
        }
        // Ticks are produced on the computation scheduler but handed on on the main thread, since
        // setCount and the enable and disable handlers all touch views.
        final Observable observable = Observable.interval(1L, TimeUnit.SECONDS).take(60L).map(CountdownMapper.INSTANCE).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        final CountdownObserver countdownObserver = new CountdownObserver(this);
        // No extra work is done on dispose; re-enabling is left to doFinally so that it covers
        // both normal completion and disposal.
        final Action emptyAction = Functions.EMPTY_ACTION;
        final Observable lifecycleObservable = observable.doOnLifecycle(countdownObserver, emptyAction);
        final EnableResendAction enableResendAction = new EnableResendAction(this);
        final Observable finallyObservable = lifecycleObservable.doFinally(enableResendAction);
        Intrinsics.checkNotNullExpressionValue(finallyObservable,
                "interval(1, TimeUnit.SECONDS)\n            .take(TIMER)\n            .map { TIMER - it - 1 }\n            .subscribeOn(Schedulers.computation())\n            .observeOn(AndroidSchedulers.mainThread())\n            .doOnSubscribe {\n                setCount(TIMER)\n                code_sendSmsTextView.isEnabled = false\n            }\n            .doFinally {\n                code_sendSmsTextView.isEnabled = true\n            }");
        // Bound reference to setCount, used as the handler for each tick
        final class SetCountFunction extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(final Object o1) {
                // Each tick arrives boxed as a Long; unboxing through Number gives setCount its
                // primitive argument.
                final long longValue = ((Number) o1).longValue();
                ((CodeInputView) getBoundReceiver()).setCount(longValue);
                return Unit.INSTANCE;
            }

            public SetCountFunction(final CodeInputView codeInputView) {
                super(1, codeInputView, CodeInputView.class, "setCount", "setCount(J)V", 0);
            }
        }
        // Only a next handler is passed; the returned Disposable is kept so that the next
        // startCountdown can stop this timer.
        timerDisposable = finallyObservable.subscribe(new SetCountFunction(this)::invoke);
    }

    /**
     * Rewrites the resend text as the resend string followed by the remaining seconds in the gray
     * text color. Example: count 42 gives the string plus "42", with the color span covering just
     * those two digits. Count 0, which is the last tick, leaves only the plain string.
     */
    public final void setCount(final long count) {
        final Context context = this.containerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
        Intrinsics.checkNotNullParameter(context, "<this>");
        final int color = ContextCompat.getColor(context, R.color.gray_text);
        final String string = this.containerView.getResources().getString(R.string.auth_resend_sms);
        Intrinsics.checkNotNullExpressionValue(string, "containerView.resources.getString(R.string.auth_resend_sms)");
        final View containerView = this.containerView;
        final TextView textView = (AppCompatTextView) (containerView == null ? null
                : containerView.findViewById(R.id.code_sendSmsTextView));
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(string);
        if (count > 0L) {
            // Remaining seconds are shown in a highlight color
            final ForegroundColorSpan span = new ForegroundColorSpan(color);
            // The span starts where the resend string ends, so only the appended digits take the
            // color.
            final int length = builder.length();
            builder.append(String.valueOf(count));
            builder.setSpan(span, length, builder.length(), 17);
        }
        textView.setText(new SpannedString(builder));
    }
}
