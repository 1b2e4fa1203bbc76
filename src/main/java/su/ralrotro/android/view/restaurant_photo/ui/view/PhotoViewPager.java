package su.ralrotro.android.view.restaurant_photo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Swipeable pager of the full-screen restaurant photos (photoPager in
 * fragment_restaurant_photo_preview).
 */
public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this AttributeSet constructor when it creates the pager from XML.
     */
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
