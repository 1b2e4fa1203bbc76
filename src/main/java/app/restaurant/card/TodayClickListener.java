/*
 * Handles a tap on the today card: it updates the picker, then reports the date.
 */
package app.restaurant.card;

import android.view.View;

import app.util.ext.ExtensionsKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TodayClickListener implements View.OnClickListener {
    public final DaySelectorView owner;

    public TodayClickListener(DaySelectorView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DaySelectorView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The UI is updated before the callback runs, so the callback sees today selected and the
        // calendar label blanked.
        owner.showDay(DaySelectorView.DaySelection.TODAY);
        // A new Date is built on each click, not when the view was created.
        owner.onDateSelected.invoke(new Date(ExtensionsKt.nowMillis()));
    }
}
