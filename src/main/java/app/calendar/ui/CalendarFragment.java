/*
 * Shows a bottom-sheet month calendar that opens at a date from the arguments and reports the
 * picked day to the target fragment as epoch milliseconds. With show_apply_btn false,
 * DateChangeListener sends a tap at once and dismisses; with it true, taps are only stored in
 * selectedDate and ApplyClickListener sends and dismisses later. Both listeners leave through
 * sendResult.
 */
package app.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.dialog.BottomSheetBase;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import su.ralrotro.android.R;

public final class CalendarFragment extends BottomSheetBase {
  /**
   * Written by DateChangeListener in apply mode only and stays null otherwise.
   */
  public Calendar selectedDate;
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    // Missing arguments or a missing key mean immediate mode with no apply button.
    boolean showApplyButton = arguments == null ? false : arguments.getBoolean("show_apply_btn", false);

    requireView().findViewById(R.id.applyButton).setVisibility(showApplyButton ? View.VISIBLE : View.GONE);
    requireView().findViewById(R.id.applyButton).setOnClickListener(new ApplyClickListener(this));

    ((MaterialCalendarView) requireView().findViewById(R.id.calendarView)).setOnDateChangedListener(new DateChangeListener(showApplyButton, this));

    Bundle arguments1 = getArguments();
    // Only null arguments fall back to now; a bundle without time yields 0, the epoch.
    Long timeFromArguments = arguments1 == null ? null : arguments1.getLong("time", 0);
    long time = timeFromArguments == null ? Calendar.getInstance().getTime().getTime() : timeFromArguments;
    Calendar calendar = new GregorianCalendar();
    calendar.setTime(new Date(time));
    // Calendar months and the picker's (material-calendarview 1.x) are both zero-based.
    CalendarDay selectedDate = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    ((MaterialCalendarView) requireView().findViewById(R.id.calendarView)).setCurrentDate(selectedDate);
    MaterialCalendarView.StateBuilder stateBuilder = ((MaterialCalendarView) requireView().findViewById(R.id.calendarView)).newState();
    // Sets the calendar's minimum date to today before the state is applied.
    stateBuilder.setMinimumDate(CalendarDay.today());
    // The minimum date takes effect only on commit, after which days before today cannot be
    // picked.
    stateBuilder.commit();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_calendar, container, false);
  }

  public final void sendResult(long time) {
    Fragment target = getTargetFragment();
    if (target != null) {
      // Uses request code 2019 and result -1 (RESULT_OK), so the target must check that code and
      // read the time extra; with no target the result is dropped.
      target.onActivityResult(resultCode, -1, new Intent().putExtra("time", time));
    }
  }

  private static final int resultCode = 2019;
}
