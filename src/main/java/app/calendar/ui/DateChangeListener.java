package app.calendar.ui;

import android.view.View;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import d.j.a.o_2;

import java.util.Calendar;
import java.util.GregorianCalendar;

import su.ralrotro.android.R;

public final class DateChangeListener implements o_2 {
  public final boolean showApplyButton;
  public final CalendarFragment fragment;

  public DateChangeListener(boolean showApplyButton, CalendarFragment fragment) {
    this.showApplyButton = showApplyButton;
    this.fragment = fragment;
  }

  @Override
  public final void onDateSelected(MaterialCalendarView widget, d.j.a.b date, boolean selected) {
    // The time of day stays at the moment of selection; only the date fields are replaced.
    Calendar calendar = new GregorianCalendar();
    // The picker month is one-based while Calendar months are zero-based, so the picker's 3
    // becomes Calendar month 2 (March).
    calendar.set(date.g(), date.d() - 1, date.c());
    // With an apply button the date is only stored; without one it is returned and the sheet
    // closes at once.
    if (showApplyButton) {
      fragment.S.findViewById(R.id.applyButton).setVisibility(View.VISIBLE);
      fragment.selectedDate = calendar;
    } else {
      fragment.sendResult(calendar.getTime().getTime());
      fragment.P1();
    }
  }
}
