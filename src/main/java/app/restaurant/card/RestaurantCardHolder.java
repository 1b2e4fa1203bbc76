/*
 * Binds a restaurant card with its title, address, distance, price level, rating, image, favourite
 * heart and share icon, in one of three modes. The constructor fixes everything that depends on
 * the mode: the image transformation, the handler visibility and the overlay background. It also
 * installs click listeners built from this holder. The setters then fill or hide single views. The
 * favourite and share callbacks are kept in public fields, and setting either one also makes its
 * view visible.
 */
package app.restaurant.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import restaurant.model.RestaurantRating;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.ralrotro.android.R;

public final class RestaurantCardHolder {
	/**
	 * Built once from the mode: a center crop followed by corner rounding, so every image loaded
	 * by this holder gets the same shape.
	 */
	public final Transformation<Bitmap> imageTransformation;
	/**
	 * Created at the end of the constructor and reattached by setFavorite after each programmatic
	 * change to the checked state.
	 */
	public final CompoundButton.OnCheckedChangeListener heartCheckedListener;
	public final View containerView;
	public final Context context;
	/**
	 * Null until setOnFavoriteChanged is called.
	 */
	public Function1<? super Boolean, Unit> onFavoriteChanged;
	public Function0<Unit> onShareClicked;

	public final void setAddress(String address) {
		Intrinsics.checkNotNullParameter(address, "address");
		View container = this.containerView;
		((AppCompatTextView) (container == null ? null : container.findViewById(R.id.restaurant_address))).setText(address);
	}

	/**
	 * A null distance hides the icon and the text and leaves the old text in place. Otherwise the
	 * Double is passed as the single format argument of restaurant_distance, for example 1.5.
	 * Visibility 8 is View.GONE and 0 is View.VISIBLE.
	 */
	public final void setDistance(Double distance) {
		View container = this.containerView;
		View view = null;
		View icon = container == null ? null : container.findViewById(R.id.restaurant_distance_icon);
		Intrinsics.checkNotNullExpressionValue(icon, "restaurant_distance_icon");
		boolean hidden = distance == null;
		int visibility = 8;
		icon.setVisibility(hidden ? 8 : 0);
		container = this.containerView;
		View distanceView = container == null ? null : container.findViewById(R.id.restaurant_distance);
		Intrinsics.checkNotNullExpressionValue(distanceView, "restaurant_distance");
		if(!(distance == null)) {
			visibility = 0;
		}

		distanceView.setVisibility(visibility);
		if(distance != null) {
			container = this.containerView;
			if(container != null) {
				view = container.findViewById(R.id.restaurant_distance);
			}

			(((AppCompatTextView)view)).setText(this.context.getString(R.string.restaurant_distance, new Object[]{distance}));
		}
	}

	/**
	 * The heart must be an AppCompatCheckBox. Once the state is set, heartCheckedListener is
	 * attached again, so later user taps are handled.
	 */
	public final void setFavorite(boolean checked) {
		View container = this.containerView;
		View heartView;
		if(container == null) {
			heartView = null;
		}
		else {
			heartView = container.findViewById(R.id.restaurant_heart);
		}

		CheckBox heart = ((AppCompatCheckBox)heartView);
		// The listener is detached so that setting the state is not reported as a user change
		heart.setOnCheckedChangeListener(null);
		heart.setChecked(checked);
		heart.setOnCheckedChangeListener(this.heartCheckedListener);
	}

	/**
	 * The heart is shown even when null is passed, because the method stores the argument and sets
	 * visibility without checking it.
	 */
	public final void setOnFavoriteChanged(Function1<? super Boolean, Unit> listener) {
		this.onFavoriteChanged = listener;
		View container = this.containerView;
		View heart;
		if(container == null) {
			heart = null;
		}
		else {
			heart = container.findViewById(R.id.restaurant_heart);
		}

		Intrinsics.checkNotNullExpressionValue(heart, "restaurant_heart");
		heart.setVisibility(View.VISIBLE);
	}

	/**
	 * Glide ties the request to the image view via with(imageView), loads the string as a drawable
	 * and applies the mode's crop and rounding. The result is drawn into the same view, which is
	 * looked up a second time.
	 */
	public final void loadImage(String image) {
		Intrinsics.checkNotNullParameter(image, "image");
		View container = this.containerView;
		View imageView = container == null ? null : container.findViewById(R.id.restaurant_image);

		RequestBuilder<Drawable> request = Glide.with(imageView).asDrawable().load(image).transform(this.imageTransformation);
		View target;
		if(this.containerView == null) {
			target = null;
		}
		else {
			target = this.containerView.findViewById(R.id.restaurant_image);
		}

		request.into(((ImageView)target));
	}

	/**
	 * A null price level hides the view and also sets null text; any other string is shown as
	 * given.
	 */
	public final void setPriceLevel(String priceLevel) {
		View view = null;
		boolean hidden = true;
		View container = this.containerView;
		View priceView = container == null ? null : container.findViewById(R.id.restaurant_price_level);
		Intrinsics.checkNotNullExpressionValue(priceView, "restaurant_price_level");
		if(priceLevel != null) {
			hidden = false;
		}
	
		priceView.setVisibility(hidden ? 8 : 0);
		container = this.containerView;
		if(container != null) {
			view = container.findViewById(R.id.restaurant_price_level);
		}

		(((AppCompatTextView)view)).setText(((CharSequence)priceLevel));
	}

