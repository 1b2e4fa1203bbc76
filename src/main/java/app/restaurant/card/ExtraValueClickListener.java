/*
 * On click, sends the owner's phone value to onPhoneClicked.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraValueClickListener implements View.OnClickListener {
    public final RestaurantContactsHolder owner;

    public ExtraValueClickListener(RestaurantContactsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RestaurantContactsHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // phone is read when clicked, not when the listener is built. A null phone makes the click
        // do nothing.
        String phone = owner.phone;
        if (phone != null) {
            owner.onPhoneClicked.invoke(phone);
        }

    }
}
