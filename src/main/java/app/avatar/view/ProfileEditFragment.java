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

import d.d.a.n.l_2;
import d.h.c.b.y;

import j.l.b.m_2;
import j.o.u_2;
import j.o.v_2;

import app.avatar.listener.AvatarActionListener;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.core.LocalProfileSourceFactory;
import app.core.empty.EmptyModelProvider;
import app.data.user.UserRepositoryFactory;
import app.di.misc.ProfileDaoProvider;
import app.di.misc.UserServiceProvider;
import app.profile.presenter.ProfilePresenterFactory;
import app.profile.presenter.ProfileEditPresenter;
import app.profile.presenter.ProfileEditView;
import app.remote.user.UserRemoteSourceFactory;
import app.ui.viewmodel.ViewModelFactory;
import app.user.model.Gender;
import app.user.model.User;
import app.user.sync.UserSyncFactory;
import app.util.ext.ExtensionsKt;

import su.ralrotro.android.App;
import su.ralrotro.android.R;
import su.ralrotro.android.cache.base.AppDatabase;

import v.z;

public final class ProfileEditFragment extends m_2 implements ProfileEditView, AvatarActionListener {

    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    public v_2.a viewModelFactory;
    public ProfileEditPresenter presenter;

    public String birthday;
    public Bitmap avatarBitmap;
    public String phoneNumber = "";
    public Gender gender = Gender.UNDEFINED;

