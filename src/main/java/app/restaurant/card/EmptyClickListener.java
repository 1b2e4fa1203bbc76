/*
 * Click listener for a RestaurantCardHolder whose onClick only checks that the owner is not null
 * and invokes no callback.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyClickListener implements View.OnClickListener {
    public final RestaurantCardHolder owner;

    public EmptyClickListener(RestaurantCardHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
    }
}
