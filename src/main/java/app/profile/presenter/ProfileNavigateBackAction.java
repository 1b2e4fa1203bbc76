package app.profile.presenter;

import o.Unit;
import o.n.b.Function0;
import o.n.c.Lambda;

/**
 * Marks the profile as saved and then navigates back.
 */
public final class ProfileNavigateBackAction extends Lambda implements Function0 {
    public final ProfileEditPresenter presenter;

    @Override // o.n.b.Function0
    public Object invoke() {
        ProfileEditPresenter.setState(presenter, ProfileEditView.State.Saved.INSTANCE);
        presenter.router.b();
        return Unit.INSTANCE;
    }

    public ProfileNavigateBackAction(ProfileEditPresenter profileEditPresenter) {
        super(0);
        this.presenter = profileEditPresenter;
    }
}
