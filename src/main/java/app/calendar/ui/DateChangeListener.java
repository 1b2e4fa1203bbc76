/*
 * Turns a tapped picker day into a Calendar and, depending on the mode fixed at construction,
 * either stores it on the fragment and shows the apply button or sends it straight away and closes
 * the sheet.
 */
package app.calendar.ui;

import android.view.View;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

import su.ralrotro.android.R;

public final class DateChangeListener implements OnDateSelectedListener {
  public final boolean showApplyButton;
  public final CalendarFragment fragment;

  public DateChangeListener(boolean showApplyButton, CalendarFragment fragment) {
    this.showApplyButton = showApplyButton;
    this.fragment = fragment;
  }

  @Override
  public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
    // Starts at the current moment and only year, month and day are changed, so tapping at 14:30
    // gives the chosen day at 14:30.
    Calendar calendar = new GregorianCalendar();
    // The picker month (material-calendarview 1.x) is zero-based like Calendar's.
    calendar.set(date.getYear(), date.getMonth(), date.getDay());
    if (showApplyButton) {
      fragment.requireView().findViewById(R.id.applyButton).setVisibility(View.VISIBLE);
      fragment.selectedDate = calendar;
    } else {
      fragment.sendResult(calendar.getTime().getTime());
      fragment.dismiss();
    }
  }
}
