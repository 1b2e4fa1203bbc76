/*
 * Shows a loading placeholder row. The delegate claims LoadingItem entries of the model list. Its
 * holder starts an animation on six label views when bound and clears it from the same six views
 * when unbound. Views are looked up by id on every call instead of being cached in the holder.
 */
package app.restaurant.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class LoadingAdapter extends AdapterDelegate {

    @Override
    public DelegateViewHolder<app.restaurant.list.model.ListItem> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LoadingAdapter.LoadingViewHolder(inflate(parent, R.layout.item_restaurant_loading));
    }

    @Override
    public boolean isForViewType(int i, Object o) {
        app.restaurant.list.model.ListItem listItem = (app.restaurant.list.model.ListItem) o;
        Intrinsics.checkNotNullParameter(listItem, "data");
        return listItem instanceof app.restaurant.list.model.ListItem.LoadingItem;
    }

    public static final class LoadingViewHolder extends DelegateViewHolder {

        public final View rootView;

        @Override
        public void bind(Object data) {
            app.restaurant.list.model.ListItem listItem = (app.restaurant.list.model.ListItem) data;
            Intrinsics.checkNotNullParameter(listItem, "data");
            // One Animation is loaded on each bind and shared by all six views, so they share its
            // timing rather than each getting its own.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.time_loading);
            rootView.findViewById(R.id.vTop1Label).startAnimation(animation);
            rootView.findViewById(R.id.vTop2Label).startAnimation(animation);
            rootView.findViewById(R.id.vTop3Label).startAnimation(animation);
            rootView.findViewById(R.id.vBottom1Label).startAnimation(animation);
            rootView.findViewById(R.id.vBottom2Label).startAnimation(animation);
            rootView.findViewById(R.id.vBottom3Label).startAnimation(animation);
        }


        @Override
        public void unbind() {
            // Each of the six views started in bind is cleared here. A view added to bind must
            // also be added to this list, or its animation keeps running after unbind.
            rootView.findViewById(R.id.vTop1Label).clearAnimation();
            rootView.findViewById(R.id.vTop2Label).clearAnimation();
            rootView.findViewById(R.id.vTop3Label).clearAnimation();
            rootView.findViewById(R.id.vBottom1Label).clearAnimation();
            rootView.findViewById(R.id.vBottom2Label).clearAnimation();
            rootView.findViewById(R.id.vBottom3Label).clearAnimation();
        }

        public LoadingViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.rootView = containerView;
        }
    }

}
