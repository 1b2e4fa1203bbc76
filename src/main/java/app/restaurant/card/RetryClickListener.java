/*
 * On click, invokes the owning RestaurantCardHolder's onShareClicked callback, with no argument.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final RestaurantCardHolder owner;

    public RetryClickListener(RestaurantCardHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RestaurantCardHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function0<Unit> onShare = owner.onShareClicked;
        // onShareClicked may be null, in which case the click does nothing. The field is read on
        // every click.
        if (onShare != null) {
            onShare.invoke();
        }

    }
}
