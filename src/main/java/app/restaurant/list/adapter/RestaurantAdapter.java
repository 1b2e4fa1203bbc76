/*
 * Renders restaurant cards in a list of model ListItem entries. The delegate claims RestaurantItem
 * entries and inflates the search or map card layout, depending on searchLayout. Each holder
 * builds three things once, in its constructor: a nested horizontal dates list backed by
 * DateAdapter and OnlineBookingAdapter, a Glide transform for the photo, and a click listener. On
 * bind, the holder fills title, rating, review count, price, distance, photo and dates, and hides
 * parts that lack data. It also marks the row selected when the optional SelectionTracker reports
 * its adapter position.
 */
package app.restaurant.list.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.geo.math.DistanceCalculator;
import app.geo.model.Coordinates;
import app.media.model.Media;
import app.recycler.ItemAdapter;
import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.selection.SelectionTracker;
import app.restaurant.list.decoration.DateItemDecoration;
import app.restaurant.list.model.ListItem;
import app.restaurant.list.model2.RestaurantListItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

/**
 * Displays {@link ListItem} in recycling view
 *
 * @param onRestaurantItemClicked listener for clicked restaurant item
 * @param searchLayout            true - item layout used for search, false - map layout
 * @param selectedFilter          responsible for shown selected item
 */
public final class RestaurantAdapter extends AdapterDelegate {

    public final Function1<RestaurantListItem, Unit> onRestaurantItemClicked;
    public final boolean searchLayout;
    /**
     * May be null; bind then never marks a row as selected.
     */
    public final SelectionTracker selectedFilter;

    // bits of i mark the parameters left at their default values
    public RestaurantAdapter(Function1 onRestaurantItemClicked, boolean searchLayout, SelectionTracker selectedFilter, int i) {
        // For example, i = 6 forces searchLayout to false and selectedFilter to null whatever was
        // passed, while i = 0 keeps both arguments. onRestaurantItemClicked has no default and
        // must be non-null.
        searchLayout = (i & 2) != 0 ? false : searchLayout;
        selectedFilter = (i & 4) != 0 ? null : selectedFilter;
        Intrinsics.checkNotNullParameter(onRestaurantItemClicked, "onRestaurantItemClicked");
        this.onRestaurantItemClicked = onRestaurantItemClicked;
        this.searchLayout = searchLayout;
        this.selectedFilter = selectedFilter;
    }

