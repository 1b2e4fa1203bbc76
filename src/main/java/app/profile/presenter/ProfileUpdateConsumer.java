/*
 * Consumer with the same effect as ProfileResetConsumer: each call sets the presenter's state to
 * Loading, storing it before showing it on any attached view.
 */
package app.profile.presenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateConsumer implements Consumer {
    public final ProfileEditPresenter presenter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ProfileEditPresenter presenter = this.presenter;
        // Fails fast if the consumer was built with a null presenter; the accepted argument is
        // never read.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ProfileEditView.State viewState = ProfileEditView.State.Loading.INSTANCE;
        presenter.state = viewState;
        ProfileEditView profileEditView = presenter.view;
        if (profileEditView != null) {
            profileEditView.showState(viewState);
        }
    }

    public ProfileUpdateConsumer(ProfileEditPresenter profileEditPresenter) {
        this.presenter = profileEditPresenter;
    }
}
