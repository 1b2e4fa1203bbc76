/*
 * Hosts the profile tab as a child container that shows either the sign-up screen or the profile
 * tab screen, chosen by the authorization state held in ProfilePresenter. The fragment has its own
 * navigator, bound to the child fragment manager and containerId, so routing through customRouter
 * replaces only the child container. onCreate builds the auth and notification factory chain and
 * gets the presenter. onResume attaches the view and replays the presenter's state and user state,
 * and onPause detaches it. A consent change either syncs the FCM token and switches to the
 * authorized screen, or asks the parent fragment to refresh.
 */
package app.profile.ui;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.ui.viewmodel.ViewModelFactory;
import logging.ErrorLogger;
import app.notification.prefs.NotificationPreferencesProvider;
import app.domain.auth.usecase.AuthUseCaseFactory;
import app.notification.fcm.NotificationInteractorFactory;
import app.user.model.User;
import app.base.BasePresenter;
import app.bookings.presentation.BookingListNavigationPresenter;
import app.bookings.presentation.BookingListNavigatorFactory;
import app.bookings.presentation.ProfilePresenter;
import app.bookings.presentation.ProfilePresenterFactory;
import app.bookings.presentation.ProfileView;
import app.notification.NotificationRepositoryFactory;
import app.notification.mapper.NotificationMessageMapperFactory;
import app.callback.ConsentListener;
import app.screen.SignUpScreen;
import app.auth.view.AuthFragment;
import app.callback.Refreshable;
import app.fragment.args.ScreenController;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.rx.NotificationServiceFactory;
import app.fragment.factory.TabTwoFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.google.common.collect.ImmutableMap;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Экран профайла включает в себя экран авторизации и экран профайла.
 * Функциональность:
 * 1. переключение экранов в зависимости от авторизации пользователя;
 */
public final class MainProfileFragment extends ScreenController implements ProfileView, ConsentListener {
    public static final int NO_ID = 0;
    /**
     * Assigned in onCreate and used there once to get the presenter.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set in onCreate; onResume, onPause and onConsentChanged throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public ProfilePresenter presenter;
    /**
     * Id of the child container; it serves both as the navigator's target and as the screen key.
     */
    public final int containerId;
    /**
     * Builds the AppNavigator on first access, when the activity is available.
     */
    public final Lazy navigatorLazy;

    public MainProfileFragment() {
        super(R.layout.fragment_main_profile);
        containerId = R.id.main_profile_fragment_container;
        // навигатор создаётся лениво, при первом обращении
        navigatorLazy = LazyKt.lazy(new Function0<AppNavigator>() {
            @Override public AppNavigator invoke() {
                // requireActivity throws if the fragment is not attached, so the navigator must
                // not be read before attachment.
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                MainProfileFragment mainProfileFragment = MainProfileFragment.this;
                int containerId = mainProfileFragment.containerId;
                // The child fragment manager keeps the swapped screens inside this fragment rather
                // than in the activity's container.
                FragmentManager childFragmentManager = mainProfileFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                return new AppNavigator(activity, containerId, childFragmentManager);
            }
        });
    }

    @Override public Navigator getNavigator() {
        // Returns the same AppNavigator on every call; kotlin lazy builds it once and is
        // synchronized by default.
        return (AppNavigator) this.navigatorLazy.getValue();
    }

