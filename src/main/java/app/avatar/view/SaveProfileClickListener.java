/*
 * Save button handler on the profile edit screen that runs the presenter's update steps itself. It
 * builds a User from the form and reparses its birthday text with the presenter's date format. It
 * then copies the user with the presenter's stored millis and the birthday rewritten as
 * yyyy-MM-dd. The copy is sent through the user repository on the background scheduler, results
 * arrive on the main scheduler, and the subscription joins the presenter's CompositeDisposable, so
 * disposing that set cancels a pending save.
 */
package app.avatar.view;

import io.reactivex.rxkotlin.DisposableKt;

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

import kotlin.jvm.internal.Intrinsics;

public final class SaveProfileClickListener implements View.OnClickListener {
    public final ProfileEditFragment owner;

    public SaveProfileClickListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ProfileEditFragment fragment = this.owner;
        int flag = ProfileEditFragment.initialFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProfileEditPresenter presenter = fragment.presenter;
        // The presenter is assigned elsewhere on the fragment; a tap before that throws the
        // uninitialized-property exception.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        User profile = fragment.buildUserProfile();
        Intrinsics.checkNotNullParameter(profile, "data");
        String birthday = profile.getBirthday();
        Date date = null;
        // A null or empty birthday skips parsing and leaves date null, so no reformatted value
        // goes into the copy.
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
        // The parsed date is written back in yyyy-MM-dd form, so the saved text can differ from
        // what the user typed.
        User updatedUser = User.copy(profile, presenter.birthDateMillis, null, null, null, date == null ? null : ExtensionsKt.formatDate(date, "yyyy-MM-dd"), null, null, null, null, null, null, null, null, null, null, 32750);
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        UserSync userInteractor = presenter.userInteractor;
        Objects.requireNonNull(userInteractor);
        Intrinsics.checkNotNullParameter(updatedUser, "user");
        // Nothing is sent until subscribeBy below subscribes. ProfileUpdateConsumer runs at that
        // moment, and because of observeOn both result handlers run on the main scheduler.
        io.reactivex.Completable update = userInteractor.userRepository.updateUser(updatedUser).subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler)
                .doOnSubscribe(new ProfileUpdateConsumer(presenter));
        Intrinsics.checkNotNullExpressionValue(update, "userInteractor\n            .updateUser(newUser)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)\n            .doOnSubscribe { state = ProfileEditView.State.Loading }");
        // ProfileLoadErrorHandler receives failures together with the user that was sent, and
        // ProfileNavigateBackAction runs when the update completes.
        DisposableKt.plusAssign(disposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(update, new ProfileLoadErrorHandler(presenter, updatedUser), new ProfileNavigateBackAction(presenter)));
    }
}
