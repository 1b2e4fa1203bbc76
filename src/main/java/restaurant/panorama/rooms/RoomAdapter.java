/*
 * Adapter delegate that renders each RestaurantRoom as a rounded, center-cropped thumbnail and
 * reports clicks by adapter position. Each holder asks the shared selection tracker whether its
 * position is selected when bound. Clicks go through RoomClickListener to the onClick function
 * given at construction.
 */
package restaurant.panorama.rooms;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import restaurant.room.RestaurantRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class RoomAdapter extends app.recycler.delegate.AdapterDelegate {

    /**
     * Claims every item, so the adapter it is added to must hold only RestaurantRoom items;
     * anything else fails the cast.
     */
    @Override
    public boolean isForViewType(int position, Object data) {
        Intrinsics.checkNotNullParameter((RestaurantRoom) data, "data");
        return true;
    }

    /**
     * Holds the item view plus one transformation built per holder and reused on every bind.
     */
    public final class RoomViewHolder extends app.recycler.delegate.DelegateViewHolder {

        @Override
        public void bind(Object data) {
            RestaurantRoom restaurantRoom = (RestaurantRoom) data;
            Intrinsics.checkNotNullParameter(restaurantRoom, "data");
            ImageView imageView = (ImageView) this.view;
            boolean isSelected = RoomAdapter.this.selectionHelper.isSelected(getAdapterPosition());
            ((ImageView) this.view).setSelected(isSelected);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.view).load(restaurantRoom.imageUrl).transform(transformation)).into((ImageView) this.view);
        }

        /**
         * The corner radius comes from the restaurant_item_radius dimension with zero margin. The
         * click listener is set once here, not per bind.
         */
        public RoomViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(RoomAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.view = view;
            this.transformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new jp.wasabeef.glide.transformations.RoundedCornersTransformation(getContext().getResources().getDimensionPixelOffset(R.dimen.restaurant_item_radius), 0));
            view.setOnClickListener(new RoomClickListener(RoomAdapter.this, this));
        }

        public final View view;
        public final com.bumptech.glide.load.MultiTransformation<Bitmap> transformation;
    }

    /**
     * Keeps the tracker used to draw selection and the callback that receives clicked positions.
     */
    public RoomAdapter(app.recycler.selection.SelectionTracker selectionTracker, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(selectionTracker, "selectionHelper");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        this.selectionHelper = selectionTracker;
        this.onClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public app.recycler.delegate.DelegateViewHolder<RestaurantRoom> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder is built around a freshly inflated item_restaurant_360_room layout.
        return new RoomViewHolder(inflate(parent, R.layout.item_restaurant_360_room));
    }

    public final app.recycler.selection.SelectionTracker selectionHelper;
    public final Function1<Integer, Unit> onClick;
}
