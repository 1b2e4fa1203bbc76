/*
 * Renders restaurant rows in the profile favourites list and reports taps and heart toggles to the
 * two callbacks it is given. isForViewType claims ListItem.RestaurantItem rows. Each holder fills
 * the card from the item on every bind. Its constructor attaches a RestaurantClickListener that
 * calls onRestaurantClicked. Each bind attaches a new RestaurantFavoriteListener, which shows a
 * progress indicator over the heart and passes a copy with the flipped favourite flag to
 * onFavoriteChanged. unbind detaches that listener again.
 */
package app.profile.pager.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.geo.math.DistanceCalculator;
import app.geo.model.Coordinates;
import app.media.model.Media;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.state.ListItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import restaurant.model.RestaurantRating;

import su.ralrotro.android.R;

public final class RestaurantAdapter extends app.recycler.delegate.AdapterDelegate {
    /**
     * This receives a copy of the row with the new favourite state, never the bound item itself.
     */
    public final Function1<ListItem.RestaurantItem, Unit> onFavoriteChanged;
    /**
     * This is called from RestaurantClickListener with whatever item is bound to the tapped
     * holder.
     */
    public final Function1<ListItem.RestaurantItem, Unit> onRestaurantClicked;

    public RestaurantAdapter(Function1<? super ListItem.RestaurantItem, Unit> onRestaurantClicked, Function1<? super ListItem.RestaurantItem, Unit> onFavoriteChanged) {
        super();
        Intrinsics.checkNotNullParameter(onRestaurantClicked, "onRestaurantClicked");
        Intrinsics.checkNotNullParameter(onFavoriteChanged, "onFavoriteChanged");
        // The casts narrow the wildcard types. They are sound because these functions are only
        // ever invoked with RestaurantItem arguments.
        this.onRestaurantClicked = (Function1<ListItem.RestaurantItem, Unit>) onRestaurantClicked;
        this.onFavoriteChanged = (Function1<ListItem.RestaurantItem, Unit>) onFavoriteChanged;
    }

