/*
 * Shows one restaurant per list row: a delegate adapter inflates either the search or the map row
 * layout, and its view holder fills title, rating, review count, price, distance, image and a
 * horizontal strip of dates from a RestaurantListItem. Each holder owns a nested ItemAdapter with
 * date and online-booking delegates, created once and refilled on every bind. A tap on the row
 * goes through RestaurantClickListener to the callback given to the adapter. Optional parts follow
 * the item data: a missing price or missing user coordinates remove views, while empty dates or
 * zero reviews hide them but keep their space.
 */
package app.search.results;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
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
import app.restaurant.list.adapter.DateAdapter;
import app.restaurant.list.adapter.OnlineBookingAdapter;
import app.restaurant.list.decoration.DateItemDecoration;
import app.restaurant.list.model2.ListItem;
import app.restaurant.list.model2.RestaurantListItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class RestaurantAdapter extends AdapterDelegate {

    /**
     * Called with the bound item when a row is tapped; RestaurantClickListener reads it from here.
     */
    public final Function1<RestaurantListItem, Unit> onRestaurantItemClicked;
    /**
     * Picks the row layout in onCreateViewHolder: true for the search layout, false for the map
     * layout.
     */
    public final boolean searchLayout;
    public final SelectionTracker selection;

    /**
     * Built once per inflated row and rebound many times, so everything set up in the constructor
     * lasts for the holder's whole life.
     */
    public final class RestaurantViewHolder extends DelegateViewHolder<RestaurantListItem> {
        public final ItemAdapter<ListItem> datesAdapter;
        /**
         * Center-crops first and then rounds the corners by the restaurant_item_radius dimension,
         * so the rounding applies to the cropped bitmap that is shown.
         */
        public final MultiTransformation<Bitmap> imageOptions;
        public final View view;

        public RestaurantViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(RestaurantAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.view = containerView;
            this.datesAdapter = new ItemAdapter<>(null, 1);
            int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.restaurant_item_radius);
            this.imageOptions = new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(dimensionPixelOffset, 0));
            // The listener looks up the holder's current item at tap time, so one listener serves
            // every item this holder is rebound to.
            view.setOnClickListener(new RestaurantClickListener(this, RestaurantAdapter.this));
            this.datesAdapter.addDelegate(new DateAdapter());
            this.datesAdapter.addDelegate(new OnlineBookingAdapter());
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.restaurant_dates_recycler);
            recyclerView.setAdapter(this.datesAdapter);
            // With no item animator, refilling the dates on a rebind swaps rows without change
            // animations.
            recyclerView.setItemAnimator(null);
            Context context = recyclerView.getContext();
            // Orientation 0 is horizontal and not reversed, so the dates scroll sideways inside
            // the row.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            recyclerView.addItemDecoration(new DateItemDecoration());
        }

        @Override
        public void bind(Object data) {
            // Every child view is looked up by id again on each bind rather than cached.
            RestaurantListItem item = (RestaurantListItem) data;
            Intrinsics.checkNotNullParameter(item, "data");
            View titleRoot = this.view;
            ((AppCompatTextView) (titleRoot == null ? null : titleRoot.findViewById(R.id.restaurant_title))).setText(item.restaurantItem.title);
            View ratingRoot = this.view;
            ((AppCompatRatingBar) (ratingRoot == null ? null : ratingRoot.findViewById(R.id.restaurant_rating))).setRating(item.rating.getRating());
            View ratingCountRoot = this.view;
            TextView ratingCountText = (AppCompatTextView) (ratingCountRoot == null ? null : ratingCountRoot.findViewById(R.id.restaurant_rating_count));
            Resources resources = getContext().getResources();
            // The count picks the plural form of R.plurals.reviews and is also its format
            // argument, so 1 and 5 may pick different wordings that both show the number.
            int reviewCount = item.rating.getNumber();
            Object[] formatArgs = new Object[1];
            formatArgs[0] = Integer.valueOf(item.rating.getNumber());
            ratingCountText.setText(resources.getQuantityString(R.plurals.reviews, reviewCount, formatArgs));
            View priceRoot = this.view;
            ((AppCompatTextView) (priceRoot == null ? null : priceRoot.findViewById(R.id.restaurant_price_level))).setText(item.restaurantItem.price);
            View priceVisibilityRoot = this.view;
            View priceLevelView = priceVisibilityRoot == null ? null : priceVisibilityRoot.findViewById(R.id.restaurant_price_level);
            Intrinsics.checkNotNullExpressionValue(priceLevelView, "restaurant_price_level");
            // 0 is VISIBLE and 8 is GONE, so without a price the label takes no space at all.
            priceLevelView.setVisibility(item.restaurantItem.price != null ? 0 : 8);
            View distanceRoot = this.view;
            TextView distanceText = (AppCompatTextView) (distanceRoot == null ? null : distanceRoot.findViewById(R.id.restaurant_distance));
            Coordinates coordinates = item.coordinates;
            String distance;
            // Distance shows only when the item carries user coordinates: then the value from
            // DistanceCalculator.distanceKm between those and the restaurant's coordinates is
            // formatted with R.string.restaurant_distance; otherwise the text is set to null.
            if (coordinates == null) {
                distance = null;
            } else {
                double distanceValue = DistanceCalculator.distanceKm(coordinates, item.restaurantItem.coordinates);
                distance = getContext().getString(R.string.restaurant_distance, Double.valueOf(distanceValue));
            }
            distanceText.setText(distance);
            View distanceIconRoot = this.view;
            View distanceIcon = distanceIconRoot == null ? null : distanceIconRoot.findViewById(R.id.restaurant_distance_icon);
            Intrinsics.checkNotNullExpressionValue(distanceIcon, "restaurant_distance_icon");
            // The icon uses the same null check as the text, so icon and distance appear and
            // disappear together.
            distanceIcon.setVisibility(item.coordinates != null ? 0 : 8);
            View imageRoot = this.view;
            // Glide.with on the view ties the request to that view's lifecycle, and loading into
            // the same ImageView replaces its earlier request, so a recycled row does not keep the
            // previous restaurant's image.
            RequestManager requestManager = Glide.with(imageRoot == null ? null : imageRoot.findViewById(R.id.restaurant_image));
            // Only the first image is used; with no images the URL is null and Glide is given a
            // null model.
            Media media = kotlin.collections.CollectionsKt.firstOrNull(item.restaurantItem.images);
            requestManager.load(media != null ? media.getUrl() : null).transform(this.imageOptions).into((ImageView) (this.view == null ? null : this.view.findViewById(R.id.restaurant_image)));
            // The dates are refilled before the visibility check, which reads the adapter's list
            // rather than item.dates.
            this.datesAdapter.setItems(item.dates);
            View datesRoot = this.view;
            View datesRecycler = datesRoot != null ? datesRoot.findViewById(R.id.restaurant_dates_recycler) : null;
            Intrinsics.checkNotNullExpressionValue(datesRecycler, "restaurant_dates_recycler");
            // 4 is INVISIBLE, so an empty date strip keeps its space in the row instead of
            // collapsing.
            datesRecycler.setVisibility(this.datesAdapter.items.isEmpty() ^ true ? 0 : 4);
            SelectionTracker selectionTracker = RestaurantAdapter.this.selection;
            if (selectionTracker != null) {
                // The selected state is looked up by the adapter position at bind time.
                this.view.setSelected(selectionTracker.isSelected(getAdapterPosition()));
            }
            View ratingVisibilityRoot = this.view;
            View ratingView = ratingVisibilityRoot == null ? null : ratingVisibilityRoot.findViewById(R.id.restaurant_rating);
            Intrinsics.checkNotNullExpressionValue(ratingView, "restaurant_rating");
            boolean noReviews = true;
            // The rating bar and the review count are both INVISIBLE (4) when there are zero
            // reviews, keeping their space; any other count shows both.
            ratingView.setVisibility(item.rating.getNumber() == 0 ? 4 : 0);
            View ratingCountVisibilityRoot = this.view;
            View ratingCountView = ratingCountVisibilityRoot != null ? ratingCountVisibilityRoot.findViewById(R.id.restaurant_rating_count) : null;
            Intrinsics.checkNotNullExpressionValue(ratingCountView, "restaurant_rating_count");
            if (item.rating.getNumber() != 0) {
                noReviews = false;
            }
            ratingCountView.setVisibility(noReviews ? 4 : 0);
        }
    }

    // Bit 2 of the mask defaults searchLayout to false; the selection is never kept.
    public RestaurantAdapter(Function1 onRestaurantItemClicked, boolean searchLayout, SelectionTracker selectionTracker, int mask) {
        Intrinsics.checkNotNullParameter(onRestaurantItemClicked, "onRestaurantItemClicked");
        // Bit 2 of the mask overrides the passed flag, so (callback, true, tracker, 2) still gives
        // the map layout.
        searchLayout = (mask & 2) != 0 ? false : searchLayout;
        int selectionMask = mask & 4;
        this.onRestaurantItemClicked = onRestaurantItemClicked;
        this.searchLayout = searchLayout;
        this.selection = null;
    }

    @Override
    public boolean isForViewType(int position, Object restaurantListItem) {
        Object item = restaurantListItem;
        Intrinsics.checkNotNullParameter(item, "data");
        return true;
    }

    @Override
    public DelegateViewHolder<RestaurantListItem> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout is chosen each time a holder is created: item_search_restaurant when
        // searchLayout is true, item_map_restaurant when it is false.
        return new RestaurantViewHolder(inflate(parent, this.searchLayout ? R.layout.item_search_restaurant : R.layout.item_map_restaurant));
    }
}
