/*
 * Zero-argument callback that marks the state as Saved and pushes it to any attached view, then
 * leaves the screen through the router, in that order.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileNavigateBackAction extends Lambda implements Function0 {
    public final ProfileEditPresenter presenter;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ProfileEditPresenter.setState(presenter, ProfileEditView.State.Saved.INSTANCE);
        presenter.router.exit();
        return Unit.INSTANCE;
    }

    public ProfileNavigateBackAction(ProfileEditPresenter profileEditPresenter) {
        super(0);
        this.presenter = profileEditPresenter;
    }
}
