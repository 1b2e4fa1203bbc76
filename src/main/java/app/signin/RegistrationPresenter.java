/*
 * Drives a phone-based sign-in and sign-up flow by keeping one mutable screen state (sign-in,
 * sign-up or code entry) and rendering it on the view whenever one is attached. sendSmsCode takes
 * the phone from the current state, runs the SMS request on the background scheduler and observes
 * it on the main one. It then moves to code entry on success or back to sign-in on failure. The
 * static applyState and getErrorMessage are also called by the handler classes in this package, so
 * they share this presenter's state field and view. Every view call in this class is guarded
 * against a null view.
 */
package app.signin;

import app.mobile.client.presentation.signin.RegistrationView;

import android.content.res.Resources;

import app.base.BasePresenter;
import app.domain.auth.model.LoginRequest;
import app.domain.auth.usecase.AuthUseCase;
import app.registration.interactor.RegistrationInteractor;
import app.signin.model.UserInput;
import app.util.ext.ExtensionsKt;

import com.github.terrakok.cicerone.Router;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import su.ralrotro.android.R;

public final class RegistrationPresenter extends BasePresenter<RegistrationView> {

                /**
                 * Current screen state. onPhoneChanged replaces it without rendering; applyState,
                 * updateState and sendSmsCode replace it and render.
                 */
                public RegistrationView.ScreenState state;
                public final SimpleDateFormat dateFormat;
                /**
                 * Only its authRepository is used, and sendSmsCode reads it directly.
                 */
                public final AuthUseCase authInteractor;
                public final RegistrationInteractor registrationInteractor;
                public final PhoneNumberUtil phoneNumberUtil;
                public final Scheduler backgroundScheduler;
                public final Scheduler mainScheduler;
                public final Resources resources;
                public final Router router;

                /**
                 * Each dependency is checked for null before any field is stored.
                 */
                public RegistrationPresenter(Resources resources, Router router,
                        AuthUseCase authUseCase, RegistrationInteractor registrationInteractor,
                        PhoneNumberUtil phoneNumberUtil, Scheduler backgroundScheduler, Scheduler mainScheduler) {
                                super();
                                Intrinsics.checkNotNullParameter(resources, "resources");
                                Intrinsics.checkNotNullParameter(router, "router");
                                Intrinsics.checkNotNullParameter(authUseCase, "authInteractor");
                                Intrinsics.checkNotNullParameter(registrationInteractor, "registrationInteractor");
                                Intrinsics.checkNotNullParameter(phoneNumberUtil, "phoneNumberUtil");
                                Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
                                Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
                                this.resources = resources;
                                this.router = router;
                                this.authInteractor = authUseCase;
                                this.registrationInteractor = registrationInteractor;
                                this.phoneNumberUtil = phoneNumberUtil;
                                this.backgroundScheduler = backgroundScheduler;
                                this.mainScheduler = mainScheduler;
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                                // With leniency off, an out-of-range value such as day 31 in
                                // February fails to parse instead of rolling into the next month.
                                simpleDateFormat.setLenient(false);
                                this.dateFormat = simpleDateFormat;
                                // Starts on sign-in with empty input and no error. Calling
                                // sendSmsCode before any onPhoneChanged therefore takes the
                                // empty-phone branch.
                                this.state = new RegistrationView.ScreenState.SignInState(
                                                new UserInput(null, null, null, null, null, null, 63),
                                                null);
                        }

                /**
                 * Maps an error to user-facing text. It is static and takes the presenter
                 * explicitly so the handler classes can call it.
                 */
                public static final String getErrorMessage(RegistrationPresenter registrationPresenter,
                        Throwable th) {
                                Objects.requireNonNull(registrationPresenter);
                                String string;
                                // NO_CONNECTION takes priority over any message text.
                                switch (ExtensionsKt.toErrorType(th)) {
                                        case NO_CONNECTION:
                                                string = registrationPresenter.resources.getString(R.string.common_no_connection);
                                                Intrinsics.checkNotNullExpressionValue(string,
                                                        "resources.getString(R.string.common_no_connection)");
                                                break;
                                        default:
                                                // String.valueOf turns a null message into the text
                                                // "null". That text matches neither rule below and
                                                // is returned as is.
                                                string = String.valueOf(th.getMessage());
                                                String message;
                                                // Unknown login needs an exact match. The
                                                // phone-exists rule below is a substring match, so
                                                // "Client with specified phone already registered"
                                                // maps to phone_exist.
                                                if (Intrinsics.areEqual(string, "Can't find specified login.")) {
                                                        string = registrationPresenter.resources.getString(
                                                            R.string.phone_not_found);
                                                        message = "resources.getString(R.string.phone_not_found)";
                                                } else {
                                                        // Unknown server messages are shown as they are
                                                        if (!StringsKt.contains(string, "Client with specified phone",
                                                                        false)) {
                                                                break;
                                                        }
                                                        string = registrationPresenter.resources.getString(
                                                            R.string.phone_exist);
                                                        message = "resources.getString(R.string.phone_exist)";
                                                }
                                                Intrinsics.checkNotNullExpressionValue(string, message);
                                                break;
                                }
                                return string;
                        }

