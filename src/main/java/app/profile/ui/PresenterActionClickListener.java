/*
 * Click handler that asks the owning MyCardFragment's presenter to load the user again.
 */
package app.profile.ui;

import android.view.View;

import app.bookings.presentation.MyCardPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Слушатель на кнопку повторной загрузки данных пользователя
 */
public final class PresenterActionClickListener implements View.OnClickListener {
    public final MyCardFragment owner;

    public PresenterActionClickListener(MyCardFragment owner) { this.owner = owner; }

    @Override public final void onClick(View it) {
        MyCardFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MyCardPresenter presenter = owner.presenter;
        if (presenter != null) {
            // The request and its result stay in the presenter; the listener only starts the load.
            presenter.loadUser();
        } else {
            // Without a presenter, the click throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
