/*
 * Holds a restaurant's website link, two social links and phone, and wires the views that show
 * them. The constructor hides the link icons, the phone button and both schedule views. It then
 * gives each of the four clickable views its own listener built from this holder. The link and
 * phone fields start null and are public, and nothing in this class assigns them or shows the
 * hidden views again.
 */
package app.restaurant.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.ralrotro.android.R;

public final class RestaurantContactsHolder {
	public String facebookLink;
	public String instagramLink;
	public String link;
	/**
	 * Both callbacks take a String, and the listeners reach them through this holder.
	 */
	public final Function1<String, Unit> onLinkClicked;
	public final Function1<String, Unit> onPhoneClicked;
	public String phone;
	public final View containerView;

	/**
	 * Each of the six lookups is checked for null before it is hidden, so a layout lacking any of
	 * these ids fails during construction with that id's name in the error.
	 */
	public RestaurantContactsHolder(View containerView, Function1<? super String, Unit> onLinkClicked, Function1<? super String, Unit> onPhoneClicked) {
		super();

		Intrinsics.checkNotNullParameter(containerView, "containerView");
		Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
		Intrinsics.checkNotNullParameter(onPhoneClicked, "onPhoneClicked");

		this.containerView = containerView;
		this.onLinkClicked = (Function1<String, Unit>) onLinkClicked;
		this.onPhoneClicked = (Function1<String, Unit>) onPhoneClicked;

		View linkView = containerView.findViewById(R.id.restaurantLink);

		Intrinsics.checkNotNullExpressionValue(linkView, "restaurantLink");

		linkView.setVisibility(View.GONE);

		View facebookView = containerView.findViewById(R.id.restaurantFb);

		Intrinsics.checkNotNullExpressionValue(facebookView, "restaurantFb");

		facebookView.setVisibility(View.GONE);

		View instagramView = containerView.findViewById(R.id.restaurantInstagram);

		Intrinsics.checkNotNullExpressionValue(instagramView, "restaurantInstagram");

		instagramView.setVisibility(View.GONE);

		View phoneView = containerView.findViewById(R.id.restaurantPhone);

		Intrinsics.checkNotNullExpressionValue(phoneView, "restaurantPhone");

		phoneView.setVisibility(View.GONE);

		// The two schedule views are only hidden and get no click listener.
		View scheduleDaysView = containerView.findViewById(R.id.restaurantScheduleDays);

		Intrinsics.checkNotNullExpressionValue(scheduleDaysView, "restaurantScheduleDays");

		scheduleDaysView.setVisibility(View.GONE);

		View scheduleTimeView = containerView.findViewById(R.id.restaurantScheduleTime);

		Intrinsics.checkNotNullExpressionValue(scheduleTimeView, "restaurantScheduleTime");

		scheduleTimeView.setVisibility(View.GONE);

		((AppCompatImageView) containerView.findViewById(R.id.restaurantLink)).setOnClickListener(new SecondValueClickListener(this));

		((AppCompatImageView) containerView.findViewById(R.id.restaurantFb)).setOnClickListener(new ThirdValueClickListener(this));

		((AppCompatImageView) containerView.findViewById(R.id.restaurantInstagram)).setOnClickListener(new FirstValueClickListener(this));

		((MaterialButton) containerView.findViewById(R.id.restaurantPhone)).setOnClickListener(new ExtraValueClickListener(this));
	}
}
