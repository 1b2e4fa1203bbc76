/*
 * Shows one of the user's bookings as a profile row: restaurant title and address, guest count,
 * date and time, and the restaurant's first photo. The delegate accepts only
 * OrderListItem.MyOrderItem, and bind unpacks its order into restaurant and booking parts. Each
 * holder registers one click listener, which is handed both the holder and the delegate holding
 * onClicked.
 */
package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import app.booking.model.Booking;
import app.booking.model.BookingListItem;
import app.media.model.Media;
import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.state.OrderListItem;
import app.util.ext.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.ralrotro.android.R;

public final class OrderDelegate extends AdapterDelegate {

    /**
     * Stored with a narrowed type. The constructor takes a handler of any supertype, and the cast
     * only changes the declared type, because calls pass MyOrderItem values.
     */
    public final Function1<OrderListItem.MyOrderItem, Unit> onClicked;

    @Override
    public boolean isForViewType(int position, Object data) {
        return data instanceof OrderListItem.MyOrderItem;
    }

    @SuppressWarnings("unchecked")
    public OrderDelegate(Function1<? super OrderListItem.MyOrderItem, Unit> onClicked) {
        this.onClicked = (Function1<OrderListItem.MyOrderItem, Unit>) onClicked;
    }

    @Override
    public DelegateViewHolder<OrderListItem> onCreateViewHolder(ViewGroup parent) {
        return new OrderViewHolder(inflate(parent, R.layout.item_profile_my_order));
    }

    public final class OrderViewHolder extends DelegateViewHolder<OrderListItem> {

        public final View containerView;

        public OrderViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            containerView.setOnClickListener(new EventClickListener(this, OrderDelegate.this));
        }

        @Override
        public void bind(Object data) {
            // The restaurant and its inner item are null-checked at each use. When either is
            // missing, the title, address and image get null.
            BookingListItem item = ((OrderListItem.MyOrderItem) data).order;
            RestaurantListItem restaurant = item.restaurantItem;
            Booking booking = item.booking;

            ((AppCompatTextView) containerView.findViewById(R.id.nameTextView)).setText(
                    restaurant == null || restaurant.restaurantItem == null ? null : restaurant.restaurantItem.title);
            ((AppCompatTextView) containerView.findViewById(R.id.addressTextView)).setText(
                    restaurant == null || restaurant.restaurantItem == null ? null : restaurant.restaurantItem.address);
            ((AppCompatTextView) containerView.findViewById(R.id.guestTextView)).setText(
                    String.valueOf(booking.numberOfGuest));
            // The day is lowercased and joined with the time, so "05 Mar" and "18:30" become "05
            // mar 18:30".
            String date = ExtensionsKt.formatDate(booking.date, "dd MMM").toLowerCase();
            String time = ExtensionsKt.formatDate(booking.date, "HH:mm");
            ((AppCompatTextView) containerView.findViewById(R.id.dateTextView)).setText(
                    date + " " + time);

            // Glide is given the first image's address, or null when there is no restaurant, no
            // list or an empty list.
            List<Media> images = restaurant == null || restaurant.restaurantItem == null ? null : restaurant.restaurantItem.images;
            Media firstImage = images == null ? null : kotlin.collections.CollectionsKt.firstOrNull(images);
            Glide.with(getContext())
                    .load(firstImage == null ? null : firstImage.getImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    .into((ImageView) containerView.findViewById(R.id.photoImageView));
        }

    }

}
