/*
 * Stand-in for the support library's PagerAdapter (com.android.support:support-v4, not served
 * here), for the served material-calendarview 1.4.3: the AndroidX PagerAdapter under the old name.
 */
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
