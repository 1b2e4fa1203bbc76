/*
 * Shows a bottom sheet with the current user's bonus card: points, status, a level description and
 * an avatar, plus buttons to add the card to a wallet app and to open the program rules. onCreate
 * builds the dependency factories by hand from the app component, puts them in a ViewModelFactory
 * keyed by presenter class, gets the WalletPresenter through ViewModelProviders and hands it the
 * user read from the lazy delegate. onResume attaches this fragment as the presenter's view and
 * replays its stored state and action, and onPause detaches it, so the presenter reaches the view
 * only while the fragment is resumed. The presenter calls back into showImage to open a card file
 * and into postAction to load the avatar.
 */
package app.profile.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.ui.viewmodel.ViewModelFactory;
import app.util.ext.ExtensionsKt;
import app.user.local.UserLocalSourceFactory;
import app.core.empty.EmptyModelProvider;
import app.server.config.ServerConfig;
import app.user.sync.UserSyncFactory;
import app.user.model.User;
import app.wallet.di.WalletInteractor_Factory;
import app.base.BasePresenter;
import app.bookings.presentation.WalletPresenter;
import app.bookings.presentation.FileViewContract;
import app.bookings.presentation.MyCardPresenter;
import app.bookings.presentation.MyCardPresenterFactory;
import app.bookings.presentation.PresenterFactory;
import app.user.remote.UserRemoteSourceFactory;
import app.wallet.remote.WalletRemoteSourceFactory;
import app.data.user.impl.UserRepositoryFactory;
import app.data.wallet.impl.WalletRepositoryFactory;
import app.ui.dialog.BottomSheetBase;
import app.settings.SettingsStore;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.misc.ProfileDaoProvider;
import app.di.misc.UserServiceProvider;
import app.di.retrofit.wallet.WalletServiceProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.terrakok.cicerone.Router;
import com.google.common.collect.ImmutableMap;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import retrofit2.Retrofit;

import su.ralrotro.android.App;
import su.ralrotro.android.R;
import su.ralrotro.android.cache.base.AppDatabase;

/**
 * Фрагмент с отображением детальной информации по программе бонусов, связанной с пользователем.
 * Функциональность:
 * 1. загрузка в кошелек.
 */
public final class CardDetailFragment extends BottomSheetBase implements FileViewContract {
    /**
     * Holds one KProperty, for the user property, which getUser passes to the delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Assigned in onCreate and used there once to get the presenter.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onCreate; onResume and onPause throw UninitializedPropertyAccessException if it
     * is still null.
     */
    public WalletPresenter presenter;
    /**
     * Source of the user shown on this screen; getUser reads it through delegatedProperties[0].
     */
    public final ReadOnlyProperty userDelegate$delegate = ExtensionsKt.lazyViewModel(this);

