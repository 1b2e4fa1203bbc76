/*
 * Click listener that hands one RestaurantAddress, fixed when the listener is built, to the owning
 * TaxiLocationHolder's onAddressClicked callback.
 */
package app.restaurant.card;

import android.view.View;

import app.restaurant.model2.RestaurantAddress;

import kotlin.jvm.internal.Intrinsics;

public final class BoundClickListener implements View.OnClickListener {
    public final TaxiLocationHolder owner;
    public final RestaurantAddress item;

    public BoundClickListener(TaxiLocationHolder owner, RestaurantAddress item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TaxiLocationHolder owner = this.owner;
        RestaurantAddress item = this.item;
        // Throws if owner is null, before the callback is read. The clicked view is ignored, so
        // each click sends the same address.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.onAddressClicked.invoke(item);
    }
}
