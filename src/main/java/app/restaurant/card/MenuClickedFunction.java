/*
 * Adapts CheckoutActionListener.onMenuClicked into a one-argument Kotlin function that
 * CheckoutTimeView hands to MenuHolder.
 */
package app.restaurant.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickedFunction extends FunctionReferenceImpl implements Function1 {
    public MenuClickedFunction(CheckoutTimeView.CheckoutActionListener listener) {
        super(1, listener, CheckoutTimeView.CheckoutActionListener.class, "onMenuClicked", "onMenuClicked(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        String link = (String) value;
        // The value must be a non-null String: a wrong type fails at the cast, and null throws
        // here, before onMenuClicked is reached.
        Intrinsics.checkNotNullParameter(link, "p0");
        ((CheckoutTimeView.CheckoutActionListener) this.receiver).onMenuClicked(link);
        return Unit.INSTANCE;
    }
}