    @Override public int getScreenKey() {
        return this.containerId;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent2 component = ((AppComponent2) App.getComponent()).selfRef;
        Provider<Router> routerProvider = component.router;
        // The booking list navigation presenter gets only the router.
        BookingListNavigatorFactory bookingListNavigatorFactory = new BookingListNavigatorFactory(routerProvider);
        Provider authRepositoryProvider = component.authRepository;
        AuthUseCaseFactory authUseCaseFactory = new AuthUseCaseFactory(authRepositoryProvider);
        Provider<Retrofit> retrofitProvider = component.crmRetrofitProvider;
        NotificationServiceFactory notificationServiceFactory = new NotificationServiceFactory(retrofitProvider);
        Provider<SharedPreferences> sharedPreferencesProvider = component.preferencesProvider;
        NotificationMessageMapperFactory notificationMessageMapperFactory = NotificationMessageMapperFactory.InstanceHolder.instance;
        // The notification repository combines the API service, shared preferences and a message
        // mapper.
        NotificationRepositoryFactory notificationRepositoryFactory = new NotificationRepositoryFactory(notificationServiceFactory, sharedPreferencesProvider, notificationMessageMapperFactory);
        NotificationPreferencesProvider notificationPreferencesProvider = new NotificationPreferencesProvider(sharedPreferencesProvider);
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        // A second repository, from another package, wraps the first one with the notification
        // preferences and the IO scheduler.
        app.notification.repository2.NotificationRepositoryFactory notificationRepository = new app.notification.repository2.NotificationRepositoryFactory(notificationRepositoryFactory, notificationPreferencesProvider, ioSchedulerFactory);
        NotificationInteractorFactory notificationInteractorFactory = new NotificationInteractorFactory(notificationRepository);
        Provider<Observable<User>> userObservableProvider = component.userObservable;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        // The presenter gets the router, the auth use case, the notification interactor, the user
        // stream and both schedulers.
        ProfilePresenterFactory profilePresenterFactory = new ProfilePresenterFactory(routerProvider, authUseCaseFactory, notificationInteractorFactory, userObservableProvider, ioSchedulerFactory, mainThreadSchedulerFactory);
        ViewModelFactory factory = new ViewModelFactory((java.util.Map) ImmutableMap.of(BookingListNavigationPresenter.class, bookingListNavigatorFactory, ProfilePresenter.class, profilePresenterFactory));
        viewModelFactory = factory;
        if (factory != null) {
            // ViewModelProviders keeps one ProfilePresenter in this fragment's ViewModelStore, so
            // the presenter outlives configuration changes.
            ViewModel viewModel = ViewModelProviders.of(this, factory).get(ProfilePresenter.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory).get(MainProfilePresenter::class.java)");
            presenter = (ProfilePresenter) viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks on the settings image go to NavigateClickListener with this fragment.
        View view1 = getView();
        ((AppCompatImageView) (view1 == null ? null : view1.findViewById(R.id.settingsImageView))).setOnClickListener(new NavigateClickListener(this));
    }

    @Override public void onResume() {
        super.onResume();
        ProfilePresenter presenter = this.presenter;
        if (presenter != null) {
            Intrinsics.checkNotNullParameter(this, "view");
            // The view is attached before the replay, so later results also reach it.
            presenter.attachView(this);
            // setState picks the child screen and setUserState loads the avatar, so both are
            // applied again on each resume.
            setState(presenter.state);
            setUserState(presenter.userState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * При согласии обновляет FCM-токен и переводит экран в авторизованное состояние,
     * иначе сбрасывает состояние
     */
    @Override public void onConsentChanged(boolean isEnabled) {
        ProfilePresenter presenter2 = this.presenter;
        // The presenter is checked before branching, so both consent values throw if it is
        // missing.
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        if (isEnabled) {
            CompositeDisposable disposables = presenter2.disposables;
            // The token sync runs on the background scheduler and reports back on the main
            // scheduler.
            Completable completable = presenter2.notificationInteractor.syncFcmToken().subscribeOn(presenter2.backgroundScheduler).observeOn(presenter2.mainScheduler);
            Intrinsics.checkNotNullExpressionValue(completable, "notificationInteractor\n            .setFcmTokenIfChanged()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
            // Errors go to ErrorLogger.LogError and completion does nothing; the subscription is
            // added to the presenter's CompositeDisposable, so the presenter, not the view, holds
            // it.
            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(completable, ErrorLogger.LogError.INSTANCE, () -> Unit.INSTANCE));
            // Authorized is stored on the presenter first, so a later onResume replays it.
            ProfileView.State.Authorized authorized = (ProfileView.State.Authorized) (presenter2.state = ProfileView.State.Authorized.INSTANCE);
            ProfileView view = presenter2.view;
            // A detached presenter has a null view; the stored state is then applied on the next
            // resume.
            if (view != null) {
                view.setState(authorized);
            }
        } else {
            // Declined consent leaves the presenter state unchanged and only asks the view to
            // clear.
            ProfileView view2 = presenter2.view;
            if (view2 != null) {
                view2.clearState();
            }
        }
    }

    @Override public void clearState() {
        Fragment fragment = getParentFragment();
        // Only a Refreshable parent is refreshed; with no parent, or a parent of another type,
        // nothing happens.
        if (!(fragment instanceof Refreshable)) {
            fragment = null;
        }
        Refreshable refreshable = (Refreshable) fragment;
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    @Override public void setState(ProfileView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Router router;
        Screen screen;
        if (state instanceof ProfileView.State.Unauthorized) {
            // In the Unauthorized state the settings image shows the settings icon instead of an
            // avatar.
            View view = getView();
            ((AppCompatImageView) (view == null ? null : view.findViewById(R.id.settingsImageView))).setImageResource(R.drawable.ic_settings);
            // If the container already holds an AuthFragment, the root is kept, so repeated
            // Unauthorized states, such as the replay on each onResume, do not rebuild the sign-up
            // screen.
            if ((getChildFragmentManager().findFragmentById(this.containerId) instanceof AuthFragment)) {
                return;
            }
            router = this.customRouter;
            screen = new SignUpScreen(false, false, 2);
        } else if ((state instanceof ProfileView.State.Authorized)) {
            router = this.customRouter;
            screen = TabTwoFactory.INSTANCE;
        } else {
            // Any other state leaves the child screen as it is.
            return;
        }
        // newRootScreen clears the child back stack and makes the chosen screen its only entry.
        router.newRootScreen(screen);
    }

    @Override public void setUserState(ProfileView.UserState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only Data carries a user; other user states change nothing.
        if (state instanceof ProfileView.UserState.Data) {
            User user = ((ProfileView.UserState.Data) state).user;
            // The avatar replaces the settings icon in the same image view; it is cropped to a
            // circle, and the profile placeholder shows while it loads.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(user.getAvatar()).placeholder(R.drawable.ic_profile).transform(new CircleCrop());
            View view = getView();
            requestBuilder.into((ImageView) (view == null ? null : view.findViewById(R.id.settingsImageView)));
        }
    }

    @Override public void onPause() {
        // The view is detached before super.onPause, pairing with onResume, so the presenter's
        // view is null while the fragment is paused.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        super.onPause();
    }
}
