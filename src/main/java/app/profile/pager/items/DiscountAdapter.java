/*
 * Defines a list delegate for discount rows backed by the item_profile_discount layout. Its holder
 * adds no binding of its own. As written, isForViewType claims no item.
 */
package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;

import app.restaurant.state.ScreenState;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class DiscountAdapter extends app.recycler.delegate.AdapterDelegate {
    @Override
    public boolean isForViewType(int position, Object obj) {
        // An item that is not a ScreenState throws ClassCastException here before any answer is
        // given.
        ScreenState screenState = (ScreenState) obj;
        Intrinsics.checkNotNullParameter(screenState, "data");
        // The answer is false for every ScreenState, so the list never routes an item to this
        // delegate.
        return false;
    }

    @Override
    public app.recycler.delegate.DelegateViewHolder<ScreenState> onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The holder wraps the view inflated from item_profile_discount.
        return new DiscountViewHolder(inflate(viewGroup, R.layout.item_profile_discount));
    }

    public static final class DiscountViewHolder extends app.recycler.delegate.DelegateViewHolder<ScreenState> {
        public DiscountViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "root");
        }
    }
}
