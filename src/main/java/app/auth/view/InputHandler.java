/*
 * One-argument callback for text input on the auth screen; the index chooses what the String
 * argument changes in the fragment's RegistrationPresenter. Indexes 0 and 3 hand a phone to
 * onPhoneChanged. Indexes 1, 2, 4 and 6 copy a first name, last name, birthday or code into the
 * current state's UserInput, keeping the state's type. Index 5 logs in with the entered code,
 * index 7 requests another SMS code, and an unknown index throws. The field updates only replace
 * presenter.state and never call render, so the screen is not redrawn while typing.
 */
package app.auth.view;

import io.reactivex.rxkotlin.DisposableKt;

import app.domain.auth.usecase.AuthUseCase;
import app.domain.auth.model.LoginRequest;
import app.signin.AuthErrorHandler;
import app.signin.RegistrationPresenter;
import app.signin.ProgressHandler;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState;
import app.signin.model.UserInput;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputHandler extends Lambda implements Function1 {
    /**
     * Chosen by AuthFragment when wiring callbacks; only 0 to 7 are handled.
     */
    public final int index;
    /**
     * Cast to AuthFragment on each invoke to reach its presenter.
     */
    public final Object fragment;

    public InputHandler(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // Shared by the field-update cases; each of those branches sets it before it is stored.
        ScreenState newState = null;
        switch (i) {
            case 0: {
                String phone = (String) obj;
                RegistrationPresenter authPresenter = ((AuthFragment) this.fragment).presenter;
                // Phone edits are left entirely to the presenter, unlike the other fields, which
                // are updated here.
                authPresenter.onPhoneChanged(phone);
                return Unit.INSTANCE;
            }
            case 1: {
                String firstName = (String) obj;
                RegistrationPresenter authPresenter2 = ((AuthFragment) this.fragment).presenter;
                ScreenState screenState = authPresenter2.state;
                // The first name goes into whichever state is current. A SignInState gets its
                // error reset to null, a SignUpState gets an empty error set, and a CodeState is
                // copied with only the user input replaced.
                if (screenState instanceof ScreenState.SignInState) {
                    ScreenState.SignInState signInState = (ScreenState.SignInState) screenState;
                    if (signInState != null) {
                        UserInput userInput = UserInput.copy(signInState.userInput, null, null, firstName, null, null, null, 59);
                        newState = new ScreenState.SignInState(userInput, null);
                    }
                    if (newState == null) {
                        newState = authPresenter2.state;
                    }
                } else if (screenState instanceof ScreenState.SignUpState) {
                    ScreenState.SignUpState signUpState = (ScreenState.SignUpState) screenState;
                    if (signUpState != null) {
                        UserInput userInput = UserInput.copy(signUpState.userInput, null, null, firstName, null, null, null, 59);
                        newState = new ScreenState.SignUpState(userInput, EmptySet.INSTANCE);
                    }
                    if (newState == null) {
                        newState = authPresenter2.state;
                    }
                } else if (screenState instanceof ScreenState.CodeState) {
                    ScreenState.CodeState codeState = (ScreenState.CodeState) screenState;
                    if (codeState != null) {
                        newState = ScreenState.CodeState.copy(codeState,
                                UserInput.copy(codeState.userInput, null, null, firstName, null, null, null, 59), null, null, 4);
                    }
                    if (newState == null) {
                        newState = authPresenter2.state;
                    }
                } else {
                    // Any ScreenState subclass other than these three ends in
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                authPresenter2.state = newState;
                return Unit.INSTANCE;
            }
            case 2: {
                String lastName = (String) obj;
                RegistrationPresenter authPresenter3 = ((AuthFragment) this.fragment).presenter;
                ScreenState screenState2 = authPresenter3.state;
                // Same three-way update as the first-name case, writing the last name instead.
                if (screenState2 instanceof ScreenState.SignInState) {
                    ScreenState.SignInState signInState2 = (ScreenState.SignInState) screenState2;
                    if (signInState2 != null) {
                        UserInput userInput2 = UserInput.copy(signInState2.userInput, null, null, null, lastName, null, null, 55);
                        newState = new ScreenState.SignInState(userInput2, null);
                    }
                    if (newState == null) {
                        newState = authPresenter3.state;
                    }
                } else if (screenState2 instanceof ScreenState.SignUpState) {
                    ScreenState.SignUpState signUpState2 = (ScreenState.SignUpState) screenState2;
                    if (signUpState2 != null) {
                        UserInput userInput2 = UserInput.copy(signUpState2.userInput, null, null, null, lastName, null, null, 55);
                        newState = new ScreenState.SignUpState(userInput2, EmptySet.INSTANCE);
                    }
                    if (newState == null) {
                        newState = authPresenter3.state;
                    }
                } else if (screenState2 instanceof ScreenState.CodeState) {
                    ScreenState.CodeState codeState2 = (ScreenState.CodeState) screenState2;
                    if (codeState2 != null) {
                        newState = ScreenState.CodeState.copy(codeState2,
                                UserInput.copy(codeState2.userInput, null, null, null, lastName, null, null, 55), null, null, 4);
                    }
                    if (newState == null) {
                        newState = authPresenter3.state;
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Stored without render. For example, typing a last name into a SignUpState that
                // holds EMPTY_LAST_NAME leaves the error label visible while the stored state
                // already has no errors.
                authPresenter3.state = newState;
                return Unit.INSTANCE;
            }
            case 3: {
                String phone = (String) obj;
                RegistrationPresenter authPresenter4 = ((AuthFragment) this.fragment).presenter;
                authPresenter4.onPhoneChanged(phone);
                return Unit.INSTANCE;
            }
            case 4: {
                // The birthday is stored as typed; its format is checked only when sign-up is
                // submitted in ClickHandler.
                String birthday = (String) obj;
                RegistrationPresenter authPresenter5 = ((AuthFragment) this.fragment).presenter;
                ScreenState screenState3 = authPresenter5.state;
                if (screenState3 instanceof ScreenState.SignInState) {
                    ScreenState.SignInState signInState3 = (ScreenState.SignInState) screenState3;
                    if (signInState3 != null) {
                        UserInput userInput3 = UserInput.copy(signInState3.userInput, null, null, null, null, birthday, null, 47);
                        newState = new ScreenState.SignInState(userInput3, null);
                    }
                    if (newState == null) {
                        newState = authPresenter5.state;
                    }
                } else if (screenState3 instanceof ScreenState.SignUpState) {
                    ScreenState.SignUpState signUpState3 = (ScreenState.SignUpState) screenState3;
                    if (signUpState3 != null) {
                        UserInput userInput3 = UserInput.copy(signUpState3.userInput, null, null, null, null, birthday, null, 47);
                        newState = new ScreenState.SignUpState(userInput3, EmptySet.INSTANCE);
                    }
                    if (newState == null) {
                        newState = authPresenter5.state;
                    }
                } else if (screenState3 instanceof ScreenState.CodeState) {
                    ScreenState.CodeState codeState3 = (ScreenState.CodeState) screenState3;
                    if (codeState3 != null) {
                        newState = ScreenState.CodeState.copy(codeState3,
                                UserInput.copy(codeState3.userInput, null, null, null, null, birthday, null, 47), null, null, 4);
                    }
                    if (newState == null) {
                        newState = authPresenter5.state;
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                authPresenter5.state = newState;
                return Unit.INSTANCE;
            }
            case 5: {
                String code = (String) obj;
                RegistrationPresenter authPresenter6 = ((AuthFragment) this.fragment).presenter;
                ScreenState screenState4 = authPresenter6.state;
                ScreenState.CodeState codeState;
                // Login happens only during code entry with a known phone; otherwise the call does
                // nothing.
                if (screenState4 instanceof ScreenState.CodeState) {
                    codeState = (ScreenState.CodeState) screenState4;
                } else {
                    codeState = null;
                }
                if (codeState != null) {
                    String phone = codeState.userInput.phone;
                    if (phone != null) {
                        CompositeDisposable compositeDisposable = authPresenter6.disposables;
                        AuthUseCase authInteractor = authPresenter6.authInteractor;
                        // The request carries the phone from the state and the code passed to this
                        // call, not the code stored by index 6.
                        LoginRequest loginRequest = new LoginRequest(phone, null, code, 2);
                        // Runs on the background scheduler and reports on the main one.
                        // AuthErrorHandler receives errors together with the phone, code and
                        // CodeState, and ProgressHandler the success. The subscription joins the
                        // presenter's disposables.
                        Single single = authInteractor.authRepository.login(loginRequest)
                                .subscribeOn(authPresenter6.backgroundScheduler)
                                .observeOn(authPresenter6.mainScheduler);
                        DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(single,
                                new AuthErrorHandler(authPresenter6, phone, code, codeState),
                                new ProgressHandler(authPresenter6)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String code = (String) obj;
                RegistrationPresenter authPresenter7 = ((AuthFragment) this.fragment).presenter;
                ScreenState screenState5 = authPresenter7.state;
                // Writes the code into the current state with the same three-way update as the
                // other fields, although AuthFragment wires this index only to the code input
                // helper.
                if (screenState5 instanceof ScreenState.SignInState) {
                    ScreenState.SignInState signInState4 = (ScreenState.SignInState) screenState5;
                    if (signInState4 != null) {
                        UserInput userInput4 = UserInput.copy(signInState4.userInput, null, code, null, null, null, null, 61);
                        newState = new ScreenState.SignInState(userInput4, null);
                    }
                    if (newState == null) {
                        newState = authPresenter7.state;
                    }
                } else if (screenState5 instanceof ScreenState.SignUpState) {
                    ScreenState.SignUpState signUpState4 = (ScreenState.SignUpState) screenState5;
                    if (signUpState4 != null) {
                        UserInput userInput4 = UserInput.copy(signUpState4.userInput, null, code, null, null, null, null, 61);
                        newState = new ScreenState.SignUpState(userInput4, EmptySet.INSTANCE);
                    }
                    if (newState == null) {
                        newState = authPresenter7.state;
                    }
                } else if (screenState5 instanceof ScreenState.CodeState) {
                    ScreenState.CodeState codeState4 = (ScreenState.CodeState) screenState5;
                    if (codeState4 != null) {
                        newState = ScreenState.CodeState.copy(codeState4,
                                UserInput.copy(codeState4.userInput, null, code, null, null, null, null, 61), null, null, 4);
                    }
                    if (newState == null) {
                        newState = authPresenter7.state;
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                authPresenter7.state = newState;
                return Unit.INSTANCE;
            }
            case 7: {
                RegistrationPresenter authPresenter8 = ((AuthFragment) this.fragment).presenter;
                // Submitting from the code screen requests the SMS code again, the same call
                // ClickHandler index 2 makes from sign-in.
                authPresenter8.sendSmsCode();
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
