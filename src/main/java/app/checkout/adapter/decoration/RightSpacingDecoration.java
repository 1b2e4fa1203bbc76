/*
 * Gives every RecyclerView item a fixed gap on its right side and no other offset.
 */
package app.checkout.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RightSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public RightSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right edge is set here; like any Rect offset, the value is in pixels.
        outRect.right = spacing;
    }
}
