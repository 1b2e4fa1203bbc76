/*
 * Shows the user's loyalty card screen. onCreate wires the presenter's dependencies by hand and
 * fetches MyCardPresenter from the fragment's ViewModelStore, so the same presenter survives
 * configuration changes. onStart attaches this fragment as the view and replays the presenter's
 * state. Each state goes through toEvent into a ProfileEvent, which dispatchEvent turns into a
 * card item or a login dialog, and stateEvents shows the views bound in onViewCreated. The card
 * delegate's callbacks open the card detail sheet or reload the loyalty card; onCreate must run
 * before onStart, which reads presenter.
 */
package app.profile.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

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
import app.bookings.presentation.MyCardView;
import app.bookings.presentation.PresenterFactory;
import app.bookings.presentation.ProfileContract;
import app.bookings.presentation.ProfileContract.ProfileEvent.RemoteQrCode;
import app.bookings.presentation.WalletPresenter;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.misc.ProfileDaoProvider;
import app.di.misc.UserServiceProvider;
import app.di.retrofit.wallet.WalletServiceProvider;
import app.restaurant.state.ScreenState;
import app.restaurant.state.ScreenState.UserQrState;
import app.profile.pager.items.LoyaltyCardDelegate;
import app.profile.pager.items.DiscountAdapter;
import app.recycler.ItemAdapter;
import app.ui.state.ViewStateManager;
import app.ui.viewmodel.ViewModelFactory;
import app.user.local.UserLocalSourceFactory;
import app.core.empty.EmptyModelProvider;
import app.user.model.User;
import app.user.remote.UserRemoteSourceFactory;
import app.data.user.impl.UserRepositoryFactory;
import app.user.sync.UserSyncFactory;
import app.util.ext.ExtensionsKt;
import app.wallet.di.WalletInteractor_Factory;
import app.wallet.remote.WalletRemoteSourceFactory;
import app.data.wallet.impl.WalletRepositoryFactory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.App;
import su.ralrotro.android.R;
import su.ralrotro.android.cache.base.AppDatabase;

import retrofit2.Retrofit;

public final class MyCardFragment extends Fragment implements ProfileContract, MyCardView
{
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate and read by onStart, onStop and the adapter callbacks, none of which check
     * it for null.
     */
    public MyCardPresenter presenter;
    /**
     * Holds the factory built in onCreate. It maps both MyCardPresenter and WalletPresenter to
     * their factories, though onCreate only requests MyCardPresenter.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * dispatchEvent only ever fills it with a single card item.
     */
    public final ItemAdapter<ScreenState> adapter;
    /**
     * Shows and hides the views tied to each event class in onViewCreated.
     */
    public final ViewStateManager<ProfileEvent> stateEvents;
    /**
     * The open session-expired dialog, kept so onStop can dismiss it. It is null when none is
     * showing.
     */
    private android.app.Dialog loginDialog;

    public MyCardFragment() {
        super(R.layout.fragment_my_card);
    }

