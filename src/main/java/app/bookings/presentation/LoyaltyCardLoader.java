/*
 * Maps each tick of a Long stream to a Single of the next MyCardView.State. When the presenter's
 * state is Remote, it fetches the loyalty card for the user's card number on the background
 * scheduler and puts the result into the QR part of that state. Any other state is emitted again
 * unchanged.
 */
package app.bookings.presentation;

import app.user.model.User;
import app.user.sync.UserSync;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyCardLoader implements Function {
    public final MyCardPresenter presenter;

    public LoyaltyCardLoader(final MyCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(final Object o) {
        final MyCardPresenter presenter = this.presenter;
        // The tick is only null-checked and never otherwise used, so every tick does the same
        // work.
        final Long tick = (Long) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(tick, "it");
        final MyCardView.State state = presenter.state;
        MyCardView.State.Remote remoteQrCode = null;
        if (state instanceof MyCardView.State.Remote) {
            remoteQrCode = (MyCardView.State.Remote) state;
        }
        User user;
        String card;
        // A Remote state without a user gets an empty card number here, and the request below
        // still runs with that empty number.
        if (remoteQrCode != null && (user = remoteQrCode.user) != null) {
            card = user.getCardNumber();
        } else {
            card = null;
        }
        if (card == null) {
            card = "";
        }
        final Single single;
        if (remoteQrCode != null) {
            final UserSync userInteractor = presenter.userInteractor;
            Objects.requireNonNull(userInteractor);
            Intrinsics.checkNotNullParameter(card, "card");
            // A failed fetch does not end the stream: onErrorReturnItem emits a copy of the old
            // Remote state whose QR part is QrState.Error.
            single = userInteractor.userRepository.getLoyaltyCard(card)
                    .map(new LoyaltyCardStateMapper(remoteQrCode))
                    .onErrorReturnItem(MyCardView.State.Remote.copy$default(remoteQrCode, null, MyCardView.QrState.Error.INSTANCE, 1))
                    .subscribeOn(presenter.backgroundScheduler);
            Intrinsics.checkNotNullExpressionValue(single, "userInteractor\n                        .getLoyaltyCard(card)\n                        .map { loyaltyCard ->\n                            oldState.copy(qrCodeState = MyCardView.QrState.Remote(loyaltyCard))\n                        }\n                        .onErrorReturnItem(oldState.copy(qrCodeState = MyCardView.QrState.Error))\n                        .subscribeOn(backgroundScheduler)");
        } else {
            // A state that is not Remote is emitted again at once, so downstream still receives
            // one value per tick.
            single = new SingleJust<>(presenter.state);
        }
        return single;
    }
}
