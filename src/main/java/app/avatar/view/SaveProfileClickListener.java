package app.avatar.view;

import android.view.View;

import app.profile.presenter.ProfileEditPresenter;
import app.profile.presenter.ProfileEditView;
import app.profile.presenter.ProfileLoadErrorHandler;
import app.profile.presenter.ProfileNavigateBackAction;
import app.profile.presenter.ProfileUpdateConsumer;
import app.user.model.User;
import app.user.sync.UserSync;
import app.util.ext.ExtensionsKt;

import java.util.Date;
import java.util.Objects;

import o.n.c.i_2;

/**
 * Save button: parses the entered birthday, copies it into the user profile, then sends the
 * update.
 */
public final class SaveProfileClickListener implements View.OnClickListener {
    public final ProfileEditFragment owner;

    public SaveProfileClickListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ProfileEditFragment fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        i_2.e(fragment, "this$0");
        ProfileEditPresenter presenter = fragment.presenter;
        if (presenter == null) {
            i_2.k("presenter");
            throw null;
        }
        User profile = fragment.buildUserProfile();
        i_2.e(profile, "data");
        String birthday = profile.getBirthday();
        Date date = null;
        // An empty or missing birthday is allowed and saves with no date.
        if (!(birthday == null || birthday.length() == 0)) {
            try {
                date = presenter.dateFormat.parse(profile.getBirthday());
            } catch (Exception unused) {
                ProfileEditView view = presenter.view;
                if (view == null) {
                    return;
                }
                view.closeScreen();
                return;
            }
        }
        // Birthday is written back as yyyy-MM-dd; for example 31.12.1990 in the input format
        // becomes 1990-12-31.
        User updatedUser = User.copy(profile, presenter.birthDateMillis, null, null, null, date == null ? null : ExtensionsKt.formatDate(date, "yyyy-MM-dd"), null, null, null, null, null, null, null, null, null, null, 32750);
        c.a.w.b disposables = presenter.disposables;
        UserSync userInteractor = presenter.userInteractor;
        Objects.requireNonNull(userInteractor);
        i_2.e(updatedUser, "user");
        // Update runs on the background scheduler and reports on the main scheduler; the consumer
        // runs when it is subscribed.
        c.a.c_2 update = userInteractor.userRepository.updateUser(updatedUser).i(presenter.backgroundScheduler).g(presenter.mainScheduler)
                .f(new ProfileUpdateConsumer(presenter), c.a.z.b.a.d_4, c.a.z.b.a.c_4, c.a.z.b.a.c_4, c.a.z.b.a.c_4, c.a.z.b.a.c_4);
        i_2.d(update, "userInteractor\n            .updateUser(newUser)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)\n            .doOnSubscribe { state = ProfileEditView.State.Loading }");
        // Errors go to the load-error handler with the user that was sent; success navigates back.
        c.a.a.a.N(disposables, c.a.b0.c_2.d(update, new ProfileLoadErrorHandler(presenter, updatedUser), new ProfileNavigateBackAction(presenter)));
    }
}
