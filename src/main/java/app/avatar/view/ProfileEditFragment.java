/*
 * Runs the profile edit screen: it shows the user's name, surname, phone, email, birthday, gender
 * and avatar, and passes edits and photo picks to ProfileEditPresenter. onCreate wires the data,
 * sync and scheduler factories into a ViewModelFactory and gets the presenter as a ViewModel
 * scoped to this fragment. onViewCreated sets up click handlers, input masks and the gender
 * context menu. onStart attaches the view and replays presenter.state, and onStop writes the typed
 * fields back into that state. The mask listeners fill the phoneNumber, birthday and gender
 * fields, which buildUserProfile reads along with avatarBitmap. A picked image goes from
 * showLoading to onActivityResult and on to presenter.updatePhoto.
 */
package app.avatar.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import com.bumptech.glide.load.MultiTransformation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.avatar.listener.AvatarActionListener;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.user.local.UserLocalSourceFactory;
import app.core.empty.EmptyModelProvider;
import app.data.user.impl.UserRepositoryFactory;
import app.di.misc.ProfileDaoProvider;
import app.di.misc.UserServiceProvider;
import app.profile.presenter.ProfilePresenterFactory;
import app.profile.presenter.ProfileEditPresenter;
import app.profile.presenter.ProfileEditView;
import app.user.remote.UserRemoteSourceFactory;
import app.ui.viewmodel.ViewModelFactory;
import app.user.model.Gender;
import app.user.model.User;
import app.user.sync.UserSyncFactory;
import app.util.ext.ExtensionsKt;

import su.ralrotro.android.App;
import su.ralrotro.android.R;
import su.ralrotro.android.cache.base.AppDatabase;

import retrofit2.Retrofit;

public final class ProfileEditFragment extends Fragment implements ProfileEditView, AvatarActionListener {

    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    /**
     * Built and assigned in onCreate. It maps ProfileEditPresenter.class to its factory.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onCreate, so it is set before onStart and onStop use it.
     */
    public ProfileEditPresenter presenter;

    /**
     * Holds the masked text, such as "12.03.1990", and stays null until the birthday field gets at
     * least one digit.
     */
    public String birthday;
    public Bitmap avatarBitmap;
    /**
     * Holds only the digits the phone mask extracts, without the leading "+" literal. Typing
     * "+79991234567" stores "79991234567".
     */
    public String phoneNumber = "";
    /**
     * Stays UNDEFINED until a menu pick or a loaded profile with a non-null gender replaces it.
     */
    public Gender gender = Gender.UNDEFINED;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_edit, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Makes this fragment create the context menu for the root view. The gender text's click
        // listener is given that same root view.
        view.setOnCreateContextMenuListener(this);
        ExtensionsKt.loadImage((ImageView) (getView() == null ? null : getView().findViewById(R.id.imgLoadProfile)), 0, 1);