    @Override
    public app.recycler.delegate.DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new RestaurantViewHolder(inflate(viewGroup, R.layout.item_profile_favorite));
    }

    @Override
    public boolean isForViewType(int position, Object listItem) {
        ListItem listItem2 = (ListItem) listItem;
        Intrinsics.checkNotNullParameter(listItem2, "data");
        // This is what lets bind and the listeners cast the data to RestaurantItem without checks.
        return listItem2 instanceof ListItem.RestaurantItem;
    }

    public final class RestaurantViewHolder extends app.recycler.delegate.DelegateViewHolder {
        public final View containerView;

        public RestaurantViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
            // One listener is set per holder for its lifetime. It reads the holder's current item
            // at click time, so it needs no rebinding.
            containerView.setOnClickListener(new RestaurantClickListener(this, RestaurantAdapter.this));
        }

        // Swaps the heart for a progress indicator while show is true
        public final void showFavoriteProgress(boolean show) {
            View view;
            View view2 = this.containerView;
            View view3 = null;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_heart);
            }
            Intrinsics.checkNotNullExpressionValue(view, "restaurant_heart");
            // The heart becomes INVISIBLE (4), not GONE, so it keeps its space and the card does
            // not shift. For example, show=true gives heart 4 and progress 0, while false gives
            // heart 0 and progress GONE (8).
            view.setVisibility(show ? 4 : 0);
            view2 = this.containerView;
            if (view2 != null) {
                view3 = view2.findViewById(R.id.restaurant_favorite_progress);
            }
            Intrinsics.checkNotNullExpressionValue(view3, "restaurant_favorite_progress");
            int i;
            if (show) {
                i = 0;
            } else {
                i = 8;
            }
            // When hidden, the progress indicator is GONE (8), so it takes no space.
            view3.setVisibility(i);
        }

        @Override
        public void unbind() {
            View view = this.containerView;
            View findViewById = null;
            if (view != null) {
                findViewById = view.findViewById(R.id.restaurant_heart);
            }
            ((AppCompatCheckBox) findViewById).setOnCheckedChangeListener(null);
        }

        @Override
        public void bind(Object obj$) {
            Object obj = obj$;
            View view;
            ListItem listItem = (ListItem) obj;
            Intrinsics.checkNotNullParameter(listItem, "data");
            // This cast is guaranteed by isForViewType, which claims only RestaurantItem rows.
            ListItem.RestaurantItem restaurantItem = (ListItem.RestaurantItem) listItem;
            RestaurantRating rating = restaurantItem.restaurant.rating;
            // A recycled holder may still show the spinner from a pending favourite change, so the
            // heart is restored first.
            showFavoriteProgress(false);
            View view2 = this.containerView;
            View view3 = null;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_title);
            }
            ((AppCompatTextView) view).setText(restaurantItem.restaurant.restaurantItem.title);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_address);
            }
            ((AppCompatTextView) view).setText(restaurantItem.restaurant.restaurantItem.address);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_heart);
            }
            ((AppCompatCheckBox) view).setChecked(restaurantItem.restaurant.restaurantItem.isFavorite);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_rating);
            }
            ((AppCompatRatingBar) view).setRating(rating.getRating());
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_rating_count);
            }
            ((AppCompatTextView) view).setText(getContext().getResources().getQuantityString(R.plurals.reviews, rating.getNumber(), new Object[]{Integer.valueOf(rating.getNumber())}));
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_price_level);
            }
            ((AppCompatTextView) view).setText(restaurantItem.restaurant.restaurantItem.price);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_price_level);
            }
            Intrinsics.checkNotNullExpressionValue(view, "restaurant_price_level");
            // With a null price, the text is cleared and the view is GONE (8), so it takes no
            // space; otherwise it is VISIBLE (0).
            view.setVisibility(restaurantItem.restaurant.restaurantItem.price == null ? 8 : 0);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_360);
            }
            Intrinsics.checkNotNullExpressionValue(view, "restaurant_360");
            // The 360 badge is hidden on every bind in this list.
            view.setVisibility(View.GONE);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.gradientImageView);
            }
            view.setBackgroundResource(R.drawable.bg_rounded_overlay);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_heart);
            }
            ((AppCompatCheckBox) view).setOnCheckedChangeListener(new RestaurantFavoriteListener(listItem, this, RestaurantAdapter.this));
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_distance_icon);
            }
            Intrinsics.checkNotNullExpressionValue(view, "restaurant_distance_icon");
            // Without coordinates, the icon is GONE, and the distance text below is set to null,
            // which clears it.
            view.setVisibility(restaurantItem.restaurant.coordinates == null ? 8 : 0);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_distance);
            }
            RestaurantListItem restaurantListItem = restaurantItem.restaurant;
            Coordinates coordinates = restaurantListItem.coordinates;
            String distance;
            if (coordinates == null) {
                distance = null;
            } else {
                // distanceKm takes the list item's coordinates and the inner restaurant's
                // coordinates, and the double result is formatted through the restaurant_distance
                // string.
                distance = getContext().getString(R.string.restaurant_distance, new Object[]{Double.valueOf(DistanceCalculator.distanceKm(coordinates, restaurantListItem.restaurantItem.coordinates))});
            }
            ((AppCompatTextView) view).setText(distance);
            view2 = this.containerView;
            View findViewById = view2 == null ? null : view2.findViewById(R.id.restaurant_image);
            // An empty image list gives null here; Glide then loads nothing and shows the black
            // placeholder.
            Media media = CollectionsKt.firstOrNull(restaurantItem.restaurant.restaurantItem.images);
            // Glide.with(View) ties the request to the lifecycle of the screen that owns the row.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(findViewById);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) requestManager.load(media == null ? null : media.getImage()).placeholder(R.color.black);
            request = request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            request = (com.bumptech.glide.RequestBuilder) request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
            View view4 = this.containerView;
            if (view4 != null) {
                view3 = view4.findViewById(R.id.restaurant_image);
            }
            // into() replaces any earlier request on this ImageView, so a recycled row does not
            // end up showing the previous restaurant's image.
            request.into((ImageView) view3);
        }
    }
}