    {

        // The instance initializer runs right after the superclass constructor. Both fields
        // therefore exist before onCreate adds the adapter's delegates.
        adapter = new ItemAdapter(null, 1);
        stateEvents = new ViewStateManager<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent2 component = ((AppComponent2) App.getComponent()).selfRef;
        // The same Retrofit provider feeds both the user service here and the wallet service
        // below.
        Provider<Retrofit> clientProvider = component.crmRetrofitProvider;
        UserServiceProvider userServiceProvider = new UserServiceProvider(clientProvider);
        UserRemoteSourceFactory userRemoteSourceFactory = new UserRemoteSourceFactory(userServiceProvider);
        Provider<AppDatabase> databaseProvider = component.databaseProvider;
        ProfileDaoProvider profileDaoProvider = new ProfileDaoProvider(databaseProvider);
        EmptyModelProvider userMapperFactory = EmptyModelProvider.Holder.instance;
        UserLocalSourceFactory userLocalSourceFactory = new UserLocalSourceFactory(profileDaoProvider, userMapperFactory);
        UserRepositoryFactory userRepositoryFactory = new UserRepositoryFactory(userRemoteSourceFactory, userLocalSourceFactory);
        Provider userSyncSourceProvider = component.authRepository;
        Provider<io.reactivex.subjects.BehaviorSubject<User>> userSubjectProvider = component.userSubject;
        // User sync is built from the repository assembled above, the component's auth repository
        // and its shared user subject.
        UserSyncFactory userSyncFactory = new UserSyncFactory((Provider) userRepositoryFactory, userSyncSourceProvider, userSubjectProvider);
        WalletServiceProvider walletServiceProvider = new WalletServiceProvider(clientProvider);
        Provider<Context> contextProvider = component.appContextProvider;
        WalletRemoteSourceFactory walletRemoteSourceFactory = new WalletRemoteSourceFactory(walletServiceProvider, contextProvider);
        WalletRepositoryFactory walletRepositoryFactory = new WalletRepositoryFactory(walletRemoteSourceFactory);
        // One wallet interactor factory is shared by both presenter factories below.
        WalletInteractor_Factory walletInteractorFactory = new WalletInteractor_Factory((Provider) walletRepositoryFactory);
        Provider<com.github.terrakok.cicerone.Router> routerProvider = component.router;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        MyCardPresenterFactory myCardPresenterFactory = new MyCardPresenterFactory(userSyncFactory, walletInteractorFactory, routerProvider,
                ioSchedulerFactory, mainThreadSchedulerFactory);
        Provider<io.reactivex.Observable<User>> userObservableProvider = component.userObservable;
        PresenterFactory walletPresenterFactory = new PresenterFactory(walletInteractorFactory, userObservableProvider, routerProvider,
                ioSchedulerFactory, mainThreadSchedulerFactory);
        // Maps each presenter class to its factory. The store lookup below calls it only when no
        // presenter is stored yet.
        ViewModelProvider.Factory factory = new ViewModelFactory((java.util.Map) ImmutableMap.of(
                MyCardPresenter.class, myCardPresenterFactory,
                WalletPresenter.class, walletPresenterFactory));
        viewModelFactory = factory;
        // Reuse the presenter kept in the view model store, or create and store a new one
        ViewModelStore store = getViewModelStore();
        String canonicalName = MyCardPresenter.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MyCardPresenter> presenterClass = MyCardPresenter.class;
        // The key matches the one ViewModelProvider builds by default: the fixed prefix followed
        // by MyCardPresenter's canonical name. This lookup therefore finds the same presenter that
        // ViewModelProvider.get would return.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = store.get(key);
        // A stored presenter is reused, and the factory graph built above goes unused. An
        // OnRequeryFactory is only given the stored instance to update.
        if (presenterClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            // On first creation the factory builds the presenter, which is stored under the key
            // for later lookups.
            viewModel = factory.create(MyCardPresenter.class);
            store.put(key, viewModel);
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(MyCardPresenter::class.java)");
        presenter = (MyCardPresenter) viewModel;
        // The first callback acts only when the current state maps to RemoteQrCode and a view is
        // attached, and then opens the card details through showUser. While loading or on error it
        // does nothing. The second callback asks the presenter to reload the loyalty card.
        adapter.addDelegate(new LoyaltyCardDelegate(() -> {
            ProfileEvent state = toEvent(presenter.state);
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
        // A loaded user replaces the whole list with one card item holding the user and the
        // loyalty state.
        if (state instanceof RemoteQrCode){
            adapter.setItems(java.util.Collections.singletonList(new UserQrState(((RemoteQrCode) state).user, ((RemoteQrCode) state).qrCodeState)));
        } else if (Intrinsics.areEqual(state, ProfileEvent.Opened.INSTANCE)){
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            builder.setMessage(R.string.profile_session_expired);
            CharSequence loginText = getResources().getText(R.string.profile_login);
            DialogConfirmClickListener listener = new DialogConfirmClickListener(this);
            builder.setPositiveButton(loginText, listener);
            builder.setCancelable(false);
            loginDialog = builder.show();
        }
        // Runs for every event after any list or dialog change, so visibility follows the latest
        // event.
        stateEvents.updateVisibility(state);
    }

    @Override
    public void showUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        final FragmentManager childManager = getChildFragmentManager();
        final FragmentManager manager;
        // Opens the bottom sheet only when none is shown under its tag, so repeated taps on the
        // card do not stack sheets.
        if (childManager.findFragmentByTag("CardBottomSheetFragment") == null) {
            manager = childManager;
        } else {
            manager = null;
        }
        if (manager != null){
            CardDetailFragment.Companion companion = CardDetailFragment.Companion;
            // The sheet receives the result of User.copy rather than the user passed in.
            User userCopy = User.copy(user, 0L, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 32703);
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(userCopy, "user");
            CardDetailFragment dialog = new CardDetailFragment();
            ((kotlin.properties.ReadWriteProperty) dialog.userDelegate$delegate).setValue(dialog, CardDetailFragment.delegatedProperties[0], userCopy);
            dialog.show(manager, "CardBottomSheetFragment");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching before replaying the state makes the screen show the presenter's current state
        // at once, including changes made while the fragment was stopped.
        presenter.attachView(this);
        setState(presenter.state);
    }

    @Override
    public void onStop() {
        // Detaching pairs with attachView in onStart and happens before super.onStop.
        presenter.detachView(this);
        // The login prompt is closed here; onStart shows it again while the session is expired.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        ExtensionsKt.loop((android.widget.ImageView) getView().findViewById(R.id.profile_card_progress), 0,1);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, replacing the single card item is not animated.
        recyclerView.setItemAnimator(null);
        getView().findViewById(R.id.profile_card_retry_button).setOnClickListener(new PresenterActionClickListener(this));
        getView().findViewById(R.id.tvScanQr).setOnClickListener(new EventClickListener(this));
        // Refreshing is bound to no views. Dismissed (loading) is bound to the progress image,
        // Closed (error) to the error layout, and RemoteQrCode to the list. For example,
        // State.Loading gives Dismissed, so updateVisibility works with the progress image.
        stateEvents.bindViews(ProfileEvent.Refreshing.class);
        stateEvents.bindViews(ProfileEvent.Dismissed.class, getView().findViewById(R.id.profile_card_progress));
        stateEvents.bindViews(ProfileEvent.Closed.class, getView().findViewById(R.id.profile_card_error_layout));
        stateEvents.bindViews(RemoteQrCode.class, getView().findViewById(R.id.recyclerView));
    }

    @Override
    public void setState(MyCardView.State state) {
        // Every presenter state reaches the screen through toEvent; a state with no branch there
        // falls through to Refreshing.
        dispatchEvent(toEvent(state));
    }

    /**
     * The presenter's state as the event this screen shows: loading shows the progress, an error
     * the retry layout, an expired session the login prompt, and a loaded user the card.
     */
    public static ProfileEvent toEvent(MyCardView.State state) {
        if (state instanceof MyCardView.State.Remote) {
            MyCardView.State.Remote remote = (MyCardView.State.Remote) state;
            ProfileContract.LoyaltyState qrCodeState;
            // A qr state matching none of the three branches, null included, becomes LoyaltyNone.
            // An Error qr state still yields a card, carrying LoyaltyEmpty.
            if (remote.qrCodeState instanceof MyCardView.QrState.Remote) {
                qrCodeState = new ProfileContract.LoyaltyState.LoyaltyLoaded(((MyCardView.QrState.Remote) remote.qrCodeState).loyaltyCard);
            } else if (remote.qrCodeState instanceof MyCardView.QrState.Loading) {
                qrCodeState = ProfileContract.LoyaltyState.LoyaltyLoading.INSTANCE;
            } else if (remote.qrCodeState instanceof MyCardView.QrState.Error) {
                qrCodeState = ProfileContract.LoyaltyState.LoyaltyEmpty.INSTANCE;
            } else {
                qrCodeState = ProfileContract.LoyaltyState.LoyaltyNone.INSTANCE;
            }
            return new RemoteQrCode(remote.user, qrCodeState);
        } else if (state instanceof MyCardView.State.Loading) {
            return ProfileEvent.Dismissed.INSTANCE;
        } else if (state instanceof MyCardView.State.Error) {
            return ProfileEvent.Closed.INSTANCE;
        } else if (state instanceof MyCardView.State.EmptyMessageError) {
            return ProfileEvent.Opened.INSTANCE;
        }
        // Any other state, null included, ends here as Refreshing.
        return ProfileEvent.Refreshing.INSTANCE;
    }
}
