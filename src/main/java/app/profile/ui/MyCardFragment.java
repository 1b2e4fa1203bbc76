package app.profile.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableMap;

import app.bookings.presentation.MyCardPresenter;
import app.bookings.presentation.MyCardPresenterFactory;
import app.bookings.presentation.PresenterFactory;
import app.bookings.presentation.ProfileContract;
import app.bookings.presentation.ProfileContract.ProfileEvent.RemoteQrCode;
import app.bookings.presentation.WalletPresenter;
import app.cache.inject.AppComponentImpl;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.misc.ProfileDaoProvider;
import app.di.misc.UserServiceProvider;
import app.di.retrofit.wallet.WalletServiceProvider;
import app.profile.model.CardListItem;
import app.profile.model.CardListItem.UserQrState;
import app.profile.pager.items.CardHeaderItem;
import app.profile.pager.items.DiscountAdapter;
import app.ui.adapter.ItemAdapter;
import app.ui.state.ViewStateManager;
import app.ui.viewmodel.ViewModelFactory;
import app.user.local.UserLocalSourceFactory;
import app.user.local.mapper.UserEntityMapperFactory;
import app.user.model.User;
import app.user.remote.UserRemoteSourceFactory;
import app.user.repository.UserRepositoryFactory;
import app.user.sync.UserSyncFactory;
import app.util.ext.ExtensionsKt;
import app.wallet.di.WalletInteractor_Factory;
import app.wallet.remote.WalletRemoteSourceFactory;
import app.wallet.repository.WalletRepositoryFactory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.App;
import su.ralrotro.android.R;
import su.ralrotro.android.cache.base.AppDatabase;

import v.z;

public final class MyCardFragment extends Fragment implements ProfileContract
{
    public static final int DEFAULT_INDEX = 0;
    public MyCardPresenter presenter;
    public ViewModelProvider.Factory viewModelFactory;
    public final ItemAdapter<CardListItem> adapter;
    public final ViewStateManager<ProfileEvent> stateEvents;