        int resId = R.drawable.ic_change_avatar;
        int size = getResources().getDimensionPixelSize(R.dimen.circle_radius);
        // The corner radius comes from circle_radius and the margin is 0. CenterCrop runs first
        // inside MultiTransformation, so the rounding applies to the already cropped square.
        jp.wasabeef.glide.transformations.RoundedCornersTransformation transform = new jp.wasabeef.glide.transformations.RoundedCornersTransformation(size, 0);
        com.bumptech.glide.RequestBuilder<Drawable> changeAvatarRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(resId)
           .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), transform));
        changeAvatarRequest.into((ImageView) (getView() == null ? null : getView().findViewById(R.id.changeImageView)));
        ((AppCompatImageView) (getView() == null ? null : getView().findViewById(R.id.changeImageView)))
           .setOnClickListener(new ShowAvatarSheetClickListener(this));
        ((AppCompatImageView) (getView() == null ? null : getView().findViewById(R.id.backButton)))
           .setOnClickListener(new BackPressClickListener(this));
        ((AppCompatImageView) (getView() == null ? null : getView().findViewById(R.id.doneButton)))
           .setOnClickListener(new SaveProfileClickListener(this));
        EditText birthdayEditText = (AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.birthdayEditText));
        // Without focus, a tap does not raise the keyboard and goes to BirthdayErrorClickListener.
        // Code can still set the text through updateView.
        birthdayEditText.setFocusable(false);
        birthdayEditText.setOnClickListener(new BirthdayErrorClickListener(this));
        View phoneEditText = getView() == null ? null : getView().findViewById(R.id.phoneEditText);
        // The mask accepts up to 20 digits after a fixed "+".
        com.redmadrobot.inputmask.MaskedTextChangedListener.installOn((EditText) phoneEditText, "+[00000000000000000000]", new com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener() {
            @Override
            public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
                phoneNumber = extractedValue;
            }
        });
        View birthdayInput = getView() == null ? null : getView().findViewById(R.id.birthdayEditText);
        com.redmadrobot.inputmask.MaskedTextChangedListener.installOn((EditText) birthdayInput, "[00].[00].[0000]", new com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener() {
            @Override
            public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
                // An empty extraction is ignored, so deleting every digit keeps the last full
                // value, such as "12.03.1990", rather than clearing birthday.
                if (extractedValue.length() > 0) {
                    birthday = formattedValue;
                }
            }
        });
        // Shows the default profile icon until a Loaded state supplies a real avatar.
        loadAvatar(null);
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.genderText)))
           .setOnClickListener(new ShowContextMenuClickListener(view));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached first so that calls made while replaying the state reach this
        // fragment.
        presenter.attachView(this);
        // Replaying the stored state rebuilds the screen after the view is recreated, for example
        // after rotation, because the ViewModel keeps the presenter.
        this.showState(presenter.state);
    }

    @Override
    public void onStop() {
        // Hides the soft keyboard by using the window token of the activity's content view. The
        // same steps run when a Saved state arrives.
        Activity activity = this.getActivity();
        if (activity != null) {
            View contentView = activity.findViewById(android.R.id.content);
            if (contentView != null) {
                ((android.view.inputmethod.InputMethodManager) contentView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(contentView.getWindowToken(), 0);
            }
        }

        presenter.detachView(this);
        // The user is read from the fields while the view still exists, which is before
        // super.onStop.
        User user = buildUserProfile();
        ProfileEditView.State currentState = presenter.state;
        ProfileEditView.State.Loaded loadedState = currentState instanceof ProfileEditView.State.Loaded
                ? (ProfileEditView.State.Loaded) currentState : null;
        if (loadedState != null) {
            // keep the entered fields but the avatar of the loaded profile
            ProfileEditView.State.Loaded newState = new ProfileEditView.State.Loaded(User.copy(user, 0L, null,
                    null, null, null, null, loadedState.data.getAvatar(), null, null, null, null, null, null, null,
                    null, 32703));
            // The state is written straight to the presenter after detachView. When the fragment
            // is attached again, onStart replays this state, so the fields are refilled with the typed
            // values rather than the last loaded ones.
            presenter.state = newState;
            ProfileEditView view = presenter.view;
            if (view != null) {
                view.showState(newState);
            }
        }
        // The superclass call comes last, after the presenter already holds the edited state.
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request code 101 matches the one that showLoading uses, so other results only reach
            // super.
            if (requestCode == 101 && data != null) {
                // A cancelled pick yields null here, and nothing is decoded.
                Intent resultIntent = resultCode == Activity.RESULT_OK ? data : null;
                if (resultIntent != null) {
                    Uri selectedImage = resultIntent.getData();
                    if (selectedImage != null) {
                        Context context = this.getContext();
                        // MediaStore.Images.Media.getBitmap declares IOException. The catch below
                        // rethrows it unchanged through sneakyThrow, so onActivityResult needs no throws clause.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context != null ? context.getContentResolver() : null, selectedImage);
                        // The presenter receives the decoded full-size bitmap, and the new avatar
                        // comes back to the screen through its state.
                        presenter.updatePhoto(bitmap);
                    }
                }
            }

            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this
            // branch ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void showState(ProfileEditView.State state) {
        View imgLoadProfile = getView() == null ? null : getView().findViewById(R.id.imgLoadProfile);
        // The values 0 and 8 are View.VISIBLE and View.GONE, so the loading image shows only for
        // the Saved state.
        imgLoadProfile.setVisibility(state.equals(ProfileEditView.State.Saved.INSTANCE) ? 0 : 8);
        View svProfile = getView() == null ? null : getView().findViewById(R.id.svProfile);
        byte svVisibility;
        // The scroll view shows for Loading and Loaded and is hidden for every other state,
        // including Saved.
        if (!(state instanceof ProfileEditView.State.Loaded) && !(state instanceof ProfileEditView.State.Loading)) {
            svVisibility = 8;
        } else {
            svVisibility = 0;
        }

        svProfile.setVisibility(svVisibility);
        if (state instanceof ProfileEditView.State.Loaded) {
            // A Loaded state rewrites every field from the profile. This includes when onStart replays
            // the state that onStop stored.
            this.updateView(((ProfileEditView.State.Loaded) state).data);
        } else if (state instanceof ProfileEditView.State.Saved) {
            Activity activity = this.getActivity();
            if (activity != null) {
                View contentView = activity.findViewById(android.R.id.content);
                if (contentView != null) {
                    ((android.view.inputmethod.InputMethodManager) contentView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(contentView.getWindowToken(), 0);
                }
            }
        }

    }

    @Override
    public void showLoading() {
        // This opens the system chooser for any image. The result arrives in onActivityResult under request code
        // 101.
        Intent intent = (new Intent())
           .setAction("android.intent.action.GET_CONTENT")
           .setType("image/*");
        // The chooser title is a fixed English string, not a resource.
        this.startActivityForResult(Intent.createChooser(intent, "Image Picker"), 101);
    }

    @Override
    public void showError(String text) {
        // With no view, for example after onDestroyView, the message is dropped and nothing is
        // shown.
        View rootView = getView();
        if (rootView != null) {
            // A duration of -1 is Snackbar.LENGTH_SHORT.
            Snackbar snackbar = Snackbar.make(rootView, text, -1);
            snackbar.setTextColor(androidx.core.content.ContextCompat.getColor(snackbar.getContext(), R.color.white));
            snackbar.show();
        }

    }

    @Override
    public void closeScreen() {
        // Shows the auth_birthday_incorrect text as a snackbar and keeps the screen open.
        String message = this.getString(R.string.auth_birthday_incorrect);
        this.showError(message);
    }

    public final void loadAvatar(Bitmap bitmap) {
        int size = getResources().getDimensionPixelSize(R.dimen.circle_radius);
        jp.wasabeef.glide.transformations.RoundedCornersTransformation transform = new jp.wasabeef.glide.transformations.RoundedCornersTransformation(size, 0);
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        // A request exists only for a non-null bitmap, and a null bitmap selects the ic_profile
        // drawable instead.
        com.bumptech.glide.RequestBuilder avatarRequest = bitmap == null ? null : requestManager.load(bitmap);
        // without a bitmap the default profile icon is shown
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) (avatarRequest == null
                ? requestManager.load(Integer.valueOf(R.drawable.ic_profile)) : avatarRequest)
           .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), transform));
        // Both the bitmap and the fallback icon get the same center crop and rounded corners as
        // the change-avatar button.
        request.into((ImageView) (getView() == null ? null : getView().findViewById(R.id.avatarImageView)));
    }

    public final User buildUserProfile() {
        // The id is always 0L. String.valueOf turns a null Editable into the text "null", not an
        // empty string. The phone, birthday and gender come from the fields the listeners keep,
        // not straight from the widgets.
        return new User(0L,
                String.valueOf(((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.nameEditText))).getText()),
                String.valueOf(((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.surnameEditText))).getText()),
                this.phoneNumber,
                this.birthday,
                String.valueOf(((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.emailEditText))).getText()),
                this.avatarBitmap,
                null, null, null, null, null, null, null, this.gender, 16257);
    }

    /**
     * Setting the phone and birthday text goes through the mask watchers, which refill phoneNumber
     * and birthday from the new text.
     */
    private void updateView(User profile) {
        ((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.nameEditText)))
           .setText(profile.getName());
        ((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.surnameEditText)))
           .setText(profile.getSurname());
        ((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.phoneEditText)))
           .setText(profile.getPhone());
        ((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.emailEditText)))
           .setText(profile.getEmail());
        ((AppCompatEditText) (getView() == null ? null : getView().findViewById(R.id.birthdayEditText)))
           .setText(profile.getBirthday());
        // Stored so that buildUserProfile sends the loaded avatar back unless updatePhoto replaces
        // it.
        this.avatarBitmap = profile.getAvatar();
        Gender profileGender = profile.getGender();
        // A profile with no gender keeps the one already chosen on screen instead of clearing it.
        if (profileGender == null) {
            profileGender = this.gender;
        }

        this.gender = profileGender;
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.genderText)))
           .setText(this.gender.getValue());
        this.loadAvatar(profile.getAvatar());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class presenterClass = ProfileEditPresenter.class;
        // Every provider below comes from this component instance.
        AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
        javax.inject.Provider<Retrofit> retrofitProvider = appComponent.crmRetrofitProvider;
        UserServiceProvider userServiceProvider = new UserServiceProvider(retrofitProvider);
        UserRemoteSourceFactory remoteSourceFactory = new UserRemoteSourceFactory(userServiceProvider);
        javax.inject.Provider<AppDatabase> appDatabaseProvider = appComponent.databaseProvider;
        ProfileDaoProvider profileDaoProvider = new ProfileDaoProvider(appDatabaseProvider);
        EmptyModelProvider emptyModelProvider = EmptyModelProvider.Holder.instance;
        // The local source joins the profile DAO, built from the database provider, with the empty
        // model provider.
        UserLocalSourceFactory localSourceFactory = new UserLocalSourceFactory(profileDaoProvider, (javax.inject.Provider) emptyModelProvider);
        UserRepositoryFactory repositoryFactory = new UserRepositoryFactory(remoteSourceFactory, localSourceFactory);
        javax.inject.Provider userStoreProvider = appComponent.authRepository;
        javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<User>> userSubjectProvider = appComponent.userSubject;
        // The sync factory combines the repository, the auth repository and the shared user
        // BehaviorSubject.
        UserSyncFactory userSyncFactory = new UserSyncFactory((javax.inject.Provider) repositoryFactory, userStoreProvider, userSubjectProvider);
        javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider = appComponent.router;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        // Network work runs on the IO scheduler and results arrive on the main-thread scheduler,
        // and the router handles navigation.
        ProfilePresenterFactory presenterFactory = new ProfilePresenterFactory(routerProvider, userSyncFactory,
                ioSchedulerFactory, mainThreadSchedulerFactory);
        ViewModelFactory factory = new ViewModelFactory((java.util.Map) com.google.common.collect.ImmutableMap.of(presenterClass, presenterFactory));
        this.viewModelFactory = factory;

        // Scoping to this fragment returns the same presenter instance while the fragment is
        // retained across configuration changes.
        ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, factory).get(ProfileEditPresenter.class);
        this.presenter = (ProfileEditPresenter) viewModel;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The activity adds its own entries first, and then the gender header and items are
        // appended.
        requireActivity().onCreateContextMenu(menu, v, menuInfo);
        showMenuItems(menu);
    }

    private void showMenuItems(ContextMenu menu) {
        menu.setHeaderTitle(getResources().getString(R.string.profile_gender_title));
        // Item ids are Gender ordinals, so the click listener can map an id back to a Gender.
        menu.add(0, Gender.MALE.ordinal(), 0, getResources().getString(R.string.profile_gender_male));
        menu.add(0, Gender.FEMALE.ordinal(), 0, getResources().getString(R.string.profile_gender_female));
        GenderMenuItemListener listener = new GenderMenuItemListener(this);
        int size = menu.size();
        if (size > 0) {
            int next = 0;

            // Visits indexes 0 to size-1, so with two items it sets the listener on items 0 and 1,
            // including any entries the activity added.
            while(true) {
                int index = next++;
                MenuItem item = menu.getItem(index);
                item.setOnMenuItemClickListener(listener);
                if (next >= size) {
                    break;
                }
            }
        }

    }

    /**
     * Removing the avatar clears the photo of the loaded profile; it is saved with the profile.
     */
    @Override
    public void onDeleteAvatarClick() {
        presenter.updatePhoto(null);
    }

    @Override
    public void onChangeAvatarClick() {
        // The picker opens only while a view is attached. When presenter.view is null, the click
        // does nothing.
        ProfileEditView view = this.presenter.view;
        if (view != null) {
            view.showLoading();
        }

    }

    // rethrows checked exceptions (e.g. from MediaStore) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as an unchecked type at the call
        // site, so checked exceptions pass through unchanged.
        throw (T) thrown;
    }

}
