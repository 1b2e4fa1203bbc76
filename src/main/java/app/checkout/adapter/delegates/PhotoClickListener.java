/*
 * Passes the RestaurantRoom the holder is currently bound to on to onPhotoClick when its row is
 * tapped.
 */
package app.checkout.adapter.delegates;

import android.view.View;

import restaurant.room.RestaurantRoom;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapterDelegate.PhotoViewHolder holder;
    public final PhotoAdapterDelegate delegate;

    @Override
    public final void onClick(View view) {
        // The cast has no type check; the callback is only skipped when the item is null.
        RestaurantRoom photo = (RestaurantRoom) holder.item;
        if (photo != null) {
            delegate.onPhotoClick.invoke(photo);
        }
    }

    public PhotoClickListener(PhotoAdapterDelegate.PhotoViewHolder holder, PhotoAdapterDelegate delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }
}