    static {
        KProperty[] properties = new KProperty[1];
        // Reference to this class's user property, with its getter signature, so the delegate gets
        // a KProperty when it is read.
        PropertyReference1Impl userProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardDetailFragment.class), "user", "getUser()Lsu/ralrotro/android/domain/user/model/User;");
        properties[0] = Reflection.property1(userProperty);
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_card, container, false);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent2 component = ((AppComponent2) App.getComponent()).selfRef;
        // The same Retrofit provider feeds both the user service and the wallet service.
        Provider<Retrofit> retrofitProvider = component.crmRetrofitProvider;
        UserServiceProvider userApiFactory = new UserServiceProvider(retrofitProvider);
        UserRemoteSourceFactory userRemoteDataSourceFactory = new UserRemoteSourceFactory(userApiFactory);
        Provider<AppDatabase> appDatabaseProvider = component.databaseProvider;
        ProfileDaoProvider profileDaoProvider = new ProfileDaoProvider(appDatabaseProvider);
        EmptyModelProvider userInfoMapperFactory = EmptyModelProvider.Holder.instance;
        UserLocalSourceFactory userLocalStorageFactory = new UserLocalSourceFactory(profileDaoProvider, userInfoMapperFactory);
        // The user repository combines the remote API source with the local profile DAO source.
        UserRepositoryFactory userRepositoryFactory = new UserRepositoryFactory(userRemoteDataSourceFactory, userLocalStorageFactory);
        Provider authRepositoryProvider = component.authRepository;
        Provider userSubjectProvider = component.userSubject;
        UserSyncFactory userSyncFactory = new UserSyncFactory((Provider) userRepositoryFactory, authRepositoryProvider, userSubjectProvider);
        WalletServiceProvider walletServiceProvider = new WalletServiceProvider(retrofitProvider);
        Provider<Context> contextProvider = component.appContextProvider;
        WalletRemoteSourceFactory walletRemoteDataSourceFactory = new WalletRemoteSourceFactory(walletServiceProvider, contextProvider);
        WalletRepositoryFactory walletRepositoryFactory = new WalletRepositoryFactory(walletRemoteDataSourceFactory);
        // One wallet interactor factory is shared by both presenter factories below.
        WalletInteractor_Factory walletInteractorFactory = new WalletInteractor_Factory((Provider) walletRepositoryFactory);
        Provider<Router> routerProvider = component.router;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        MyCardPresenterFactory myCardPresenterFactory = new MyCardPresenterFactory(userSyncFactory, walletInteractorFactory, routerProvider, ioSchedulerFactory, mainThreadSchedulerFactory);
        Provider<Observable<User>> userObservableProvider = component.userObservable;
        PresenterFactory presenterFactory = new PresenterFactory(walletInteractorFactory, userObservableProvider, routerProvider, ioSchedulerFactory, mainThreadSchedulerFactory);
        // Keyed by presenter class; only WalletPresenter is requested from it below.
        ImmutableMap presenterFactories = ImmutableMap.of(MyCardPresenter.class, myCardPresenterFactory, WalletPresenter.class, presenterFactory);
        viewModelFactory = new ViewModelFactory(presenterFactories);
        ServerConfig serverConfig = new ServerConfig();
        Context context = component.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"app_preferences\", Context.MODE_PRIVATE)");
        new SettingsStore(serverConfig, sharedPreferences);
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory != null) {
            // ViewModelProviders keeps the presenter in this fragment's ViewModelStore, so the
            // same instance, with its state, comes back when the fragment is recreated, for
            // example after a rotation.
            ViewModel viewModel = ViewModelProviders.of(this, factory).get(WalletPresenter.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(CardDetailPresenter::class.java)");
            WalletPresenter cardDetailPresenter = (WalletPresenter) viewModel;
            presenter = cardDetailPresenter;
            if (cardDetailPresenter != null) {
                // The user comes from the delegate; a null user fails the check before anything is
                // stored on the presenter.
                User user = getUser();
                Intrinsics.checkNotNullParameter(user, "user");
                cardDetailPresenter.user = user;
            } else {
                // Raises UninitializedPropertyAccessException naming the field; the throw after it
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            // The same failure, for a missing factory.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The field is read once into a local, so the check and the calls use the same reference.
        WalletPresenter presenter = this.presenter;
        if (presenter != null) {
            Intrinsics.checkNotNullParameter(this, "view");
            // The view is attached before the replay, so the presenter has a view for any result
            // that arrives after resume.
            presenter.attachView(this);
            // Replaying brings a recreated view up to date: postEvent ignores the event, and
            // postAction loads the avatar when the action is FileActionUser.
            postEvent(presenter.state);
            postAction(presenter.actionState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final User getUser() {
        // Each call reads through the delegate; onViewCreated calls this once for every field it
        // shows.
        ReadOnlyProperty delegate = this.userDelegate$delegate;
        KProperty property = delegatedProperties[0];
        return (User) delegate.getValue(this, property);
    }

    /**
     * Открывает файл карты в приложении кошелька, а если оно не установлено — его страницу в магазине
     */
    @Override public void showImage(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // One intent is built for the wallet app and reused for the store fallback.
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            // getUriForFile needs the file to lie under a path set up for this authority, and
            // turns it into a content URI that the wallet app can open.
            Uri uri = FileProvider.getUriForFile(requireContext(), "su.ralrotro.android.fileprovider", file);
            // The MIME type comes from the content resolver for that URI.
            intent.setDataAndType(uri, requireContext().getContentResolver().getType(uri));
            // Pinning the package sends the intent only to the wallet app; if that app is missing,
            // startActivity throws ActivityNotFoundException and the catch branch runs.
            intent.setPackage(getString(R.string.walletpass_package));
            // The wallet app may read the shared file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK starts the target activity in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // setData also clears the MIME type set above, so the store link is resolved by its
            // URI alone.
            intent.setData(Uri.parse(getString(R.string.walletpass_store)));
            // Clearing the package lets any app that handles the store link open it.
            intent.setPackage(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @SuppressLint("SetTextI18n") @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Views are found through getView() rather than the view parameter; at this point both
        // refer to the view returned by onCreateView.
        View view1 = getView();
        View progressView = view1 == null ? null : view1.findViewById(R.id.card_wallet_progress);
        Intrinsics.checkNotNullExpressionValue(progressView, "card_wallet_progress");
        ExtensionsKt.loadImage((ImageView) progressView, 0, 1);
        View view2 = getView();
        ((LinearLayoutCompat) (view2 == null ? null : view2.findViewById(R.id.card_add_to_wallet_button))).setOnClickListener(new LoadWalletClickListener(this));
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.pointTextView))).setText(getResources().getQuantityString(R.plurals.points, getUser().getPoints() != null ? getUser().getPoints() : 0, getUser().getPoints() != null ? getUser().getPoints() : 0));
        View view4 = getView();
        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.statusTextView))).setText(getUser().getStatus());
        // The bonus, ruble and next-level counts are formatted the same way, each null becoming 0.
        String resources = getResources().getQuantityString(R.plurals.points, getUser().getCourseBonus() != null ? getUser().getCourseBonus() : 0, getUser().getCourseBonus() != null ? getUser().getCourseBonus() : 0);
        Intrinsics.checkNotNullExpressionValue(resources, "resources.getQuantityString(\n            R.plurals.points,\n            user.courseBonus ?: 0,\n            user.courseBonus ?: 0\n        )");
        String resources2 = getResources().getQuantityString(R.plurals.rubs, getUser().getCourseRub() != null ? getUser().getCourseRub() : 0, getUser().getCourseRub() != null ? getUser().getCourseRub() : 0);
        Intrinsics.checkNotNullExpressionValue(resources2, "resources.getQuantityString(\n            R.plurals.rubs,\n            user.courseRub ?: 0,\n            user.courseRub ?: 0\n        )");
        String resources3 = getResources().getQuantityString(R.plurals.points, getUser().getToNextGrade() != null ? getUser().getToNextGrade() : 0, getUser().getToNextGrade() != null ? getUser().getToNextGrade() : 0);
        Intrinsics.checkNotNullExpressionValue(resources3, "resources.getQuantityString(\n            R.plurals.points,\n            user.toNextGrade ?: 0,\n            user.toNextGrade ?: 0\n        )");
        View view5 = getView();
        ((AppCompatTextView) (view5 == null ? null : view5.findViewById(R.id.descriptionTextView))).setText(getString(R.string.detail_card_level) + ": " + getUser().getStatus() + ". " + resources + ' ' + getString(R.string.detail_card_for) + ' ' + resources2 + ".\n" + getString(R.string.detail_card_to_next_level) + ": " + resources3);
        View view6 = getView();
        ((AppCompatTextView) (view6 == null ? null : view6.findViewById(R.id.tvProgramRules))).setOnClickListener(new ProgramRulesClickListener(this));
    }

    /**
     * Загружает аватар пользователя
     */
    @Override public void postAction(FileViewContract.FileViewAction state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only FileActionUser loads the avatar; any other action leaves the view as it is.
        if (state instanceof FileViewContract.FileViewAction.FileActionUser) {
            // The placeholder shows while the image loads, and CircleCrop crops the image to a
            // circle.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(getUser().getAvatar()).placeholder(R.drawable.ic_profile).transform(new CircleCrop());
            View view = getView();
            // Glide.with(this) ties the request to this fragment's lifecycle.
            requestBuilder.into((ImageView) (view == null ? null : view.findViewById(R.id.avatarImageView)));
        }
    }

    @Override public void onPause() {
        // The view is detached before super.onPause, mirroring onResume, so the presenter stops
        // calling into this view once it is paused.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        super.onPause();
    }

    @Override public void postEvent(FileViewContract.FileViewEvent state) {
        // Events are accepted but not shown; only the null check runs.
        Intrinsics.checkNotNullParameter(state, "state");
    }

    /**
     * Empty companion; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
