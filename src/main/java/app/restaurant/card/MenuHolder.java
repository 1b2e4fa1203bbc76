/*
 * Controls a menu button and a checkout button in a restaurant section. The constructor hides the
 * menu button and attaches listeners built from this holder to both buttons. setMenuLink stores
 * the link and shows the menu button only when there is one, and setCheckoutIcon switches the
 * checkout title's leading drawable.
 */
package app.restaurant.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.ralrotro.android.R;

public final class MenuHolder {
	/**
	 * Null until setMenuLink is called, and may stay null or empty afterwards, in which case the
	 * menu button is hidden.
	 */
	public String link;
	public final Function1<String, Unit> onLinkClicked;
	public final View containerView;
	public final Function0<Unit> onToBookClicked;

	public final void setMenuLink(String link) {
		this.link = link;
		View view = this.containerView;
		view = view == null ? null : view.findViewById(R.id.menuButton);
		Intrinsics.checkNotNullExpressionValue(view, "menuButton");
		// The menu button is shown only for a non-empty link
		view.setVisibility((link == null || link.length() == 0) ? 8 : 0);
	}

	public MenuHolder(View containerView, Function1<? super String, Unit> onLinkClicked, Function0<Unit> onToBookClicked) {
		super();
		Intrinsics.checkNotNullParameter(containerView, "containerView");
		Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
		Intrinsics.checkNotNullParameter(onToBookClicked, "onToBookClicked");
		this.containerView = containerView;
		this.onLinkClicked = (Function1<String, Unit>) onLinkClicked;
		this.onToBookClicked = onToBookClicked;
		View menuButton = containerView.findViewById(R.id.menuButton);
		Intrinsics.checkNotNullExpressionValue(menuButton, "menuButton");
		menuButton.setVisibility(View.GONE);
		((MaterialButton)containerView.findViewById(R.id.menuButton)).setOnClickListener(new SubValueClickListener(this));
		((MaterialButton)containerView.findViewById(R.id.checkoutButton)).setOnClickListener(new CallbackClickListener(this));
	}

	/**
	 * true puts the phone drawable at the start of the checkout title; false clears all four
	 * compound drawables. Both branches look up the same title view.
	 */
	public final void setCheckoutIcon(boolean showPhone) {
		View title = null;
		if(showPhone) {
			View container = this.containerView;
			if(container != null) {
				title = container.findViewById(R.id.tvCheckoutTitle);
			}

			(((AppCompatTextView)title)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0);
		}
		else {
			View container = this.containerView;
			if(container != null) {
				title = container.findViewById(R.id.tvCheckoutTitle);
			}

			(((AppCompatTextView)title)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}
}
