/*
 * A shared one-argument function that DaySelectorView uses as its default onDateSelected.
 */
package app.restaurant.card;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDateConsumer extends Lambda implements Function1 {

    public static final NoOpDateConsumer INSTANCE = new NoOpDateConsumer();

    public NoOpDateConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object date) {
        // The date is ignored, but it is still cast and null-checked, so even the default rejects
        // a null or non-Date argument.
        Intrinsics.checkNotNullParameter((Date) date, "it");
        return Unit.INSTANCE;
    }
}
