/*
 * Handles a tap on the tomorrow card: it updates the picker, then reports the date.
 */
package app.restaurant.card;

import android.view.View;

import app.util.ext.ExtensionsKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TomorrowClickListener implements View.OnClickListener {
    public final DaySelectorView owner;

    public TomorrowClickListener(DaySelectorView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DaySelectorView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The UI is updated before the callback runs, so the callback sees tomorrow selected and
        // the calendar label blanked.
        owner.showDay(DaySelectorView.DaySelection.TOMORROW);
        // A new Date is built on each click from tomorrowMillis, not when the view was created.
        owner.onDateSelected.invoke(new Date(ExtensionsKt.tomorrowMillis()));
    }
}