    @Override
    public DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout is fixed per adapter, not per item. Both layouts must contain every id that
        // bind and the holder constructor look up.
        return new RestaurantViewHolder(inflate(parent, this.searchLayout ? R.layout.item_search_restaurant : R.layout.item_map_restaurant));
    }

    @Override
    public boolean isForViewType(int i, Object o) {
        ListItem listItem = (ListItem) o;
        Intrinsics.checkNotNullParameter(listItem, "data");
        return listItem instanceof ListItem.RestaurantItem;
    }

    public final class RestaurantViewHolder extends DelegateViewHolder {

        public final View rootView;
        public final ItemAdapter<app.restaurant.list.model2.ListItem> datesAdapter;
        public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageTransformation;

        @Override
        public void bind(Object data) {
            ListItem o = (ListItem) data;
            Intrinsics.checkNotNullParameter(o, "data");
            RestaurantListItem restaurantItemData = ((ListItem.RestaurantItem) o).item;
            AppCompatTextView restaurantTitle = rootView.findViewById(R.id.restaurant_title);
            restaurantTitle.setText(restaurantItemData.restaurantItem.title);
            AppCompatRatingBar restaurantRating = rootView.findViewById(R.id.restaurant_rating);
            restaurantRating.setRating(restaurantItemData.rating.getRating());
            TextView restaurantRatingCount = rootView.findViewById(R.id.restaurant_rating_count);
            int size = restaurantItemData.rating.getNumber();
            Object[] objArr = new Object[1];
            objArr[0] = restaurantItemData.rating.getNumber();
            // The review count serves both as the plural quantity and as the format argument. The
            // resource therefore picks the form that fits the count and prints the number in it.
            restaurantRatingCount.setText(getContext().getResources().getQuantityString(R.plurals.reviews, size, objArr));
            TextView priceLevel = rootView.findViewById(R.id.restaurant_price_level);
            priceLevel.setText(restaurantItemData.restaurantItem.price);
            View priceLevelContainer = rootView.findViewById(R.id.restaurant_price_level);
            Intrinsics.checkNotNullExpressionValue(priceLevelContainer, "restaurant_price_level");
            // Price is GONE (8) when null and VISIBLE (0) otherwise.
            priceLevelContainer.setVisibility(restaurantItemData.restaurantItem.price == null ? 8 : 0);
            AppCompatTextView distance = rootView.findViewById(R.id.restaurant_distance);
            Coordinates coordinates = restaurantItemData.coordinates;
            // Distance is computed only when the item's own coordinates are present. It runs from
            // those coordinates to the restaurant's coordinates, in kilometres, and is formatted
            // through restaurant_distance. Without coordinates the text is cleared, and the icon
            // below is hidden.
            distance.setText(coordinates == null ? null : getContext().getString(R.string.restaurant_distance,
                    Double.valueOf(DistanceCalculator.distanceKm(coordinates, restaurantItemData.restaurantItem.coordinates))));
            View distanceIcon = rootView.findViewById(R.id.restaurant_distance_icon);
            Intrinsics.checkNotNullExpressionValue(distanceIcon, "restaurant_distance_icon");
            distanceIcon.setVisibility(restaurantItemData.coordinates == null ? 8 : 0);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(rootView.<View>findViewById(R.id.restaurant_image));
            // The first image of the restaurant is used. With an empty images list, load receives
            // null.
            Media media = CollectionsKt.firstOrNull(restaurantItemData.restaurantItem.images);
            com.bumptech.glide.RequestBuilder<Drawable> restaurantImage = requestManager
                    .load(media == null ? null : media.getImage())
                    .transform(imageTransformation);
            restaurantImage.into(rootView.<ImageView>findViewById(R.id.restaurant_image));
            // Dates are set again on every bind. The emptiness check then reads
            // datesAdapter.items, so it relies on setItems having stored the new list. An empty
            // list leaves the recycler INVISIBLE (4), which keeps its space in the card.
            datesAdapter.setItems(restaurantItemData.dates);
            View datesContainer = rootView.findViewById(R.id.restaurant_dates_recycler);
            Intrinsics.checkNotNullExpressionValue(datesContainer, "restaurant_dates_recycler");
            datesContainer.setVisibility(datesAdapter.items.isEmpty() ? 4 : 0);
            // Selection is read once, at bind time, for the holder's current adapter position.
            rootView.setSelected(selectedFilter != null && selectedFilter.isSelected(this.getAdapterPosition()));
            // With zero reviews, both the stars and the count become INVISIBLE (4) rather than
            // GONE, so they keep their space.
            boolean restaurantRatingInvisible = restaurantItemData.rating.getNumber() == 0;
            View restaurantRatingL = rootView.findViewById(R.id.restaurant_rating);
            Intrinsics.checkNotNullExpressionValue(restaurantRatingL, "restaurant_rating");
            restaurantRatingL.setVisibility(restaurantRatingInvisible ? 4 : 0);
            boolean restaurantCountInvisible = restaurantItemData.rating.getNumber() == 0;
            TextView restaurantRatingCountL = rootView.findViewById(R.id.restaurant_rating_count);
            Intrinsics.checkNotNullExpressionValue(restaurantRatingCountL, "restaurant_rating_count");
            restaurantRatingCountL.setVisibility(restaurantCountInvisible ? 4 : 0);
        }

        public RestaurantViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(RestaurantAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.rootView = containerView;
            this.datesAdapter = new ItemAdapter(null, 1);
            // The photo is center-cropped, then its corners are rounded by restaurant_item_radius
            // pixels. The transform is built once per holder and reused for every load.
            this.imageTransformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new jp.wasabeef.glide.transformations.RoundedCornersTransformation(getContext().getResources().getDimensionPixelOffset(R.dimen.restaurant_item_radius), 0));
            // The listener holds this holder and reads its current item on each click, so one
            // listener serves every item the holder is later bound to.
            containerView.setOnClickListener(new RestaurantClickListener(this, RestaurantAdapter.this));
            this.datesAdapter.addDelegate(new DateAdapter());
            this.datesAdapter.addDelegate(new OnlineBookingAdapter());
            RecyclerView datesRecycler = containerView.findViewById(R.id.restaurant_dates_recycler);
            datesRecycler.setAdapter(this.datesAdapter);
            // Item animations are off for the nested list. It is laid out horizontally
            // (orientation 0) without reversing, and DateItemDecoration supplies the gaps between
            // chips.
            datesRecycler.setItemAnimator(null);
            android.content.Context datesContext = datesRecycler.getContext();
            datesRecycler.setLayoutManager(new LinearLayoutManager(datesContext, 0, false));
            datesRecycler.addItemDecoration(new DateItemDecoration());
        }
    }
}
