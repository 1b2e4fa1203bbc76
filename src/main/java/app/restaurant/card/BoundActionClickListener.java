/*
 * Click listener that hands one TaxiOffer, fixed when the listener is built, to the owning
 * TaxiLocationHolder's onTaxiClicked callback.
 */
package app.restaurant.card;

import android.view.View;

import app.domain.taxi.model.TaxiOffer;

import kotlin.jvm.internal.Intrinsics;

public final class BoundActionClickListener implements View.OnClickListener {
    public final TaxiLocationHolder owner;
    public final TaxiOffer item;

    public BoundActionClickListener(TaxiLocationHolder owner, TaxiOffer item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TaxiLocationHolder owner = this.owner;
        TaxiOffer item = this.item;
        // Throws if owner is null, before the callback is read. The clicked view is ignored, so
        // every click sends the same item.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.onTaxiClicked.invoke(item);
    }
}
