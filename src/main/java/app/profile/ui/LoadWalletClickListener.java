/*
 * A tap loads the wallet file for the user's discount card. The wallet presenter first takes
 * FileViewDismissed as its state and posts it to an attached view, then requests the file from the
 * wallet repository. The request runs on the background scheduler, reports on the main one, and
 * joins the presenter's disposables. An error goes to WalletErrorHandler and the loaded file to
 * FileSelectedAction.
 */
package app.profile.ui;

import io.reactivex.rxkotlin.DisposableKt;

import android.view.View;

import app.bookings.presentation.FileSelectedAction;
import app.bookings.presentation.FileViewContract;
import app.bookings.presentation.FileViewContract.FileViewEvent;
import app.bookings.presentation.WalletErrorHandler;
import app.bookings.presentation.WalletPresenter;
import app.user.model.User;
import app.wallet.di.WalletInteractor;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LoadWalletClickListener implements View.OnClickListener {
    public final CardDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        CardDetailFragment fragment = this.fragment;
        CardDetailFragment.Companion companion = CardDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WalletPresenter walletPresenter = fragment.presenter;
        if (walletPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        FileViewEvent.FileViewDismissed event = FileViewEvent.FileViewDismissed.INSTANCE;
        // The state is set and posted before the request starts, so the view changes at once
        // rather than after the file arrives.
        walletPresenter.state = event;
        FileViewContract fileViewContract = walletPresenter.view;
        if (fileViewContract != null) {
            fileViewContract.postEvent(event);
        }

        CompositeDisposable disposables = walletPresenter.disposables;
        WalletInteractor walletInteractor = walletPresenter.walletInteractor;
        User userState = walletPresenter.userState;
        // userState is a late-set property, so the click throws if it has not been set yet.
        if (userState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userState");
            throw null;
        }
        String cardNumber = userState.getNumDiscountCard();
        // A user with no discount card number still triggers a load, with an empty string as the
        // card number.
        if (cardNumber == null) {
            cardNumber = "";
        }
        Objects.requireNonNull(walletInteractor);
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Single source = walletInteractor.walletRepository.loadWalletFile(cardNumber).subscribeOn(walletPresenter.backgroundScheduler).observeOn(walletPresenter.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(source, "walletInteractor\n            .getWallet(userState.numDiscountCard ?: \"\")\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
        // The error handler comes first and the success handler second, the order subscribeBy
        // takes them in.
        DisposableKt.plusAssign(disposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source, new WalletErrorHandler(walletPresenter), new FileSelectedAction(walletPresenter)));

    }

    public LoadWalletClickListener(CardDetailFragment fragment){
        this.fragment = fragment;
    }
}
