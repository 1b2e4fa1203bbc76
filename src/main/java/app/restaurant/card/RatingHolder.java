/*
 * Fills a rating block from one RestaurantRating: the star bar, a pluralized review count and a
 * formatted rating text. bindRating does all of the binding and can be called again to rebind.
 */
package app.restaurant.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import restaurant.model.RestaurantRating;
import kotlin.jvm.internal.Intrinsics;
import su.ralrotro.android.R;

public final class RatingHolder {
	public final View containerView;

	/**
	 * The review count picks the plural form and is also the format argument, so a count of 5
	 * selects the quantity form for 5 and inserts 5. The rating float goes to the bar and also
	 * into the restaurant_rating string.
	 */
	public final void bindRating(RestaurantRating restaurantRating) {
		Intrinsics.checkNotNullParameter(restaurantRating, "restaurantRating");
		View view = this.containerView;
		view = view == null ? null : view.findViewById(R.id.restaurant_rating);
		(((AppCompatRatingBar)view)).setRating(restaurantRating.getRating());
		view = this.containerView;
		view = view == null ? null : view.findViewById(R.id.restaurant_rating_count);
		(((AppCompatTextView)view)).setText(this.containerView.getResources().getQuantityString(R.plurals.reviews, restaurantRating.getNumber(), Integer.valueOf(restaurantRating.getNumber())));
		view = this.containerView;
		view = view == null ? null : view.findViewById(R.id.restaurant_rating_text);
		(((AppCompatTextView)view)).setText(this.containerView.getContext().getString(R.string.restaurant_rating, Float.valueOf(restaurantRating.getRating())));
	}

	public RatingHolder(View containerView) {
		super();
		Intrinsics.checkNotNullParameter(containerView, "containerView");
		this.containerView = containerView;
	}
}
