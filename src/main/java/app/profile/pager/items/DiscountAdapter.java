package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;

import app.restaurant.state.ScreenState;

import o.n.c.i_2;

import su.ralrotro.android.R;

public final class DiscountAdapter extends w.a.a.d.a.a {
    /**
     * Always returns false, so this adapter never claims any item and its layout is not shown.
     */
    @Override
    public boolean b(int position, Object obj) {
        ScreenState screenState = (ScreenState) obj;
        i_2.e(screenState, "data");
        return false;
    }

    @Override
    public w.a.a.d.a.b<ScreenState> c(ViewGroup viewGroup) {
        i_2.e(viewGroup, "parent");
        return new DiscountViewHolder(a(viewGroup, R.layout.item_profile_discount));
    }

    public static final class DiscountViewHolder extends w.a.a.d.a.b<ScreenState> {
        public DiscountViewHolder(View view) {
            super(view);
            i_2.e(view, "root");
        }
    }
}
