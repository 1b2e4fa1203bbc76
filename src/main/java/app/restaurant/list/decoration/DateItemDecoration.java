package app.restaurant.list.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.n.c.i_2;

import su.ralrotro.android.R;

public final class DateItemDecoration extends RecyclerView.l_2 {

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.x state) {
        i_2.e(outRect, "outRect");
        i_2.e(view, "view");
        i_2.e(parent, "parent");
        i_2.e(state, "state");
        int position = parent.J(view);
        // Views with other ids, and whatever sits at adapter position 0, keep the offsets they
        // already have.
        if(view.getId() != R.id.tv_restaurant_date_label || position == 0) {
            return;
        }
        outRect.left = view.getContext().getResources().getDimensionPixelSize(R.dimen.space_normal);

    }
}
