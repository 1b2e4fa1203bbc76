/*
 * Keeps a guest count shown between minus and plus buttons, starting at one. setGuestCount is the
 * one place the count changes: it enables or disables minus, stores the count, notifies
 * onGuestChanged, then redraws the number. The constructor shows the initial count and attaches
 * listeners built from this holder to both buttons.
 */
package app.restaurant.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.ralrotro.android.R;

public final class GuestCounterHolder {
	/**
	 * Set to 1 by the constructor; setGuestCount stores whatever int it is given without clamping.
	 */
	public int guestCount;
	public final Function1<Integer, Unit> onGuestChanged;
	public final View containerView;

	/**
	 * Example: a count of 1 disables minus and a count of 2 enables it. The callback runs before
	 * the text is redrawn, so during the callback the number view still shows the previous count.
	 */
	public final void setGuestCount(int count) {
		View container = this.containerView;

		// The minus button stays disabled at a single guest
		((AppCompatImageView) (container == null ? null : container.findViewById(R.id.minusImageView))).setEnabled(count > 1);

		this.guestCount = count;

		this.onGuestChanged.invoke(count);

		View root = this.containerView;

		((AppCompatTextView) (root != null ? root.findViewById(R.id.numberGuestTextView) : null)).setText(String.valueOf(this.guestCount));
		return;
	}

	public GuestCounterHolder(View containerView, Function1<? super Integer, Unit> onGuestChanged) {
		super();

		Intrinsics.checkNotNullParameter(containerView, "containerView");
		Intrinsics.checkNotNullParameter(onGuestChanged, "onGuestChanged");

		this.containerView = containerView;
		this.onGuestChanged = (Function1<Integer, Unit>) onGuestChanged;
		// The initial value is drawn directly and onGuestChanged is not called for it.
		this.guestCount = 1;

		((AppCompatImageView) containerView.findViewById(R.id.minusImageView)).setOnClickListener(new DecrementClickListener(this));

		((AppCompatImageView) containerView.findViewById(R.id.plusImageView)).setOnClickListener(new IncrementClickListener(this));

		((AppCompatTextView) containerView.findViewById(R.id.numberGuestTextView)).setText(String.valueOf(this.guestCount));
	}
}
