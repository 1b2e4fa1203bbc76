/*
 * Adapts CheckoutActionListener.onDataClicked into a one-argument Kotlin function for
 * TimeAdapterDelegate. invoke casts the argument to TimeListItem.TimeItem, rejects null, forwards
 * it to the bound listener and returns Unit.
 */
package app.restaurant.card;

import app.checkout.model.TimeListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DataClickedFunction extends FunctionReferenceImpl implements Function1 {
    public DataClickedFunction(CheckoutTimeView.CheckoutActionListener listener) {
        super(1, listener, CheckoutTimeView.CheckoutActionListener.class, "onDataClicked", "onDataClicked(Lsu/ralrotro/android/view/restaurant/model/CheckoutTimeItem$TimeItem;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        // An argument of any other type fails here with ClassCastException, before the null check
        // runs.
        TimeListItem.TimeItem timeItem = (TimeListItem.TimeItem) item;
        Intrinsics.checkNotNullParameter(timeItem, "p0");
        ((CheckoutTimeView.CheckoutActionListener) this.receiver).onDataClicked(timeItem);
        return Unit.INSTANCE;
    }
}
