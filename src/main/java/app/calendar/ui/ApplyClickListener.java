/*
 * Apply-button handler for the calendar sheet that sends the stored date to the target as epoch
 * milliseconds, then closes the sheet.
 */
package app.calendar.ui;

import android.view.View;

import java.util.Calendar;

public final class ApplyClickListener implements View.OnClickListener {
  public final CalendarFragment fragment;

  @Override
  public final void onClick(View view) {
    Calendar selectedDate = fragment.selectedDate;
    // Null until a date is tapped in apply mode, so earlier taps do nothing.
    if (selectedDate != null) {
      fragment.sendResult(selectedDate.getTime().getTime());
      fragment.dismiss();
    }
  }

  public ApplyClickListener(CalendarFragment fragment) {
    this.fragment = fragment;
  }
}
