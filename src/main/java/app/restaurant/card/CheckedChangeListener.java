/*
 * Passes each checked-state change of a toggle to the owning RestaurantCardHolder's
 * onFavoriteChanged callback.
 */
package app.restaurant.card;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RestaurantCardHolder owner;

    public CheckedChangeListener(RestaurantCardHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        RestaurantCardHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 onChanged = owner.onFavoriteChanged;
        // onFavoriteChanged may be null; the toggle still changes, but nothing is notified.
        // isChecked is boxed to a Boolean for invoke.
        if (onChanged != null) {
            onChanged.invoke(isChecked);
        }

    }
}
