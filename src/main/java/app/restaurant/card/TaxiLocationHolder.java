/*
 * Shows a restaurant's address button and, when the address carries a taxi offer from a recognized
 * partner, a taxi button. The whole container is hidden when there is no address. The constructor
 * moves the location button's icon to its end and hides the container. bindLocation then sets the
 * visibility of the container, the address button and the taxi button, fills their content, and
 * attaches listeners built from this holder and the bound address or offer.
 */
package app.restaurant.card;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.restaurant.model2.RestaurantAddress;
import app.domain.taxi.model.TaxiOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.ralrotro.android.R;

public final class TaxiLocationHolder {
	/**
	 * Maps each supported partner to an icon and a title resource id; only the icon is read in
	 * this file.
	 */
	public static enum TaxiProvider {
		YANDEX(R.drawable.ic_yandex_taxi, R.string.taxi_yandex),
		UBER(R.drawable.ic_yandex_taxi, R.string.taxi_uber);

		private final int icon;
		private final int title;

		private TaxiProvider(int icon, int title) {
			this.icon = icon;
			this.title = title;
		}

		public final int getIcon() {
			return this.icon;
		}

		public final int getTitle() {
			return this.title;
		}
	}

	public final Function1<RestaurantAddress, Unit> onAddressClicked;
	public final Function1<TaxiOffer, Unit> onTaxiClicked;
	public final View containerView;

	/**
	 * A null address hides the container and the location button, and because taxi then stays null
	 * the taxi button is hidden too. With an address the button text is set, a listener holding
	 * that address is attached, and the button is shown.
	 */
	public final void bindLocation(RestaurantAddress address) {
		TaxiOffer taxi;
		TaxiProvider provider;
		View absent = null;
		boolean hasAddress = true;
		// 0 is View.VISIBLE and 8 is View.GONE. The container is shown for any non-null address,
		// even one with no taxi offer.
		this.containerView.setVisibility(((!(address == null))) ? 0 : 8);
		View view = this.containerView == null ? null : this.containerView.findViewById(R.id.restaurantLocation);
		Intrinsics.checkNotNullExpressionValue(view, "restaurantLocation");
		if(address == null) {
			hasAddress = false;
		}

		view.setVisibility(((!(hasAddress))) ? 8 : 0);
		if(address != null) {
			view = this.containerView;
			if(view == null) {
				view = null;
			}
			else {
				view = view.findViewById(R.id.restaurantLocation);
			}

			(((MaterialButton)view)).setText(address.address);
			view = this.containerView;
			if(view == null) {
				view = null;
			}
			else {
				view = view.findViewById(R.id.restaurantLocation);
			}

			(((MaterialButton)view)).setOnClickListener(new BoundClickListener(this, address));
			view = this.containerView == null ? null : this.containerView.findViewById(R.id.restaurantLocation);
			Intrinsics.checkNotNullExpressionValue(view, "restaurantLocation");
			view.setVisibility(View.VISIBLE);
		}
		else {
			view = this.containerView;
			if(view == null) {
				view = null;
			}
			else {
				view = view.findViewById(R.id.restaurantLocation);
			}

			Intrinsics.checkNotNullExpressionValue(view, "restaurantLocation");
			view.setVisibility(View.GONE);
		}

		// The partner must equal one of the two literal strings exactly, so the match is
		// case-sensitive. Any other value, or a null offer or partner, leaves provider null.
		taxi = address == null ? null : address.taxi;
		// Only known partners get a taxi button
		if(Intrinsics.areEqual(taxi == null ? null : taxi.getPartner(), "yandex")) {
			provider = TaxiProvider.YANDEX;
		}
		else {
			if(!Intrinsics.areEqual(taxi == null ? null : taxi.getPartner(), "uber")) {
				provider = null;
			}
			else {
				provider = TaxiProvider.UBER;
			}
		}

		// Both an offer and a matched provider are needed; an offer whose partner is unknown hides
		// the taxi button just like a missing offer.
		if(taxi != null && provider != null) {
			view = this.containerView;
			if(view == null) {
				view = null;
			}
			else {
				view = view.findViewById(R.id.restaurantTaxi);
			}

			(((MaterialButton)view)).setIconResource(provider.getIcon());
			view = this.containerView;
			if(view == null) {
				view = null;
			}
			else {
				view = view.findViewById(R.id.restaurantTaxi);
			}

			(((MaterialButton)view)).setOnClickListener(new BoundActionClickListener(this, taxi));
			view = this.containerView == null ? null : this.containerView.findViewById(R.id.restaurantTaxi);
			Intrinsics.checkNotNullExpressionValue(view, "restaurantTaxi");
			view.setVisibility(View.VISIBLE);
		}
		else {
			view = this.containerView;
			if(view == null) {
				view = absent;
			}
			else {
				view = view.findViewById(R.id.restaurantTaxi);
			}

			Intrinsics.checkNotNullExpressionValue(view, "restaurantTaxi");
			view.setVisibility(View.GONE);
		}
	}

	public TaxiLocationHolder(View containerView, Function1<? super RestaurantAddress, Unit> onAddressClicked, Function1<? super TaxiOffer, Unit> onTaxiClicked) {
		super();
		Intrinsics.checkNotNullParameter(containerView, "containerView");

		Intrinsics.checkNotNullParameter(onAddressClicked, "onAddressClicked");
		Intrinsics.checkNotNullParameter(onTaxiClicked, "onTaxiClicked");
		this.containerView = containerView;
		this.onAddressClicked = (Function1<RestaurantAddress, Unit>) onAddressClicked;
		this.onTaxiClicked = (Function1<TaxiOffer, Unit>) onTaxiClicked;
		// The location icon is moved to the end of the button
		((MaterialButton)containerView.findViewById(R.id.restaurantLocation)).setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, ((MaterialButton)containerView.findViewById(R.id.restaurantLocation)).getIcon(), (Drawable)null);
		// The container stays hidden until bindLocation receives a non-null address.
		containerView.setVisibility(View.GONE);
	}
}