    @Override
    public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_edit, container, false);
    }

    @Override
    public void onDestroyView() {
        // When the view is destroyed, the presenter's photo is cleared.
        presenter.updatePhoto(null);
    }

    @Override
    public void r1(View view, Bundle savedInstanceState) {
        view.setOnCreateContextMenuListener(this);
        ExtensionsKt.loadImage((ImageView) (S == null ? null : S.findViewById(R.id.imgLoadProfile)), 0, 1);

        int resId = R.drawable.ic_change_avatar;
        int size = I0().getDimensionPixelSize(R.dimen.circle_radius);
        n.a.a.a.b transform = new n.a.a.a.b(size, 0);
        d.d.a.i_2<Drawable> changeAvatarRequest = (d.d.a.i_2) d.d.a.b.c(u0()).g(this).n(resId)
           .r(new l_2<>(new d.d.a.n.v.c.i_2(), transform), true);
        changeAvatarRequest.B((ImageView) (S == null ? null : S.findViewById(R.id.changeImageView)));
        ((AppCompatImageView) (S == null ? null : S.findViewById(R.id.changeImageView)))
           .setOnClickListener(new ShowAvatarSheetClickListener(this));
        ((AppCompatImageView) (S == null ? null : S.findViewById(R.id.backButton)))
           .setOnClickListener(new BackPressClickListener(this));
        ((AppCompatImageView) (S == null ? null : S.findViewById(R.id.doneButton)))
           .setOnClickListener(new SaveProfileClickListener(this));
        EditText birthdayEditText = (AppCompatEditText) (S == null ? null : S.findViewById(R.id.birthdayEditText));
        // The field cannot take focus, so tapping it fires the click listener instead of opening
        // the keyboard. The mask below still formats text that is set in code.
        birthdayEditText.setFocusable(false);
        birthdayEditText.setOnClickListener(new BirthdayErrorClickListener(this));
        View phoneEditText = S == null ? null : S.findViewById(R.id.phoneEditText);
        d.l.a.a.b((EditText) phoneEditText, "+[00000000000000000000]", new d.l.a.a.a_2() {
            @Override
            public void a(boolean maskFilled, String extractedValue, String formattedValue) {
                // Only the digits taken from the mask are kept. The plus sign and formatting are
                // not stored.
                phoneNumber = extractedValue;
            }
        });
        View birthdayInput = S == null ? null : S.findViewById(R.id.birthdayEditText);
        d.l.a.a.b((EditText) birthdayInput, "[00].[00].[0000]", new d.l.a.a.a_2() {
            @Override
            public void a(boolean maskFilled, String extractedValue, String formattedValue) {
                // The mask reports a value on every edit. An empty field leaves the previous
                // birthday in place, so clearing the field does not clear the value sent on save.
                if (extractedValue.length() > 0) {
                    birthday = formattedValue;
                }
            }
        });
        // The default avatar is shown until a Loaded state supplies the profile's own avatar.
        loadAvatar(null);
        ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.genderText)))
           .setOnClickListener(new ShowContextMenuClickListener(view));
    }

    @Override
    public void p1() {
        super.p1();
        presenter.attachView(this);
        // The current presenter state is replayed at once, so the view matches it without waiting
        // for a new emission.
        this.showState(presenter.state);
    }

    @Override
    public void q1() {
        // The same call on the content view is made when a Saved state is shown in showState.
        Activity activity = this.r0();
        if (activity != null) {
            View contentView = activity.findViewById(android.R.id.content);
            if (contentView != null) {
                c.a.a.a.C(contentView);
            }
        }

        presenter.detachView(this);
        User user = buildUserProfile();
        ProfileEditView.ViewState currentState = presenter.state;
        ProfileEditView.ViewState.Loaded loadedState = currentState instanceof ProfileEditView.ViewState.Loaded
                ? (ProfileEditView.ViewState.Loaded) currentState : null;
        if (loadedState != null) {
            // keep the entered fields but the avatar of the loaded profile
            ProfileEditView.ViewState.Loaded newState = new ProfileEditView.ViewState.Loaded(User.copy(user, 0L, null,
                    null, null, null, null, loadedState.profile.getAvatar(), null, null, null, null, null, null, null,
                    null, 32703));
            // The state is written straight to the presenter after detachView. When the fragment
            // is attached again, p1 replays this state, so the fields are refilled with the typed
            // values rather than the last loaded ones.
            presenter.state = newState;
            ProfileEditView view = presenter.view;
            if (view != null) {
                view.showState(newState);
            }
        }
        super.q1();
    }

    @Override
    public void S0(int requestCode, int resultCode, Intent data) {
        try {
            // 101 is the request code that showLoading passes when it starts the image chooser.
            // Results with any other code pass straight to the superclass.
            if (requestCode == 101 && data != null) {
                // -1 is Activity.RESULT_OK. A cancelled pick yields null here, and nothing is
                // decoded.
                Intent resultIntent = resultCode == -1 ? data : null;
                if (resultIntent != null) {
                    Uri selectedImage = resultIntent.getData();
                    if (selectedImage != null) {
                        Context context = this.u0();
                        // MediaStore.Images.Media.getBitmap declares IOException. The catch below
                        // rethrows it unchanged through sneakyThrow, so S0 needs no throws clause.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context != null ? context.getContentResolver() : null, selectedImage);
                        presenter.updatePhoto(bitmap);
                    }
                }
            }

            // The superclass receives every result, including the one handled above.
            super.S0(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void showState(ProfileEditView.ViewState state) {
        View imgLoadProfile = S == null ? null : S.findViewById(R.id.imgLoadProfile);
        // 0 is View.VISIBLE and 8 is View.GONE. imgLoadProfile shows only in the Saved state.
        imgLoadProfile.setVisibility(state.equals(ProfileEditView.ViewState.Saved.INSTANCE) ? 0 : 8);
        View svProfile = S == null ? null : S.findViewById(R.id.svProfile);
        byte svVisibility;
        // The form stays visible while the state is Loading as well as Loaded. Every other state
        // hides it.
        if (!(state instanceof ProfileEditView.ViewState.Loaded) && !(state instanceof ProfileEditView.ViewState.Loading)) {
            svVisibility = 8;
        } else {
            svVisibility = 0;
        }

        svProfile.setVisibility(svVisibility);
        if (state instanceof ProfileEditView.ViewState.Loaded) {
            // A Loaded state rewrites every field from the profile. This includes when p1 replays
            // the state that q1 stored.
            this.updateView(((ProfileEditView.ViewState.Loaded) state).profile);
        } else if (state instanceof ProfileEditView.ViewState.Saved) {
            Activity activity = this.r0();
            if (activity != null) {
                View contentView = activity.findViewById(android.R.id.content);
                if (contentView != null) {
                    c.a.a.a.C(contentView);
                }
            }
        }

    }

    @Override
    public void showLoading() {
        // This opens the system chooser for any image. The result arrives in S0 under request code
        // 101.
        Intent intent = (new Intent())
           .setAction("android.intent.action.GET_CONTENT")
           .setType("image/*");
        this.N1(Intent.createChooser(intent, "Image Picker"), 101);
    }

    @Override
    public void showError(String text) {
        View rootView = this.S;
        if (rootView != null) {
            // -1 is Snackbar.LENGTH_SHORT. With no root view, the message is dropped without
            // showing anything.
            Snackbar snackbar = Snackbar.j(rootView, text, -1);
            c.a.a.a.e0(snackbar, R.color.white);
            snackbar.k();
        }

    }

    @Override
    public void closeScreen() {
        // Whatever its name, closeScreen only shows the incorrect-birthday message as a snackbar.
        String message = this.M0(R.string.auth_birthday_incorrect);
        this.showError(message);
    }

    public final void loadAvatar(Bitmap bitmap) {
        int size = I0().getDimensionPixelSize(R.dimen.circle_radius);
        n.a.a.a.b transform = new n.a.a.a.b(size, 0);
        d.d.a.j_2 requestManager = d.d.a.b.c(u0()).g(this);
        // A null bitmap falls back to ic_profile below. Both paths are cropped with the same
        // transform, sized by circle_radius.
        d.d.a.r.a avatarRequest = bitmap == null ? null : requestManager.m(bitmap);
        // without a bitmap the default profile icon is shown
        d.d.a.i_2 request = (d.d.a.i_2) (avatarRequest == null
                ? requestManager.n(Integer.valueOf(R.drawable.ic_profile)) : avatarRequest)
           .r(new l_2<>(new d.d.a.n.v.c.i_2(), transform), true);
        request.B((ImageView) (S == null ? null : S.findViewById(R.id.avatarImageView)));
    }

    public final User buildUserProfile() {
        // The id is 0, and the avatar comes from avatarBitmap rather than from anything shown in
        // the image view. phoneNumber and birthday are the values last reported by the input
        // masks, not the raw text.
        return new User(0L,
                String.valueOf(((AppCompatEditText) (S == null ? null : S.findViewById(R.id.nameEditText))).getText()),
                String.valueOf(((AppCompatEditText) (S == null ? null : S.findViewById(R.id.surnameEditText))).getText()),
                this.phoneNumber,
                this.birthday,
                String.valueOf(((AppCompatEditText) (S == null ? null : S.findViewById(R.id.emailEditText))).getText()),
                this.avatarBitmap,
                null, null, null, null, null, null, null, this.gender, 16257);
    }

    private void updateView(User profile) {
        ((AppCompatEditText) (S == null ? null : S.findViewById(R.id.nameEditText)))
           .setText(profile.getName());
        ((AppCompatEditText) (S == null ? null : S.findViewById(R.id.surnameEditText)))
           .setText(profile.getSurname());
        ((AppCompatEditText) (S == null ? null : S.findViewById(R.id.phoneEditText)))
           .setText(profile.getPhone());
        ((AppCompatEditText) (S == null ? null : S.findViewById(R.id.emailEditText)))
           .setText(profile.getEmail());
        ((AppCompatEditText) (S == null ? null : S.findViewById(R.id.birthdayEditText)))
           .setText(profile.getBirthday());
        this.avatarBitmap = profile.getAvatar();
        Gender profileGender = profile.getGender();
        // If the profile has no gender, the gender already chosen is kept, which starts as
        // UNDEFINED.
        if (profileGender == null) {
            profileGender = this.gender;
        }

        this.gender = profileGender;
        ((AppCompatTextView) (S == null ? null : S.findViewById(R.id.genderText)))
           .setText(this.gender.getValue());
        this.loadAvatar(profile.getAvatar());
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
        // The dependency graph for the presenter is built by hand from the app component's
        // providers. The presenter is then obtained through a ViewModel store, so the same
        // instance survives recreation of the fragment.
        Class presenterClass = ProfileEditPresenter.class;
        AppComponent2 appComponent = ((AppComponent2) App.getAppComponent()).appComponent;
        m.a.a<z> retrofitProvider = appComponent.retrofitProvider;
        UserServiceProvider userServiceProvider = new UserServiceProvider(retrofitProvider);
        UserRemoteSourceFactory remoteSourceFactory = new UserRemoteSourceFactory(userServiceProvider);
        m.a.a<AppDatabase> appDatabaseProvider = appComponent.appDatabaseProvider;
        ProfileDaoProvider profileDaoProvider = new ProfileDaoProvider(appDatabaseProvider);
        EmptyModelProvider emptyModelProvider = EmptyModelProvider.InstanceHolder.INSTANCE;
        LocalProfileSourceFactory localSourceFactory = new LocalProfileSourceFactory(profileDaoProvider, emptyModelProvider);
        UserRepositoryFactory repositoryFactory = new UserRepositoryFactory(remoteSourceFactory, localSourceFactory);
        m.a.a userStoreProvider = appComponent.userStoreProvider;
        m.a.a<c.a.d0.a<User>> userSubjectProvider = appComponent.userSubjectProvider;
        UserSyncFactory userSyncFactory = new UserSyncFactory(repositoryFactory, userStoreProvider, userSubjectProvider);
        m.a.a<d.f.c.a.l_2> routerProvider = appComponent.routerProvider;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        ProfilePresenterFactory presenterFactory = new ProfilePresenterFactory(routerProvider, userSyncFactory,
                ioSchedulerFactory, mainThreadSchedulerFactory);
        ViewModelFactory factory = new ViewModelFactory(new y<>(presenterClass, presenterFactory));
        this.viewModelFactory = factory;

        u_2 viewModel = j.h.b.f_2.H(this, factory).a(ProfileEditPresenter.class);
        this.presenter = (ProfileEditPresenter) viewModel;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        y1().onCreateContextMenu(menu, v, menuInfo);
        showMenuItems(menu);
    }

    private void showMenuItems(ContextMenu menu) {
        menu.setHeaderTitle(I0().getString(R.string.profile_gender_title));
        // The menu item id is the Gender ordinal. The item listener can map the chosen id back to
        // a Gender value, so reordering the enum changes which item means what.
        menu.add(0, Gender.MALE.ordinal(), 0, I0().getString(R.string.profile_gender_male));
        menu.add(0, Gender.FEMALE.ordinal(), 0, I0().getString(R.string.profile_gender_female));
        GenderMenuItemListener listener = new GenderMenuItemListener(this);
        // Every item in the menu gets the listener, including any added by the superclass call in
        // onCreateContextMenu.
        int size = menu.size();
        if (size > 0) {
            int next = 0;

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

    @Override
    public void onChangeAvatarClick() {
        // The picker opens only while a view is attached to the presenter.
        ProfileEditView view = this.presenter.view;
        if (view != null) {
            view.showLoading();
        }

    }

    // rethrows checked exceptions (e.g. from MediaStore) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable is thrown as it is. The return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
