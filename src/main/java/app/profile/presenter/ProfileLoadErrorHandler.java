/*
 * Error callback that restores the screen to a Loaded state holding the user given at
 * construction, then shows the error text on the view if one is attached.
 */
package app.profile.presenter;

import app.user.model.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadErrorHandler extends Lambda implements Function1 {
    public final ProfileEditPresenter presenter;
    public final User user;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // The state is set back first, so the screen leaves any Loading state before the message
        // appears.
        ProfileEditPresenter.setState(presenter, new ProfileEditView.State.Loaded(user));
        ProfileEditView profileEditView = presenter.view;
        if (profileEditView != null) {
            String message = th.getMessage();
            if (message == null) {
                // A Throwable with no message yields an empty string, so showError always receives
                // text.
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
