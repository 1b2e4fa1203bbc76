/*
 * Draws the placeholder row for TimeListItem.Loading. Each bind starts the time_loading animation
 * on the row's root view, and unbind clears it so that a recycled view does not keep running it.
 */
package app.checkout.adapter.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.checkout.model.TimeListItem;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.delegate.ListItemDelegate;

import su.ralrotro.android.R;

public final class LoadingAdapterDelegate extends ListItemDelegate {
    @Override
    public boolean isForItem(int position, Object item) {
        return item instanceof TimeListItem.Loading;
    }

    @Override
    public DelegateViewHolder<TimeListItem> createViewHolder(ViewGroup parent) {
        return new LoadingViewHolder(inflate(parent, R.layout.item_checkout_time_loading));
    }

    public final class LoadingViewHolder extends DelegateViewHolder {
        @Override
        public void bind(Object item) {
            // The animation is loaded afresh on every bind, so a row that is bound again starts it
            // from the beginning.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.time_loading);
            itemView.startAnimation(animation);
        }

        public LoadingViewHolder(View root) {
            super(root);
        }

        @Override
        public void unbind() {
            // Undoes what bind started; without this, a recycled view would carry the animation
            // over into whatever it shows next.
            itemView.clearAnimation();
        }
    }
}
