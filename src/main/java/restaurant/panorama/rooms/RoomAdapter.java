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

/**
 * Adapter for the panorama room strip; selection state comes from the shared selection helper.
 */
public final class RoomAdapter extends w.a.a.d.a.a {

    @Override
    public boolean b(int position, Object data) {
        Intrinsics.checkNotNullParameter((RestaurantRoom) data, "data");
        // Every item is accepted by this adapter.
        return true;
    }

    public final class RoomViewHolder extends w.a.a.d.a.b {

        @Override
        public void y(Object data) {
            RestaurantRoom restaurantRoom = (RestaurantRoom) data;
            Intrinsics.checkNotNullParameter(restaurantRoom, "data");
            ImageView imageView = (ImageView) this.view;
            boolean isSelected = RoomAdapter.this.selectionHelper.b(f());
            ((ImageView) this.view).setSelected(isSelected);
            ((d.d.a.i_2) d.d.a.b.f(this.view).o(restaurantRoom.imageUrl).q(transformation)).B((ImageView) this.view);
        }

        public RoomViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(RoomAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.view = view;
            // The transform is built once per holder; corner radius comes from
            // restaurant_item_radius.
            this.transformation = new d.d.a.n.l_2<>(new d.d.a.n.v.c.i_2(),
                    new n.a.a.a.b(x().getResources().getDimensionPixelOffset(R.dimen.restaurant_item_radius), 0));
            // One listener per holder, so binding does not re-register clicks.
            view.setOnClickListener(new RoomClickListener(RoomAdapter.this, this));
        }

        public final View view;
        public final d.d.a.n.l_2<Bitmap> transformation;
    }

    public RoomAdapter(w.a.a.d.b.c.b selectionTracker, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(selectionTracker, "selectionHelper");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        this.selectionHelper = selectionTracker;
        this.onClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public w.a.a.d.a.b<RestaurantRoom> c(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new RoomViewHolder(a(parent, R.layout.item_restaurant_360_room));
    }

    public final w.a.a.d.b.c.b selectionHelper;
    public final Function1<Integer, Unit> onClick;
}
