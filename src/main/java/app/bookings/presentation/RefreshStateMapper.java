package app.bookings.presentation;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * On each refresh tick, reloads the loyalty card of the shown user; a failed load becomes the
 * error code state, so later ticks keep polling. Any state without a user is emitted unchanged.
 */
public final class RefreshStateMapper implements Function<Long, SingleSource<MyCardView.State>> {
    public final MyCardPresenter presenter;

    public RefreshStateMapper(MyCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SingleSource<MyCardView.State> apply(Long tick) {
        MyCardView.State state = presenter.state;
        if (!(state instanceof MyCardView.State.Remote)) {
            return Single.just(state);
        }
        MyCardView.State.Remote remote = (MyCardView.State.Remote) state;
        String card = remote.user == null ? null : remote.user.getNumDiscountCard();
        return presenter.userInteractor.userRepository.getLoyaltyCard(card == null ? "" : card)
                .<MyCardView.State>map(loyaltyCard -> MyCardView.State.Remote.copy$default(remote, null, new MyCardView.QrState.Remote(loyaltyCard), 1))
                .onErrorReturnItem(MyCardView.State.Remote.copy$default(remote, null, MyCardView.QrState.Error.INSTANCE, 1))
                .subscribeOn(presenter.backgroundScheduler);
    }
}
