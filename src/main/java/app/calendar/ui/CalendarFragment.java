package app.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.dialog.BottomSheetBase;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import j.l.b.m_2;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import su.ralrotro.android.R;

public final class CalendarFragment extends BottomSheetBase {
  public Calendar selectedDate;
  
  @Override
  public void r1(View view, Bundle savedInstanceState) {
    Bundle arguments = h;
    boolean showApplyButton = arguments == null ? false : arguments.getBoolean("show_apply_btn", false);

    S.findViewById(R.id.applyButton).setVisibility(showApplyButton ? View.VISIBLE : View.GONE);
    S.findViewById(R.id.applyButton).setOnClickListener(new ApplyClickListener(this));

    ((MaterialCalendarView) S.findViewById(R.id.calendarView)).setOnDateChangedListener(new DateChangeListener(showApplyButton, this));

    Bundle arguments1 = h;
    // A present argument bundle with no "time" key gives 0, which is the epoch and not the current
    // time.
    Long timeFromArguments = arguments1 == null ? null : arguments1.getLong("time", 0);
    // The current time is used only when there is no argument bundle at all.
    long time = timeFromArguments == null ? Calendar.getInstance().getTime().getTime() : timeFromArguments;
    Calendar calendar = new GregorianCalendar();
    calendar.setTime(new Date(time));
    // Calendar months are zero-based and the picker's are one-based, so one is added: Calendar
    // month 0 becomes 1 (January).
    d.j.a.b selectedDate = new d.j.a.b(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    ((MaterialCalendarView) S.findViewById(R.id.calendarView)).setCurrentDate(selectedDate);
    MaterialCalendarView.g stateBuilder = ((MaterialCalendarView) S.findViewById(R.id.calendarView)).new g();
    // Sets the calendar's state builder field to today before the state is applied.
    stateBuilder.d_4 = d.j.a.b.f();
    stateBuilder.a();
  }

  @Override
  public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_calendar, container, false);
  }

  public final void sendResult(long time) {
    m_2 target = I;
    if (target != null) {
      // The result goes to the target fragment with request code 2019 and result -1, with the time
      // under "time".
      target.S0(resultCode, -1, new Intent().putExtra("time", time));
    }
  }

  private static final int resultCode = 2019;
}
