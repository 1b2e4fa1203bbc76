/*
 * Screen with three modes, which are phone sign-in, a sign-up form and SMS code entry. It draws
 * whatever ScreenState the RegistrationPresenter currently holds. onCreate assembles the
 * presenter's dependencies and obtains the presenter as a ViewModel. onViewCreated binds each
 * state class to its layout and wires the input helpers to ClickHandler and InputHandler callbacks
 * by index; it may also force a fresh sign-up form. onResume attaches this fragment as the
 * presenter's view and redraws the stored state, and onPause detaches it. render is the single
 * place that maps a state onto widgets, while setLoading forwards loading changes to the parent
 * fragment or activity.
 */
package app.auth.view;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import com.google.common.collect.ImmutableMap;

import app.auth.code.CodeInputView;
import app.auth.code.PhoneInputView;
import app.auth.code.SignUpViewHolder;
import app.callback.ConsentListener;
import app.callback.Refreshable;
import app.callback.Toggleable;
import app.registration.RegistrationRepositoryImplFactory;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.AppComponent2;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.retrofit.registration.RegistrationServiceProvider;
import app.di.auth.AssetClientProvider;
import app.domain.auth.usecase.AuthUseCaseFactory;
import app.registration.interactor.RegistrationInteractorFactory;
import app.registration.remote.RegistrationRepositoryFactory;
import app.signin.RegistrationPresenter;
import app.signin.RegistrationPresenterFactory;
import app.mobile.client.presentation.signin.PhoneError;
import app.mobile.client.presentation.signin.RegistrationView;
import app.mobile.client.presentation.signin.RegistrationView.ScreenState;
import app.signin.model.UserInput;
import app.user.model.Gender;
import app.util.ext.ExtensionsKt;
import app.ui.arguments.ArgumentDelegate;

import app.ui.state.ViewStateManager;
import app.ui.viewmodel.ViewModelFactory;

