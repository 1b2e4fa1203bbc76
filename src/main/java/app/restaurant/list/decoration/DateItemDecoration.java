/*
 * Spaces out the chips in a restaurant card's horizontal dates list. Each view with id
 * tv_restaurant_date_label gets a left offset of space_normal, except at adapter position 0. That
 * leaves a gap between chips but none before the first one.
 */
package app.restaurant.list.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class DateItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        if(view.getId() != R.id.tv_restaurant_date_label || position == 0) {
            return;
        }
        outRect.left = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_normal);

    }
}
