/*
 * Drives the profile edit screen: its constructor starts loading the user on the background
 * scheduler and takes results on the main scheduler. The shared state field moves to Loading, then
 * to Loaded on success, or back to Initial with an exit on failure. OnSuccess, OnError and the
 * static setState helper all store the state and then show it on an attached view. updatePhoto
 * works only once a Loaded state exists, since it builds from the loaded user.
 */
package app.profile.presenter;

import io.reactivex.rxkotlin.DisposableKt;

import android.graphics.Bitmap;
import app.base.BasePresenter;
import app.user.model.User;
import app.user.sync.UserSync;
import app.util.ext.ExtensionsKt;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import com.github.terrakok.cicerone.Router;
import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditPresenter extends BasePresenter<ProfileEditView> {
    public final Router router;
    public final UserSync userInteractor;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;
    /**
     * Latest screen state, kept even with no view attached; updatePhoto reads it.
     */
    public ProfileEditView.State state;
    public long birthDateMillis;
    public final SimpleDateFormat dateFormat;


    public ProfileEditPresenter(Router router, UserSync userInteractor,
                                Scheduler backgroundScheduler,
                                Scheduler mainScheduler) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.router = router;
        this.userInteractor = userInteractor;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // Lenient parsing is off, so a text such as 31.02.2020 is rejected by parse instead of
        // rolling over into March.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        simpleDateFormat.setLenient(false);
        this.dateFormat = simpleDateFormat;
        this.state = ProfileEditView.State.Initial.INSTANCE;
        CompositeDisposable compositeDisposable = this.disposables;

        Observable user = userInteractor.getUser()
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler);
        // This runs when the subscription starts, which happens inside this constructor, so state
        // is already Loading when construction returns and before any user arrives.
        ProfileResetConsumer onSubscribe = new ProfileResetConsumer(this);
        Action onDispose = Functions.EMPTY_ACTION;
        ObservableDoOnLifecycle loadingUser = new ObservableDoOnLifecycle<>(user, onSubscribe, onDispose);
        Intrinsics.checkNotNullExpressionValue(loadingUser,
                "userInteractor\n            .getUser()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)\n            .doOnSubscribe { state = ProfileEditView.State.Loading }");

        // Adding the subscription to disposables ties the load to that container, so disposing it
        // cancels a load still in flight; completion itself does nothing.
        DisposableKt.plusAssign(compositeDisposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(loadingUser, new ProfileEditPresenter.OnError(), () -> kotlin.Unit.INSTANCE,
                new ProfileEditPresenter.OnSuccess()));
    }

    /**
     * For any state other than Loaded the call does nothing and the bitmap is dropped; only a
     * Loaded state is rebuilt around it.
     */
    public final void updatePhoto(Bitmap bitmap) {

        ProfileEditView.State loaded = this.state;

        boolean isLoaded = loaded instanceof ProfileEditView.State.Loaded;
        ProfileEditView.State.Loaded loadedState = null;
        if (isLoaded) {
            loadedState = (ProfileEditView.State.Loaded) loaded;
        }

        if (loadedState == null) {

            return;
        } else {
            loaded = new ProfileEditView.State.Loaded(User.copy(loadedState.data, 0L, null, null,
                    null, null, null, bitmap,
                    null, null, null, null, null,
                    null, null, null, 32703));

            this.state = loaded;
            ProfileEditView view = this.view;
            if(view != null) {
                view.showState(loaded);
            }

        }
    }


    /**
     * Load failure: resets the state to Initial and shows the message, or an empty string when the
     * Throwable has none. Only then does it leave the screen through the router.
     */
    final class OnError extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            Throwable throwable = (Throwable) obj;
            Intrinsics.checkNotNullParameter(throwable, "it");
            ProfileEditPresenter.setState(ProfileEditPresenter.this, ProfileEditView.State.Initial.INSTANCE);
            ProfileEditView view = ProfileEditPresenter.this.view;
            if(view != null) {
                String message = throwable.getMessage();
                if(message == null) {
                    message = "";
                }

                view.showError(message);
            }

            ProfileEditPresenter.this.router.exit();
            return Unit.INSTANCE;
        }

        OnError() {
            super(1);
        }
    }

    /**
     * Handles each emitted user: it reformats the birth date for display and stores the result as
     * Loaded.
     */
    final class OnSuccess extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            User user = (User) obj;
            ProfileEditPresenter.this.birthDateMillis = user.getId();
            ProfileEditPresenter presenter = ProfileEditPresenter.this;
            Intrinsics.checkNotNullExpressionValue(user, "it");
            String birthDate = user.getBirthDate();
            String formattedDate;
            if(birthDate == null) {
                formattedDate = null;
            } else {
                // The stored date is parsed with the pattern yyyy-MM-dd and written back with
                // dd.MM.yyyy, the pattern dateFormat uses, so 2001-02-03 becomes 03.02.2001. A
                // missing date stays null.
                formattedDate = ExtensionsKt.formatDate(ExtensionsKt.parseDate(birthDate, "yyyy-MM-dd"), "dd.MM.yyyy");
            }

            ProfileEditView.State loaded = new ProfileEditView.State.Loaded(User.copy(user, 0L, null, null, null, formattedDate, null, null, null, null, null, null, null, null, null, null, 32751));
            ProfileEditPresenter.setState(presenter, loaded);
            return Unit.INSTANCE;
        }

        OnSuccess() {
            super(1);
        }
    }

    /**
     * Assigns first and then notifies an attached view, so the field holds the newest state
     * whether or not a view is present.
     */
    public static final void setState(ProfileEditPresenter profileEditPresenter,
                                      ProfileEditView.State viewState) {
        profileEditPresenter.state = viewState;
        ProfileEditView profileEditView = profileEditPresenter.view;
        if (profileEditView != null) {
            profileEditView.showState(viewState);
        }
    }
}
