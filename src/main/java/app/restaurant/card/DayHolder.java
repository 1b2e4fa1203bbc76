/*
 * Fills a day card with its day text, weekday text and name, and toggles the card's selected
 * state. Each setter looks up its target view inside the container on every call, so the holder
 * keeps only the container, which the constructor requires to be non-null.
 */
package app.restaurant.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import su.ralrotro.android.R;

public final class DayHolder {
	public final View containerView;

	/**
	 * The Kotlin parameter check throws before any view is touched if value is null; the same
	 * holds for the other two text setters.
	 */
	public final void setDay(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		View container = this.containerView;

		((AppCompatTextView) (container == null ? null : container.findViewById(R.id.dayTextView))).setText(value);
	}

	public final void setDayOfWeek(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		View container = this.containerView;

		((AppCompatTextView) (container == null ? null : container.findViewById(R.id.dayOfWeekTextView))).setText(value);
	}

	public final void setName(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		View container = this.containerView;

		((AppCompatTextView) (container == null ? null : container.findViewById(R.id.nameTextView))).setText(value);
	}

	/**
	 * The container itself is cast to MaterialCardView, so the card has to be the root view, and
	 * the label reads the card back after it is set rather than using the argument.
	 */
	public final void setSelected(boolean value) {
		MaterialCardView card = (MaterialCardView) this.containerView;

		card.setSelected(value);

		View container = this.containerView;

		// The day label follows the selection state of the card
		((AppCompatTextView) (container != null ? container.findViewById(R.id.dayTextView) : null)).setSelected(card.isSelected());
	}

	public DayHolder(View containerView) {
		super();

		Intrinsics.checkNotNullParameter(containerView, "containerView");

		this.containerView = containerView;
	}
}