                /**
                 * The state is stored even when no view is attached, so later reads of state see
                 * it.
                 */
                public static final void applyState(RegistrationPresenter registrationPresenter,
                        RegistrationView.ScreenState screenState) {
                                registrationPresenter.state = screenState;
                                RegistrationView signInView = registrationPresenter.view;
                                if (signInView != null) {
                                        signInView.render(screenState);
                                }
                        }

                /**
                 * Requests an SMS code for the phone of the active form. An empty phone resets the
                 * form without any network call.
                 */
                public final void sendSmsCode() {
                                RegistrationView.ScreenState screenState = this.state;
                                // Only CodeState has a lastState. On sign-in or sign-up, the
                                // current state itself supplies the phone.
                                RegistrationView.ScreenState.CodeState codeState =
                                        screenState instanceof RegistrationView.ScreenState.CodeState
                                                ? (RegistrationView.ScreenState.CodeState) screenState : null;
                                RegistrationView.ScreenState lastState;
                                if (codeState == null) {
                                        lastState = null;
                                } else {
                                        lastState = codeState.lastState;
                                }
                                // On the code screen the phone comes from the state shown before it
                                if (lastState != null) {
                                        // For example, a CodeState whose lastState is a
                                        // SignUpState with phone "123" resolves to that
                                        // SignUpState. The resend uses "123", and the new
                                        // CodeState points to the SignUpState again instead of
                                        // nesting code states.
                                        screenState = lastState;
                                }
                                String phone = screenState.getUserInput().phone;
                                // A null or empty phone resets to an empty sign-in form with
                                // ServerError and returns before any request. Whatever else the
                                // current state held is discarded.
                                if (phone == null || phone.length() == 0) {
                                        RegistrationView.ScreenState.SignInState signInState = new RegistrationView.ScreenState.SignInState(
                                        new UserInput(null, null, null, null, null, null, 63),
                                        RegistrationView.SignInError.ServerError.INSTANCE);
                                        this.state = signInState;
                                        RegistrationView signInView = this.view;
                                        if (signInView != null) {
                                                signInView.render(signInState);
                                        }
                                        return;
                                }
                                CompositeDisposable disposables = this.disposables;
                                AuthUseCase authInteractor = this.authInteractor;
                                LoginRequest authorization = new LoginRequest(phone, null, null, 6);
                                Objects.requireNonNull(authInteractor);
                                Intrinsics.checkNotNullParameter(authorization, "authorization");
                                // The work runs on backgroundScheduler and the callbacks on
                                // mainScheduler, so the handlers below can touch the view.
                                Completable completable = authInteractor.authRepository.saveLogin(authorization)
                                        .subscribeOn(
                                                        this.backgroundScheduler)
                                        .observeOn(this.mainScheduler);
                                Intrinsics.checkNotNullExpressionValue(completable,
                                                "authInteractor\n                .authorizationGetSms(Authorization(phone))\n                .subscribeOn(backgroundScheduler)\n                .observeOn(mainScheduler)");
                                // Captured for the success handler: the state the phone was read
                                // from becomes the new CodeState's lastState.
                                RegistrationView.ScreenState previousState = screenState;

                                // Error path. Only an exact "Can't find specified login." message
                                // becomes an inline ServerError on a sign-in form that keeps the
                                // phone. Other errors leave no inline error and show
                                // getErrorMessage text instead. After any error the screen is
                                // sign-in, even if the request started from sign-up or code entry.
                                final class SendSmsErrorHandler extends Lambda implements Function1 {
                                        SendSmsErrorHandler() {
                                                super(1);
                                        }

                                        @Override
                                        public Object invoke(Object obj) {
                                                Throwable th = (Throwable) obj;
                                                Intrinsics.checkNotNullParameter(th, "error");
                                                RegistrationView.SignInError.ServerError error = RegistrationView.SignInError.ServerError.INSTANCE;
                                                if (!Intrinsics.areEqual(th.getMessage(), "Can't find specified login.")) {
                                                        error = null;
                                                }
                                                applyState(RegistrationPresenter.this,
                                                        new RegistrationView.ScreenState.SignInState(
                                                                new UserInput(phone, null, null, null, null, null, 62), error));
                                                if (error == null) {
                                                        RegistrationView signInView = RegistrationPresenter.this.view;
                                                        if (signInView != null) {
                                                                signInView.showMessage(getErrorMessage(RegistrationPresenter.this, th));
                                                        }
                                                }
                                                return Unit.INSTANCE;
                                        }
                                }

                                // Success path: code entry with the phone and previousState as
                                // lastState, so a later sendSmsCode reads the same phone.
                                final class SendSmsSuccessHandler extends Lambda implements Function0 {
                                        SendSmsSuccessHandler() {
                                                super(0);
                                        }

                                        @Override
                                        public Object invoke() {
                                                applyState(RegistrationPresenter.this,
                                                        new RegistrationView.ScreenState.CodeState(
                                                                new UserInput(phone, null, null, null, null, null, 62), null,
                                                                previousState));
                                                return Unit.INSTANCE;
                                        }
                                }

                                // Adding the subscription to the CompositeDisposable lets it be
                                // disposed along with the presenter's other subscriptions.
                                // subscribeBy takes the error handler first, then the completion
                                // handler.
                                DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(completable,
                                                new SendSmsErrorHandler(), new SendSmsSuccessHandler()));
                        }

                /**
                 * Stores and renders like applyState, for callers that hold the presenter
                 * instance.
                 */
                public final void updateState(RegistrationView.ScreenState screenState) {
                                this.state = screenState;
                                RegistrationView signInView = this.view;
                                if (signInView != null) {
                                        signInView.render(screenState);
                                }
                        }

                /**
                 * Records a new phone in whichever screen is active by copying its user input with
                 * the phone replaced. On sign-in the inline error is cleared, and on sign-up all
                 * field errors are cleared.
                 */
                public final void onPhoneChanged(String phone) {
                                Intrinsics.checkNotNullParameter(phone, "phone");
                                RegistrationView.ScreenState screenState = this.state;
                                RegistrationView.ScreenState newState = null;
                                if (screenState instanceof RegistrationView.ScreenState.SignInState) {
                                        RegistrationView.ScreenState.SignInState signInState = (RegistrationView.ScreenState.SignInState) screenState;
                                        if (signInState != null) {
                                                newState = new RegistrationView.ScreenState.SignInState(
                                                        UserInput.copy(
                                                                signInState.userInput, phone, null, null, null, null, null, 62),
                                                        null);
                                        }
                                        if (newState == null) {
                                                newState = this.state;
                                        }
                                } else if (screenState instanceof RegistrationView.ScreenState.SignUpState) {
                                        RegistrationView.ScreenState.SignUpState signUpState = (RegistrationView.ScreenState.SignUpState) screenState;
                                        if (signUpState != null) {
                                                newState = new RegistrationView.ScreenState.SignUpState(
                                                        UserInput.copy(
                                                                signUpState.userInput, phone, null, null, null, null, null, 62),
                                                        EmptySet.INSTANCE);
                                        }
                                        if (newState == null) {
                                                newState = this.state;
                                        }
                                } else {
                                        // A state type outside the three known ones, or a null
                                        // state, throws NoWhenBranchMatchedException.
                                        if (!(screenState instanceof RegistrationView.ScreenState.CodeState)) {
                                                throw new NoWhenBranchMatchedException();
                                        }
                                        RegistrationView.ScreenState.CodeState codeState = (RegistrationView.ScreenState.CodeState) screenState;
                                        if (codeState != null) {
                                                newState = RegistrationView.ScreenState.CodeState.copy(codeState,
                                                        UserInput.copy(
                                                                codeState.userInput, phone, null, null, null, null, null, 62),
                                                        null, null, 4);
                                        }
                                        if (newState == null) {
                                                newState = this.state;
                                        }
                                }
                                // There is no render call here. The view reflects the change only
                                // after the next applyState, updateState or sendSmsCode.
                                this.state = newState;
                        }
}
