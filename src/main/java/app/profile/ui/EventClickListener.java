/*
 * Click handler for a MyCardFragment button: it sends the fragment's presenter router to the QR
 * scanning feature.
 */
package app.profile.ui;

import android.view.View;

import app.bookings.presentation.MyCardPresenter;
import app.qr.module.QrScanFeature;

import kotlin.jvm.internal.Intrinsics;

/**
 * Слушатель на кнопку перехода к сканированию штрих-кода
 */
public final class EventClickListener implements View.OnClickListener {
    public final MyCardFragment owner;

    public EventClickListener(MyCardFragment owner) { this.owner = owner; }

    @Override public final void onClick(View it) {
        MyCardFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MyCardPresenter presenter = owner.presenter;
        if (presenter != null) {
            // The QrScanFeature singleton is the screen, so every click navigates to that same
            // screen.
            presenter.router.navigateTo(QrScanFeature.INSTANCE);
        } else {
            // Throws UninitializedPropertyAccessException if the presenter was never set.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
