/*
 * Forwards clicks on the calendar icon to the DaySelectorView's onCalendarClicked callback, with
 * no argument.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarClickListener implements View.OnClickListener {
    public final DaySelectorView owner;

    public CalendarClickListener(DaySelectorView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DaySelectorView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // onCalendarClicked starts as NoOpAction, so a click before a caller assigns it does
        // nothing.
        owner.onCalendarClicked.invoke();
    }
}
