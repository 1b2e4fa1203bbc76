package app.profile.presenter;

import app.user.model.User;
import o.Unit;
import o.n.b.Function1;
import o.n.c.Intrinsics;
import o.n.c.Lambda;

/**
 * Error handler that goes back to the given user as a Loaded state and shows the error message, or
 * an empty one if it is null.
 */
public final class ProfileLoadErrorHandler extends Lambda implements Function1 {
    public final ProfileEditPresenter presenter;
    public final User user;

    @Override // o.n.b.Function1
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.e(th, "it");
        ProfileEditPresenter.setState(presenter, new ProfileEditView.State.Loaded(user));
        ProfileEditView profileEditView = presenter.view;
        if (profileEditView != null) {
            String message = th.getMessage();
            if (message == null) {
                message = "";
            }
            profileEditView.showError(message);
        }
        return Unit.INSTANCE;
    }

    public ProfileLoadErrorHandler(ProfileEditPresenter profileEditPresenter, User user) {
        super(1);
        this.presenter = profileEditPresenter;
        this.user = user;
    }
}
