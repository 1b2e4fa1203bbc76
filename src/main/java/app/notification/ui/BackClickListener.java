/*
 * Closes the notifications dialog when its back button is clicked. The fragment given at
 * construction is the one that gets dismissed.
 */
package app.notification.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public BackClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationsFragment notificationsFragment = this.fragment;
        NotificationsFragment.Companion companion = NotificationsFragment.Companion;
        Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
        // This listener is attached to the back button in NotificationsFragment.onViewCreated.
        notificationsFragment.dismiss();
    }
}
