/*
 * Drives a day picker made of two fixed cards, today and tomorrow, plus a calendar button whose
 * label shows a chosen day of month. Selection state lives in the two DayHolder objects: selectDay
 * marks at most one card, and OTHER marks neither. Card clicks go through showDay, which also
 * blanks the calendar label, and then report a Date via onDateSelected. The calendar button only
 * calls onCalendarClicked, and the picked date comes back through updateCalendarDate.
 */
package app.restaurant.card;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.ext.ExtensionsKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class DaySelectorView {

    public final View containerView;
    public Function0<Unit> onCalendarClicked;
    public Function1<? super Date, Unit> onDateSelected;
    public DayHolder todayHolder;
    public DayHolder tomorrowHolder;

    public DaySelectorView(View containerView) {
        this.containerView = containerView;
        // Both callbacks start as shared no-op functions, so clicks made before a caller assigns
        // them do nothing.
        this.onCalendarClicked = NoOpAction.INSTANCE;
        this.onDateSelected = NoOpDateConsumer.INSTANCE;

        DaySelectorView.DaySelection initialSelection = DaySelectorView.DaySelection.TODAY;
        Resources resources = containerView.getContext().getResources();

        // The listeners read the holders only when clicked, so they can be attached before the
        // holders are built.
        containerView.findViewById(R.id.todayCardView).setOnClickListener(new TodayClickListener(this));
        containerView.findViewById(R.id.tomorrowCardView).setOnClickListener(new TomorrowClickListener(this));
        ((AppCompatImageView) containerView.findViewById(R.id.calendarImageView)).setOnClickListener(new CalendarClickListener(this));

        DayHolder dayHolder = new DayHolder(containerView.findViewById(R.id.todayCardView));

        long dateMillis = ExtensionsKt.nowMillis();
        String dayName = resources.getString(R.string.restaurant_today);
        Intrinsics.checkNotNullExpressionValue(dayName, "resources.getString(R.string.restaurant_today)");
        dayHolder.setName(dayName);
        dayHolder.setDay(String.valueOf(ExtensionsKt.dayOfMonth(dateMillis)));
        String dayOfWeek = ExtensionsKt.formatMillis(dateMillis, "EEE");
        dayHolder.setDayOfWeek(dayOfWeek);

        this.todayHolder = dayHolder;
        dayHolder = new DayHolder(containerView.findViewById(R.id.tomorrowCardView));

        long tomorrowMillis = ExtensionsKt.tomorrowMillis();
        String tomorrowName = resources.getString(R.string.restaurant_tomorrow);
        Intrinsics.checkNotNullExpressionValue(tomorrowName, "resources.getString(R.string.restaurant_tomorrow)");
        dayHolder.setName(tomorrowName);
        dayHolder.setDay(String.valueOf(ExtensionsKt.dayOfMonth(tomorrowMillis)));
        dayHolder.setDayOfWeek(ExtensionsKt.formatMillis(tomorrowMillis, "EEE"));
        this.tomorrowHolder = dayHolder;

        // This call must come after both holder assignments, because selectDay dereferences
        // todayHolder and tomorrowHolder.
        this.showDay(initialSelection);

        long nowMillis = ExtensionsKt.nowMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowMillis);
        // Calendar field 5 is the day of month. Adding 2 rolls over month ends, so April 30
        // becomes May 2.
        calendar.add(5, 2);
        long nowAfterTwoDays = calendar.getTimeInMillis();
        // A non-null date also switches the selection to OTHER, so today is selected again after
        // it: the booking starts on today, and the label shows the day after tomorrow.
        this.updateCalendarDate(new Date(nowAfterTwoDays));
        this.selectDay(initialSelection);
    }

    /**
     * A null date blanks the label and keeps the current selection. A real date sets the label to
     * its day of month (14 for the 14th) and deselects both cards.
     */
    public final void updateCalendarDate(Date date) {
        View root = this.containerView;
        TextView calendarTextView = ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.calendarTextView)));
        String day = "";
        if (date != null) {
            int dayOfMonth = ExtensionsKt.dayOfMonth(date.getTime());
            String dayOfMonthStr = Integer.valueOf(dayOfMonth).toString();
            if (dayOfMonthStr != null) day = dayOfMonthStr;
        }
        calendarTextView.setText(day);
        if (date != null) {
            selectDay(DaySelectorView.DaySelection.OTHER);
        }
    }

    /**
     * OTHER matches neither comparison, so both cards end up unselected.
     */
    public final void selectDay(DaySelection select) {
        DayHolder holder = this.todayHolder;
        holder.setSelected(select == DaySelection.TODAY);

        holder = this.tomorrowHolder;
        holder.setSelected(select == DaySelection.TOMORROW);
    }

    public enum DaySelection {
        TODAY, TOMORROW, OTHER;
    }

    /**
     * Selects a card and blanks the calendar label. The null date leaves the selection alone, so
     * the order of the two calls does not change the result.
     */
    public final void showDay(DaySelection select) {
        this.selectDay(select);
        updateCalendarDate(null);
    }
}
