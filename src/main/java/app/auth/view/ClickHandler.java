/*
 * Zero-argument callback whose index picks one of four actions on the fragment's
 * RegistrationPresenter: 0 opens the terms of use, 1 opens the privacy policy through a PDF viewer
 * URL, 2 sends the SMS code, and 3 validates the sign-up form and submits the registration.
 * AuthFragment creates one instance per button with the matching index, and any other index
 * throws. The fragment reference is cast to AuthFragment on each call, and each handled case
 * returns Unit.
 */
package app.auth.view;

import io.reactivex.rxkotlin.DisposableKt;

import android.content.res.Resources;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.registration.interactor.RegistrationInteractor;
import app.registration.model.RegistrationRequest;
import app.settings.base.WebFragmentFactory;
import app.settings.legal.TermsOfUseItem;
import app.signin.RegistrationPresenter;
import app.mobile.client.presentation.signin.PhoneError;
import app.signin.PhoneExistsHandler;
import app.mobile.client.presentation.signin.RegistrationView;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState;
import app.signin.SmsAuthSuccessHandler;
import app.signin.model.UserInput;
import app.user.model.Gender;
import app.util.ext.ExtensionsKt;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.R;

public final class ClickHandler extends Lambda implements Function0 {
    /**
     * Fixed at construction; only 0 to 3 are handled.
     */
    public final int index;
    /**
     * Held as Object and cast to AuthFragment on each invoke, so passing another type fails with
     * ClassCastException only at click time.
     */
    public final Object fragment;

    public ClickHandler(int index, Object fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Index 0 is handled after the switch, at the end of the method.
        if (i != 0) {
            switch (i) {
                case 1: {
                    RegistrationPresenter authPresenter = ((AuthFragment) this.fragment).presenter;
                    com.github.terrakok.cicerone.Router router = authPresenter.router;
                    String string = authPresenter.resources.getString(R.string.policy_title);
                    String string2 = authPresenter.resources.getString(R.string.url_privacy_policy);
                    // The policy URL from resources is rewritten by toPdfViewerUrl before being
                    // opened in a web screen with the policy title.
                    String viewerUrl = ExtensionsKt.toPdfViewerUrl(string2);
                    router.navigateTo(new WebFragmentFactory(string, viewerUrl));
                    return Unit.INSTANCE;
                }
                case 2: {
                    RegistrationPresenter authPresenter2 = ((AuthFragment) this.fragment).presenter;
                    authPresenter2.sendSmsCode();
                    return Unit.INSTANCE;
                }
                case 3: {
                    RegistrationPresenter authPresenter3 = ((AuthFragment) this.fragment).presenter;
                    // Only a SignUpState is acted upon; in any other state the click returns with
                    // no effect.
                    ScreenState screenState = authPresenter3.state;
                    ScreenState.SignUpState signUpState = null;
                    if (screenState instanceof ScreenState.SignUpState) {
                        signUpState = (ScreenState.SignUpState) screenState;
                    }
                    if (signUpState != null) {
                        UserInput currentInput = signUpState.userInput;
                        String phone = currentInput.phone;
                        String birthday = "";
                        // Null fields become empty strings so the length checks and parsing below
                        // never see null; gender alone may stay null.
                        if (phone == null) {
                            phone = "";
                        }
                        String firstName = currentInput.firstName;
                        if (firstName == null) {
                            firstName = "";
                        }
                        String lastName = currentInput.lastName;
                        if (lastName == null) {
                            lastName = "";
                        }
                        String currentBirthday = currentInput.birthday;
                        if (currentBirthday != null) {
                            birthday = currentBirthday;
                        }
                        Gender gender = currentInput.gender;
                        // The rebuilt input leaves the code slot null and is stored in the state
                        // on both outcomes below.
                        UserInput userInput = new UserInput(phone, null, firstName, lastName, birthday, gender);
                        SetBuilder<PhoneError> errors = new SetBuilder<>();
                        boolean isPhoneValid = false;
                        // Every failing check is collected, so one click can report several
                        // errors. For example, empty first and last names give EMPTY_NAME and
                        // EMPTY_LAST_NAME, plus any phone or date error.
                        if (firstName.length() == 0) {
                            errors.add(PhoneError.EMPTY_NAME);
                        }
                        if (lastName.length() == 0) {
                            errors.add(PhoneError.EMPTY_LAST_NAME);
                        }
                        try {
                            PhoneNumberUtil phoneNumberUtil = authPresenter3.phoneNumberUtil;
                            // The number is parsed with a leading plus and RU as the default
                            // region. A parse exception counts the same as an invalid number,
                            // because isPhoneValid stays false.
                            isPhoneValid = phoneNumberUtil.isValidNumber(phoneNumberUtil.parse("+" + phone, "RU"));
                        } catch (Exception ignored) {
                        }
                        if (!isPhoneValid) {
                            errors.add(PhoneError.INCORRECT_PHONE);
                        }
                        try {
                            // Only whether the presenter's dateFormat accepts the text matters;
                            // the parsed value is discarded.
                            authPresenter3.dateFormat.parse(birthday);
                        } catch (Exception ignored) {
                            errors.add(PhoneError.INCORRECT_BIRTHDAY);
                        }
                        errors.build();
                        // On success the form is redrawn with no errors before the request starts.
                        // The birthday is then reordered from dd.MM.yyyy to yyyy-MM-dd for the
                        // request.
                        if (errors.isEmpty()) {
                            ScreenState.SignUpState signUpState2 = new ScreenState.SignUpState(userInput, EmptySet.INSTANCE);
                            authPresenter3.state = signUpState2;
                            RegistrationView signInView = authPresenter3.view;
                            if (signInView != null) {
                                signInView.render(signUpState2);
                            }
                            String formattedBirthday = ExtensionsKt.formatDate(
                                    ExtensionsKt.parseDate(birthday, "dd.MM.yyyy"), "yyyy-MM-dd");
                            RegistrationRequest registrationRequest = new RegistrationRequest(
                                    phone, firstName, lastName, formattedBirthday, gender, null, false, 96);
                            CompositeDisposable compositeDisposable = authPresenter3.disposables;
                            RegistrationInteractor registrationInteractor = authPresenter3.registrationInteractor;
                            // The request runs on the background scheduler and reports on the main
                            // one. PhoneExistsHandler receives errors and SmsAuthSuccessHandler
                            // the result, together with the phone and the SignUpState read at the
                            // click. The subscription joins the presenter's disposables.
                            Single single = registrationInteractor.registrationRepository.register(registrationRequest)
                                    .subscribeOn(authPresenter3.backgroundScheduler)
                                    .observeOn(authPresenter3.mainScheduler);
                            DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(single,
                                    new PhoneExistsHandler(authPresenter3, userInput),
                                    new SmsAuthSuccessHandler(authPresenter3, phone, signUpState)));
                        } else {
                            // On failure the state keeps the normalised input, so fields that were
                            // null are now empty strings, and carries the collected errors for
                            // render to show.
                            ScreenState.SignUpState signUpState2 = new ScreenState.SignUpState(userInput, errors);
                            authPresenter3.state = signUpState2;
                            RegistrationView signInView = authPresenter3.view;
                            if (signInView != null) {
                                signInView.render(signUpState2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw null;
            }
        }
        RegistrationPresenter authPresenter4 = ((AuthFragment) this.fragment).presenter;
        com.github.terrakok.cicerone.Router router = authPresenter4.router;
        Resources resources = authPresenter4.resources;
        // Index 0 opens the terms-of-use screen built from the presenter's resources.
        router.navigateTo(new TermsOfUseItem(resources));
        return Unit.INSTANCE;
    }
}
