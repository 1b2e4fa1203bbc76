/*
 * Two callbacks, each taking one Date, for the two bounds of a selection.
 */
package app.search;

import java.util.Date;

public interface DateSelectionListener {
    public void setFromDate(Date date);

    public void setToDate(Date date);
}
