/*
 * Shows restaurant room photos in a list: each row loads its image URL with Glide, center-cropped
 * and with rounded corners. Taps go through PhotoClickListener to onPhotoClick. The transformation
 * is built once per view holder and reused on every bind. isForItem accepts any item, so bind
 * casts each item to RestaurantRoom.
 */
package app.checkout.adapter.delegates;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.recycler.delegate.DelegateViewHolder;
import app.recycler.delegate.ListItemDelegate;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import restaurant.room.RestaurantRoom;

import su.ralrotro.android.R;

public final class PhotoAdapterDelegate extends ListItemDelegate {
    /**
     * Called with the tapped RestaurantRoom.
     */
    public final Function1<RestaurantRoom, Unit> onPhotoClick;

    @Override
    public boolean isForItem(int position, Object item) {
        return true;
    }

    @SuppressWarnings("unchecked")
    public PhotoAdapterDelegate(Function1<? super RestaurantRoom, Unit> onPhotoClick) {
        super();
        this.onPhotoClick = (Function1<RestaurantRoom, Unit>) onPhotoClick;
    }

    @Override
    public DelegateViewHolder<RestaurantRoom> createViewHolder(ViewGroup parent) {
        return new PhotoViewHolder(inflate(parent, R.layout.item_restaurant_photo));
    }

    public final class PhotoViewHolder extends DelegateViewHolder {
        public final View containerView;
        /**
         * Built once in the constructor because the corner radius comes from resources, then
         * shared by every image request this holder makes.
         */
        public final MultiTransformation<Bitmap> imageTransformation;

        @Override
        public void bind(Object item) {
            RestaurantRoom photo = (RestaurantRoom) item;
            // Cropping runs before rounding, so the corners are cut on the final cropped image.
            RequestBuilder<Drawable> request = Glide.with(this.containerView).load(photo.imageUrl).transform(imageTransformation);
            View containerView = this.containerView;
            // Glide cancels any earlier request aimed at the same ImageView, so a recycled row
            // does not end up showing a previous photo.
            request.into((ImageView) containerView.findViewById(R.id.imgRestaurantPhoto));
        }

        public PhotoViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            imageTransformation = new MultiTransformation<>(new CenterCrop(),
                    new RoundedCornersTransformation(getContext().getResources().getDimensionPixelOffset(R.dimen.restaurant_item_radius), 0));
            containerView.setOnClickListener(new PhotoClickListener(this, PhotoAdapterDelegate.this));
        }
    }
}
