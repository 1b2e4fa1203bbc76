/*
 * Wraps CheckoutActionListener.onBookClicked as a no-argument Kotlin function, which
 * CheckoutTimeView passes to MenuHolder. Each invoke calls the listener given to the constructor
 * and returns Unit.
 */
package app.restaurant.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BookClickedFunction extends FunctionReferenceImpl implements Function0 {
    public BookClickedFunction(CheckoutTimeView.CheckoutActionListener listener) {
        super(0, listener, CheckoutTimeView.CheckoutActionListener.class, "onBookClicked", "onBookClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((CheckoutTimeView.CheckoutActionListener) this.receiver).onBookClicked();
        return Unit.INSTANCE;
    }
}
