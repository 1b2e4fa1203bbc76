/*
 * Subscription callback that puts the profile presenter into Loading and shows that state on an
 * attached view; the presenter's constructor registers it as the onSubscribe hook of the user
 * load.
 */
package app.profile.presenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileResetConsumer implements Consumer {
    public final ProfileEditPresenter presenter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ProfileEditPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ProfileEditView.State viewState = ProfileEditView.State.Loading.INSTANCE;
        presenter.state = viewState;
        ProfileEditView profileEditView = presenter.view;
        if (profileEditView != null) {
            profileEditView.showState(viewState);
        }
    }

    public ProfileResetConsumer(ProfileEditPresenter profileEditPresenter) {
        this.presenter = profileEditPresenter;
    }
}