    {
        g0 = R.layout.fragment_my_card;

        adapter = new ItemAdapter(null, 1);
        stateEvents = new ViewStateManager<>();
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
        // Builds the presenter factories by hand from the app component's providers, and both
        // presenters share the same wallet interactor factory.
        AppComponentImpl component = ((AppComponentImpl) App.getComponent()).appComponent;
        Provider<z> clientProvider = component.clientProvider;
        UserServiceProvider userServiceProvider = new UserServiceProvider(clientProvider);
        UserRemoteSourceFactory userRemoteSourceFactory = new UserRemoteSourceFactory(userServiceProvider);
        Provider<AppDatabase> databaseProvider = component.databaseProvider;
        ProfileDaoProvider profileDaoProvider = new ProfileDaoProvider(databaseProvider);
        UserEntityMapperFactory userMapperFactory = UserEntityMapperFactory.InstanceHolder.INSTANCE;
        UserLocalSourceFactory userLocalSourceFactory = new UserLocalSourceFactory(profileDaoProvider, userMapperFactory);
        UserRepositoryFactory userRepositoryFactory = new UserRepositoryFactory(userRemoteSourceFactory, userLocalSourceFactory);
        Provider userSyncSourceProvider = component.userSyncSourceProvider;
        Provider<c.a.d0.a<User>> userSubjectProvider = component.userSubjectProvider;
        UserSyncFactory userSyncFactory = new UserSyncFactory(userRepositoryFactory, userSyncSourceProvider, userSubjectProvider);
        WalletServiceProvider walletServiceProvider = new WalletServiceProvider(clientProvider);
        Provider<Context> contextProvider = component.contextProvider;
        WalletRemoteSourceFactory walletRemoteSourceFactory = new WalletRemoteSourceFactory(walletServiceProvider, contextProvider);
        WalletRepositoryFactory walletRepositoryFactory = new WalletRepositoryFactory(walletRemoteSourceFactory);
        WalletInteractor_Factory walletInteractorFactory = new WalletInteractor_Factory(walletRepositoryFactory);
        Provider<d.f.c.a.l_2> routerProvider = component.routerProvider;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        MyCardPresenterFactory myCardPresenterFactory = new MyCardPresenterFactory(userSyncFactory, walletInteractorFactory, routerProvider,
                ioSchedulerFactory, mainThreadSchedulerFactory);
        Provider<c.a.k_2<User>> userObservableProvider = component.userObservableProvider;
        PresenterFactory walletPresenterFactory = new PresenterFactory(walletInteractorFactory, userObservableProvider, routerProvider,
                ioSchedulerFactory, mainThreadSchedulerFactory);
        // Only MyCardPresenter and WalletPresenter are mapped, so this factory can create only
        // those two view models.
        ViewModelProvider.Factory factory = new ViewModelFactory(ImmutableMap.of(
                MyCardPresenter.class, myCardPresenterFactory,
                WalletPresenter.class, walletPresenterFactory));
        viewModelFactory = factory;
        // Reuse the presenter kept in the view model store, or create and store a new one
        ViewModelStore store = a0();
        String canonicalName = MyCardPresenter.class.getCanonicalName();
        // A class without a canonical name would give no stable store key, so such classes are
        // rejected before any lookup.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MyCardPresenter> presenterClass = MyCardPresenter.class;
        // Uses the same key format as the default ViewModelProvider lookup, so presenters stored
        // by either path are shared.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = store.a.get(key);
        // An existing presenter under this key is reused across configuration changes, and a
        // requery-aware factory is notified about it.
        if (presenterClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, MyCardPresenter.class)
                    : factory.create(MyCardPresenter.class);
            // A different view model stored under the key is replaced, and its c() is called so it
            // can release its resources.
            ViewModel previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.c();
            }
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(MyCardPresenter::class.java)");
        presenter = (MyCardPresenter) viewModel;
        // The first callback does something only while the presenter state is RemoteQrCode,
        // showing that user; the second reloads the loyalty card.
        adapter.addDelegate(new CardHeaderItem(() -> {
            ProfileEvent state = presenter.state;
            RemoteQrCode ev = state instanceof RemoteQrCode ? (RemoteQrCode) state : null;
            if (ev != null){
                ProfileContract view = presenter.view;
                if (view != null){
                    view.showUser(ev.user);
                }
            }
            return Unit.INSTANCE;
        }, () -> {
            presenter.loadLoyaltyCard();
            return Unit.INSTANCE;
        }));
        adapter.addDelegate(new DiscountAdapter());
    }

    @Override
    public void dispatchEvent(ProfileEvent state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof RemoteQrCode){
            // A QR-code state replaces the whole list with a single user row.
            adapter.setItems(c.a.a.a.I(new UserQrState(((RemoteQrCode) state).user, ((RemoteQrCode) state).qrCodeState)));
        } else if (Intrinsics.areEqual(state, ProfileEvent.Opened.INSTANCE)){
            // An Opened state shows a login prompt that cannot be cancelled, so the user must
            // press the login button.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(z1());
            AlertController.b params = builder.a_4;
            params.d = params.a.getText(R.string.profile_session_expired);
            CharSequence loginText = I0().getText(R.string.profile_login);
            DialogConfirmClickListener listener = new DialogConfirmClickListener(this);
            AlertController.b buttonParams = builder.a_4;
            buttonParams.f = loginText;
            buttonParams.g = listener;
            buttonParams.h = false;
            builder.a().show();
        }
        stateEvents.updateVisibility(state);
    }

    @Override
    public void showUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        final FragmentManager childManager = t0();
        final FragmentManager manager;
        // The card sheet opens only if no fragment with this tag is already present, so repeated
        // taps open at most one sheet.
        if (childManager.I("CardBottomSheetFragment") == null) {
            manager = childManager;
        } else {
            manager = null;
        }
        if (manager != null){
            CardDetailFragment.Companion companion = CardDetailFragment.Companion;
            // The dialog gets a copy of the user; the mask 32703 chooses which fields keep their
            // defaults instead of the given nulls.
            User userCopy = User.copy$default(user, 0L, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 32703);
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(userCopy, "user");
            CardDetailFragment dialog = new CardDetailFragment();
            dialog.user$delegate.setValue(dialog, CardDetailFragment.$$delegatedProperties[0], userCopy);
            dialog.X1(manager, "CardBottomSheetFragment");
        }
    }

    @Override
    public void p1() {
        Q = true;
        presenter.attachView(this);
        dispatchEvent(presenter.state);
    }

    @Override
    public void q1() {
        // Detaches the view so the retained presenter stops sending events to this fragment.
        presenter.detachView(this);
        Q = true;
    }

    @Override
    public void r1(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final RecyclerView recyclerView = S.findViewById(R.id.recyclerView);
        ExtensionsKt.startProgress(S.findViewById(R.id.profile_card_progress), 0,1);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // Item animations are turned off for this list.
        recyclerView.setItemAnimator(null);
        S.findViewById(R.id.profile_card_retry_button).setOnClickListener(new PresenterActionClickListener(this));
        S.findViewById(R.id.tvScanQr).setOnClickListener(new EventClickListener(this));
        // Refreshing is bound to no views; the other three states each show their own view.
        stateEvents.bindViews(ProfileEvent.Refreshing.class);
        stateEvents.bindViews(ProfileEvent.Dismissed.class, S.findViewById(R.id.profile_card_progress));
        stateEvents.bindViews(ProfileEvent.Closed.class, S.findViewById(R.id.profile_card_error_layout));
        stateEvents.bindViews(RemoteQrCode.class, S.findViewById(R.id.recyclerView));
    }
}
