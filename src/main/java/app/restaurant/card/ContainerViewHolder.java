/*
 * Holds one container view and rejects a null view at construction.
 */
package app.restaurant.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerViewHolder {
    public final View view;

    public ContainerViewHolder(View containerView) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.view = containerView;
    }

}