	/**
	 * A review count of 0 hides both the bar and the count text, but the bar value and the plural
	 * text are still written. With a count of 12 both views show, and 12 chooses the plural form
	 * and fills it.
	 */
	public final void setRating(RestaurantRating restaurantRating) {
		Intrinsics.checkNotNullParameter(restaurantRating, "restaurantRating");
		View countView = null;
		View container = this.containerView;
		View view = container == null ? null : container.findViewById(R.id.restaurant_rating);
		Intrinsics.checkNotNullExpressionValue(view, "restaurant_rating");
		int visibility = 8;
		view.setVisibility(restaurantRating.getNumber() == 0 ? 8 : 0);
		container = this.containerView;
		view = container == null ? null : container.findViewById(R.id.restaurant_rating_count);
		Intrinsics.checkNotNullExpressionValue(view, "restaurant_rating_count");
		if(restaurantRating.getNumber() != 0) {
			visibility = 0;
		}

		view.setVisibility(visibility);
		view = this.containerView == null ? null : this.containerView.findViewById(R.id.restaurant_rating);
		((AppCompatRatingBar)view).setRating(restaurantRating.getRating());
		container = this.containerView;
		if(container != null) {
			countView = container.findViewById(R.id.restaurant_rating_count);
		}

		(((AppCompatTextView)countView)).setText(this.context.getResources().getQuantityString(R.plurals.reviews, restaurantRating.getNumber(), new Object[] {
				Integer.valueOf(restaurantRating.getNumber())
		}));
	}

	/**
	 * Storing the callback makes the share icon visible, whether or not the callback is null.
	 */
	public final void setOnShareClicked(Function0<Unit> listener) {
		this.onShareClicked = listener;
		View container = this.containerView;
		View share;
		if(container == null) {
			share = null;
		}
		else {
			share = container.findViewById(R.id.action_share);
		}

		Intrinsics.checkNotNullExpressionValue(share, "action_share");
		share.setVisibility(View.VISIBLE);
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		View view = this.containerView == null ? null : this.containerView.findViewById(R.id.restaurant_title);
		(((AppCompatTextView)view)).setText(title);
	}

	/**
	 * Example: HEADER gives top-only corners with the header radius, a visible handler and the
	 * gradient background. ITEM and SMALL_ITEM both get all corners, the item radius, a hidden
	 * handler and the rounded overlay.
	 */
	public RestaurantCardHolder(View containerView, ViewMode mode) {
		super();
		RoundedCornersTransformation.CornerType cornerType;
		Intrinsics.checkNotNullParameter(containerView, "containerView");
		Intrinsics.checkNotNullParameter(mode, "mode");
		this.containerView = containerView;
		this.context = containerView.getContext();
		// The header rounds only its top corners
		cornerType = mode == ViewMode.HEADER ? RoundedCornersTransformation.CornerType.TOP : RoundedCornersTransformation.CornerType.ALL;
		int radiusRes = mode == ViewMode.HEADER ? R.dimen.restaurant_header_radius : R.dimen.restaurant_item_radius;
		
		// The radius is read in whole pixels with getDimensionPixelOffset. The 0 that follows is
		// the rounding transformation's margin, so corners are cut at the image edge.
		this.imageTransformation = new MultiTransformation<>(new Transformation[]{
				new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(containerView.getResources().getDimensionPixelOffset(radiusRes), 0, cornerType)
		});
		View view = null;
		View container = this.containerView;
		View handler = container == null ? null : container.findViewById(R.id.handlerView);
		Intrinsics.checkNotNullExpressionValue(handler, "handlerView");
		// The handler view is shown only in header mode
		handler.setVisibility(mode == ViewMode.HEADER ? 0 : 8);
		container = this.containerView;
		View gradient = (container == null ? null : container.findViewById(R.id.gradientImageView));
		gradient.setBackgroundResource((mode == ViewMode.HEADER) ? R.drawable.gradient_restaurant : R.drawable.bg_rounded_overlay);
		// The wallet text and the share icon get listeners built from this holder, and the 360
		// view is hidden for every mode.
		container = this.containerView;
		(((AppCompatTextView)(container == null ? null : container.findViewById(R.id.restaurant_add_to_wallet)))).setOnClickListener(new EmptyClickListener(this));
		container = this.containerView;
		ImageView share = (ImageView)(container == null ? null : container.findViewById(R.id.action_share));
		share.setOnClickListener(new RetryClickListener(this));
		if(this.containerView != null) {
			view = this.containerView.findViewById(R.id.restaurant_360);
		}

		Intrinsics.checkNotNullExpressionValue(view, "restaurant_360");
		view.setVisibility(View.GONE);
		// Assigned only after all the lookups; setFavorite reattaches this listener after setting
		// the state.
		this.heartCheckedListener = new CheckedChangeListener(this);
	}

	/**
	 * Only HEADER changes the look in the constructor; SMALL_ITEM is handled exactly like ITEM
	 * there.
	 */
	public enum ViewMode {
		ITEM,
		SMALL_ITEM,
		HEADER
	}
}