import io.reactivex.disposables.Disposable;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class AuthFragment extends Fragment implements RegistrationView, Toggleable {
    /**
     * Property references for the two argument-backed flags: entry 0 is isClosable and entry 1 is
     * openRegistration. Every getValue call on the delegates below must pass the matching entry.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    public ViewModelProvider.Factory viewModelFactory;
    public RegistrationPresenter presenter;
    /**
     * The three input helpers are created in onViewCreated, so they are null before it runs;
     * onDestroyView checks codeViewDelegate for that reason.
     */
    public PhoneInputView signInViewDelegate;
    public SignUpViewHolder signUpViewDelegate;
    public CodeInputView codeViewDelegate;
    /**
     * Filled in onViewCreated with the views bound to each state class, and used first thing in
     * every render.
     */
    public ViewStateManager<ScreenState> viewStateDelegate;
    /**
     * Read in onViewCreated and again in every render to decide whether the close button is shown.
     */
    public final ReadWriteProperty isClosableDelegate;
    /**
     * When true, onViewCreated puts the presenter into an empty sign-up state unless a clean one
     * is already there.
     */
    public final ReadWriteProperty openRegistrationDelegate;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(AuthFragment.class), "isClosable", "isClosable()Z"));
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(AuthFragment.class), "openRegistration", "getOpenRegistration()Z"));
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public AuthFragment() {
        // Fragment inflates the layout passed here by itself, so no onCreateView override is
        // needed.
        super(R.layout.fragment_auth);
        isClosableDelegate = new ArgumentDelegate<>();
        openRegistrationDelegate = new ArgumentDelegate<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each factory below wraps the one before it, from the registration service provider up to
        // the interactor. RegistrationPresenterFactory then takes all of them plus resources, the
        // router and two scheduler factories.
        AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
        AuthUseCaseFactory authInteractorFactory = new AuthUseCaseFactory(appComponent.authRepository);
        RegistrationServiceProvider registrationApiFactory = new RegistrationServiceProvider(appComponent.crmRetrofitProvider);
        RegistrationRepositoryImplFactory registrationDataSourceFactory = new RegistrationRepositoryImplFactory(registrationApiFactory);
        RegistrationRepositoryFactory registrationRepositoryFactory = new RegistrationRepositoryFactory(registrationDataSourceFactory);
        RegistrationInteractorFactory registrationInteractorFactory = new RegistrationInteractorFactory(registrationRepositoryFactory);
        AssetClientProvider phoneNumberUtilFactory = new AssetClientProvider(appComponent.appContextProvider);
        RegistrationPresenterFactory authPresenterFactory = new RegistrationPresenterFactory(
                appComponent.resourcesProvider,
                appComponent.router,
                authInteractorFactory,
                registrationInteractorFactory,
                phoneNumberUtilFactory,
                IoSchedulerFactory.InstanceHolder.INSTANCE,
                MainThreadSchedulerFactory.InstanceHolder.INSTANCE);
        // The map keys the presenter class to its factory. ViewModelProviders returns the
        // presenter already stored for this fragment and creates one through this entry only when
        // none exists, so presenter.state survives a configuration change.
        ViewModelFactory viewModelFactory = new ViewModelFactory((java.util.Map) ImmutableMap.of(RegistrationPresenter.class, authPresenterFactory));
        this.viewModelFactory = viewModelFactory;
        presenter = ViewModelProviders.of(this, viewModelFactory).get(RegistrationPresenter.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each bindViews call ties a ScreenState subclass to the views listed with it, and render
        // passes the current state to updateVisibility. The two tab buttons are listed for both
        // form states but not for the code state.
        viewStateDelegate = new ViewStateManager<>();
        viewStateDelegate.bindViews(ScreenState.SignInState.class,
                getView().findViewById(R.id.signInLayout),
                getView().findViewById(R.id.signInButton),
                getView().findViewById(R.id.signUpButton));
        viewStateDelegate.bindViews(ScreenState.SignUpState.class,
                getView().findViewById(R.id.signUpLayout),
                getView().findViewById(R.id.signInButton),
                getView().findViewById(R.id.signUpButton));
        viewStateDelegate.bindViews(ScreenState.CodeState.class,
                getView().findViewById(R.id.codeLayout),
                getView().findViewById(R.id.smsTitleTextView));

        // Makes onCreateContextMenu below build the gender menu for this root view.
        view.setOnCreateContextMenuListener(this);

        // Открываем чистую форму регистрации, если она ещё не показана без ошибок
        if ((Boolean) openRegistrationDelegate.getValue(this, delegatedProperties[1])) {
            RegistrationPresenter presenter = this.presenter;
            ScreenState state = presenter.state;
            // Example: after a rotation the presenter still holds a SignUpState with no errors, so
            // the typed form is kept. A SignInState, a CodeState or a SignUpState carrying errors
            // is replaced.
            if (!(state instanceof ScreenState.SignUpState) || !((ScreenState.SignUpState) state).errors.isEmpty()) {
                UserInput userInput = new UserInput(null, null, null, null, null, null, 63);
                ScreenState.SignUpState signUpState = new ScreenState.SignUpState(userInput, EmptySet.INSTANCE);
                presenter.state = signUpState;
                // Rendering here happens only if a view is attached; onResume renders
                // presenter.state in any case, so the new form is drawn either way.
                RegistrationView signInView = presenter.view;
                if (signInView != null) {
                    signInView.render(signUpState);
                }
            }
        }

        ((AppCompatTextView) getView().findViewById(R.id.signInButton))
                .setOnClickListener(new ResetClickListener(this));
        ((AppCompatTextView) getView().findViewById(R.id.signUpButton))
                .setOnClickListener(new NoneClickListener(this));
        ((AppCompatImageView) getView().findViewById(R.id.closeButton))
                .setOnClickListener(new BackClickListener(this));
        // Initial visibility only; render recomputes it and additionally shows the button during
        // code entry.
        View closeButton = getView().findViewById(R.id.closeButton);
        closeButton.setVisibility(((Boolean) isClosableDelegate.getValue(this, delegatedProperties[0])) ? View.VISIBLE : View.GONE);

        // The indexes passed to ClickHandler and InputHandler select the action each callback
        // runs, so the numbers here must match the switch cases in those classes.
        signInViewDelegate = new PhoneInputView(getView().findViewById(R.id.signInLayout));
        // Indexes 0 and 1 go to the sign-up holder's constructor; in ClickHandler they open the
        // terms of use and the privacy policy.
        signUpViewDelegate = new SignUpViewHolder(getView().findViewById(R.id.signUpLayout),
                new ClickHandler(0, this), new ClickHandler(1, this));
        CodeInputView codeInputView = new CodeInputView(getView().findViewById(R.id.codeLayout));
        codeViewDelegate = codeInputView;

        // ClickHandler index 2 asks the presenter to send an SMS code, and InputHandler index 0
        // forwards phone edits to the presenter.
        signInViewDelegate.onGetCodeCallback = new ClickHandler(2, this);
        signInViewDelegate.onPhoneChangedCallback = new InputHandler(0, this);

        // The sign-up submit runs ClickHandler's validation (index 3). Field edits go to
        // InputHandler indexes 1 to 4, where index 3 is the phone and shares the presenter call
        // used by sign-in.
        signUpViewDelegate.onSignUpClicked = new ClickHandler(3, this);
        signUpViewDelegate.onFirstNameChanged = new InputHandler(1, this);
        signUpViewDelegate.onLastNameChanged = new InputHandler(2, this);
        signUpViewDelegate.onPhoneChanged = new InputHandler(3, this);
        signUpViewDelegate.onBirthdayChanged = new InputHandler(4, this);

        // In code entry, index 5 logs in with the entered code, index 6 stores the typed code in
        // the state, and index 7 requests a new SMS code.
        codeInputView.onConfirmCallback = new InputHandler(5, this);
        codeInputView.onTextChangedCallback = new InputHandler(6, this);
        codeInputView.onSubmitCallback = new InputHandler(7, this);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The activity gets the menu first, then the gender header and items are appended. Each
        // item id is the ordinal of its Gender.
        requireActivity().onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(getResources().getString(R.string.profile_gender_title));
        menu.add(0, Gender.MALE.ordinal(), 0, getResources().getString(R.string.profile_gender_male));
        menu.add(0, Gender.FEMALE.ordinal(), 0, getResources().getString(R.string.profile_gender_female));

        // One listener instance serves every item in the menu, including any the activity added
        // above.
        GenderMenuListener listener = new GenderMenuListener(this);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            item.setOnMenuItemClickListener(listener);
        }
    }

    /**
     * Back handling for code entry. If the state is a CodeState with a lastState, the presenter
     * returns to that earlier form and redraws it. Otherwise it only calls setLoading(false) on
     * the attached view. The result is true in every branch.
     */
    @Override
    public boolean isEnabled() {
        RegistrationPresenter presenter = this.presenter;
        ScreenState state = presenter.state;
        boolean isCodeState = state instanceof ScreenState.CodeState;
        ScreenState.CodeState codeState = isCodeState ? (ScreenState.CodeState) state : null;
        ScreenState lastState = codeState != null ? codeState.lastState : null;
        if (isCodeState && lastState != null) {
            presenter.state = lastState;
            RegistrationView view = presenter.view;
            if (view != null) {
                view.render(lastState);
            }
        } else {
            RegistrationView view = presenter.view;
            if (view != null) {
                view.setLoading(false);
            }
        }
        return true;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // isLoading reaches only a parent ConsentListener. Otherwise the flag is not passed on: a
        // Refreshable parent, or failing that a Refreshable activity, is refreshed instead. With
        // none of these, the call does nothing.
        Fragment parentFragment = getParentFragment();
        ConsentListener consentListener = parentFragment instanceof ConsentListener ? (ConsentListener) parentFragment : null;
        if (consentListener != null) {
            consentListener.onConsentChanged(isLoading);
        } else {
            Fragment parent = getParentFragment();
            Refreshable refreshable = parent instanceof Refreshable ? (Refreshable) parent : null;
            if (refreshable != null) {
                refreshable.refresh();
            } else {
                FragmentActivity activity = getActivity();
                if (activity instanceof Refreshable) {
                    ((Refreshable) activity).refresh();
                }
            }
        }
    }

    @Override
    public void showMessage(String text) {
        // Skipped when the view is gone, because Snackbar.make needs a view to attach to.
        View view = getView();
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
            snackbar.setTextColor(androidx.core.content.ContextCompat.getColor(snackbar.getContext(), R.color.white));
            snackbar.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        // Draws the state the presenter kept while no view was attached, such as one set in
        // onViewCreated.
        render(presenter.state);
    }

    @Override
    public void onPause() {
        presenter.detachView(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The countdown subscription belongs to the code helper, so it is disposed here together
        // with the view. The null checks cover a view whose setup never completed.
        CodeInputView codeViewDelegate = this.codeViewDelegate;
        if (codeViewDelegate != null) {
            Disposable timerDisposable = codeViewDelegate.timerDisposable;
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void render(ScreenState state) {
        // Visibility of the bound layouts is switched first, then only the part matching the
        // state's type is filled in. The tab selection and close button at the end apply to every
        // state.
        viewStateDelegate.updateVisibility(state);

        boolean isCodeState = state instanceof ScreenState.CodeState;
        if (isCodeState) {
            // startCountdown runs on every render of a CodeState, not only on entering it.
            codeViewDelegate.startCountdown();
            View codeErrorLabel = getView().findViewById(R.id.code_errorLabel);
            codeErrorLabel.setVisibility(((ScreenState.CodeState) state).error != null ? View.VISIBLE : View.GONE);
        } else if (state instanceof ScreenState.SignInState) {
            String phone = state.getUserInput().phone;
            // The sign-in field is written only when the state carries a phone; a null phone
            // leaves whatever the field already shows.
            if (phone != null) {
                ((TextInputEditText) signInViewDelegate.containerView.findViewById(R.id.signIn_phoneEditText))
                        .setText(phone);
            }
            View signInErrorLabel = getView().findViewById(R.id.signIn_errorLabel);
            signInErrorLabel.setVisibility(((ScreenState.SignInState) state).error != null ? View.VISIBLE : View.GONE);
        } else if (state instanceof ScreenState.SignUpState) {
            SignUpViewHolder signUpViewDelegate = this.signUpViewDelegate;
            ScreenState.SignUpState signUpState = (ScreenState.SignUpState) state;
            Set<PhoneError> errors = signUpState.errors;

            TextView genderText = signUpViewDelegate.containerView.findViewById(R.id.genderText);
            Gender gender = signUpState.userInput.gender;
            // Gender.getValue is passed to TextView.setText(int), which reads it as a string
            // resource id. With no gender chosen, the UNDEFINED value is shown.
            Integer genderValue = gender == null ? null : gender.getValue();
            genderText.setText(genderValue == null ? Gender.UNDEFINED.getValue() : genderValue.intValue());

            View phoneError = signUpViewDelegate.containerView.findViewById(R.id.signUp_phoneError);
            phoneError.setVisibility(errors.contains(PhoneError.INCORRECT_PHONE) || errors.contains(PhoneError.PHONE_EXISTS)
                    ? View.VISIBLE : View.GONE);
            // One label serves both phone errors and the incorrect-phone text wins. Example:
            // errors {INCORRECT_PHONE, PHONE_EXISTS} show auth_phone_incorrect, and {PHONE_EXISTS}
            // alone shows phone_exist.
            int phoneErrorText = errors.contains(PhoneError.INCORRECT_PHONE)
                    ? R.string.auth_phone_incorrect
                    : R.string.phone_exist;
            ((TextView) signUpViewDelegate.containerView.findViewById(R.id.signUp_phoneError)).setText(phoneErrorText);

            // Errors are read only here, so a SignUpState built with EmptySet hides every label on
            // the next render. This is how successful validation and field edits clear them.
            View birthdayError = signUpViewDelegate.containerView.findViewById(R.id.signUp_birthdayError);
            birthdayError.setVisibility(errors.contains(PhoneError.INCORRECT_BIRTHDAY) ? View.VISIBLE : View.GONE);

            View firstNameError = signUpViewDelegate.containerView.findViewById(R.id.signUp_firstNameError);
            firstNameError.setVisibility(errors.contains(PhoneError.EMPTY_NAME) ? View.VISIBLE : View.GONE);
            View lastNameError = signUpViewDelegate.containerView.findViewById(R.id.signUp_lastNameError);
            lastNameError.setVisibility(errors.contains(PhoneError.EMPTY_LAST_NAME) ? View.VISIBLE : View.GONE);
        }

        ((AppCompatTextView) getView().findViewById(R.id.signInButton))
                .setSelected(state instanceof ScreenState.SignInState);
        ((AppCompatTextView) getView().findViewById(R.id.signUpButton))
                .setSelected(state instanceof ScreenState.SignUpState);
        View closeButton = getView().findViewById(R.id.closeButton);
        // In a CodeState the close button is shown even when the fragment is not closable. In the
        // other states it follows isClosable alone.
        closeButton.setVisibility(((Boolean) isClosableDelegate.getValue(this, delegatedProperties[0])) || isCodeState
                ? View.VISIBLE : View.GONE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
