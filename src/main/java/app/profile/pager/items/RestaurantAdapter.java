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

import o.j_2;
import o.k.f_2;
import o.n.b.l_2;
import o.n.c.i_2;

import restaurant.model.RestaurantRating;

import su.ralrotro.android.R;

/**
 * Favourite restaurant rows: shows title, address, rating, price, distance and image, and reports
 * clicks and favourite toggles.
 */
public final class RestaurantAdapter extends w.a.a.d.a.a {
    public final l_2<ListItem.RestaurantItem, j_2> onFavoriteChanged;
    public final l_2<ListItem.RestaurantItem, j_2> onRestaurantClicked;

    public RestaurantAdapter(l_2<? super ListItem.RestaurantItem, j_2> onRestaurantClicked, l_2<? super ListItem.RestaurantItem, j_2> onFavoriteChanged) {
        super();
        i_2.e(onRestaurantClicked, "onRestaurantClicked");
        i_2.e(onFavoriteChanged, "onFavoriteChanged");
        this.onRestaurantClicked = (l_2<ListItem.RestaurantItem, j_2>) onRestaurantClicked;
        this.onFavoriteChanged = (l_2<ListItem.RestaurantItem, j_2>) onFavoriteChanged;
    }

    @Override
    public w.a.a.d.a.b<ListItem> c(ViewGroup viewGroup) {
        i_2.e(viewGroup, "parent");
        return new RestaurantViewHolder(a(viewGroup, R.layout.item_profile_favorite));
    }

    /**
     * Only restaurant items are handled; bind casts rely on this check.
     */
    @Override
    public boolean b(int position, Object listItem) {
        ListItem listItem2 = (ListItem) listItem;
        i_2.e(listItem2, "data");
        return listItem2 instanceof ListItem.RestaurantItem;
    }

    public final class RestaurantViewHolder extends w.a.a.d.a.b {
        public final View containerView;

        public RestaurantViewHolder(View containerView) {
            super(containerView);
            i_2.e(containerView, "containerView");
            this.containerView = containerView;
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
            i_2.d(view, "restaurant_heart");
            view.setVisibility(show ? 4 : 0);
            view2 = this.containerView;
            if (view2 != null) {
                view3 = view2.findViewById(R.id.restaurant_favorite_progress);
            }
            i_2.d(view3, "restaurant_favorite_progress");
            int i;
            if (show) {
                i = 0;
            } else {
                i = 8;
            }
            view3.setVisibility(i);
        }

        /**
         * Detaches the checkbox listener so a recycled row does not report a change when it is
         * rebound with another item's state.
         */
        @Override
        public void z() {
            View view = this.containerView;
            View findViewById = null;
            if (view != null) {
                findViewById = view.findViewById(R.id.restaurant_heart);
            }
            ((AppCompatCheckBox) findViewById).setOnCheckedChangeListener(null);
        }

        @Override
        public void y(Object obj) {
            View view;
            ListItem listItem = (ListItem) obj;
            i_2.e(listItem, "data");
            ListItem.RestaurantItem restaurantItem = (ListItem.RestaurantItem) listItem;
            RestaurantRating rating = restaurantItem.restaurant.rating;
            // Clears any progress left from a previous item in this recycled row.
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
            ((AppCompatTextView) view).setText(x().getResources().getQuantityString(R.plurals.reviews, rating.getNumber(), new Object[]{Integer.valueOf(rating.getNumber())}));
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
            i_2.d(view, "restaurant_price_level");
            // The price label is hidden when there is no price, so no empty gap is left.
            view.setVisibility(restaurantItem.restaurant.restaurantItem.price == null ? 8 : 0);
            view2 = this.containerView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(R.id.restaurant_360);
            }
            i_2.d(view, "restaurant_360");
            view.setVisibility(8);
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
            i_2.d(view, "restaurant_distance_icon");
            // The distance icon and text only make sense when the list item carries coordinates;
            // without them the text is set to null.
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
                // Distance in kilometres from the list item's coordinates to the restaurant's own
                // coordinates, formatted by the string resource.
                distance = x().getString(R.string.restaurant_distance, new Object[]{Double.valueOf(DistanceCalculator.distanceKm(coordinates, restaurantListItem.restaurantItem.coordinates))});
            }
            ((AppCompatTextView) view).setText(distance);
            view2 = this.containerView;
            View findViewById = view2 == null ? null : view2.findViewById(R.id.restaurant_image);
            // Uses the first image of the restaurant; with no image the request loads null and
            // only the black placeholder shows.
            Media media = (Media) f_2.f(restaurantItem.restaurant.restaurantItem.images);
            d.d.a.j_2 requestManager = d.d.a.b.f(findViewById);
            d.d.a.i_2 request = (d.d.a.i_2) requestManager.o(media == null ? null : media.getImage()).j(R.color.black);
            request = (d.d.a.i_2) request.F(d.d.a.n.v.e.c_2.c());
            request = (d.d.a.i_2) request.r(new d.d.a.n.v.c.i_2(), true);
            View view4 = this.containerView;
            if (view4 != null) {
                view3 = view4.findViewById(R.id.restaurant_image);
            }
            request.B((ImageView) view3);
        }
    }
}
