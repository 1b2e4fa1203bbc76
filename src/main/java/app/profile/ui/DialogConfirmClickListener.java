/*
 * Dialog button handler owned by a MyCardFragment: it dismisses the dialog and then sends that
 * fragment's presenter router to the sign-up screen.
 */
package app.profile.ui;

import android.content.DialogInterface;

import app.bookings.presentation.MyCardPresenter;
import app.screen.SignUpScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Слушатель кнопки диалога: закрывает диалог и открывает экран регистрации
 */
public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    public final MyCardFragment owner;

    public DialogConfirmClickListener(MyCardFragment owner) { this.owner = owner; }

    @Override public final void onClick(DialogInterface dialog, int which) {
        MyCardFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The dialog is dismissed first, so it is gone before the new screen opens.
        dialog.dismiss();
        MyCardPresenter presenter = owner.presenter;
        if (presenter != null) {
            presenter.router.navigateTo(new SignUpScreen(false, false, 2));
        } else {
            // A missing presenter raises UninitializedPropertyAccessException instead of
            // navigating.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
