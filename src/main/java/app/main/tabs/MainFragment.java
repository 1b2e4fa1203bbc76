/*
 * Hosts the main screen with three tabs and a child container that a Cicerone navigator fills.
 * onCreate builds the presenter factories by hand from the application component, picks the
 * starting tab from saved state, arguments or a default, routes to it, and obtains a
 * StartupPresenter that is attached between onStart and onStop. Tab clicks go through openScreen
 * to the router, and the lazily created navigator reports screen changes back through
 * ScreenChangedRef, which updates the highlight and currentScreen. currentScreen is the state
 * these paths share, and it is written to the saved-state bundle under "selectedTab".
 */
package app.main.tabs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BasePresenter;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.cache.restaurant.RestaurantListDaoProvider;
import app.di.cache.restaurant.TagDaoProvider;
import app.di.eventlist.EventListDaoProvider;
import app.di.eventlist.EventListExtraDaoProvider;
import app.di.eventlist.EventListServiceProvider;
import app.di.eventlist.EventListSyncDaoProvider;
import app.di.eventlist.YoutubeVideoServiceProvider;
import app.di.rx.NotificationServiceFactory;
import app.domain.auth.usecase.AuthUseCaseFactory;
import app.domain.event.EventModuleFactory;
import app.event.mapping.EventItemMapperProvider;
import app.eventlist.mapper.EventDataMapperFactory;
import app.eventlist.mapper.EventListMapperFactory;
import app.eventlist.repository.EventListRepositoryFactory;
import app.events.domain.EventListUseCaseFactory;
import app.feed.presenter.FeedPresenter;
import app.feed.presenter.FeedPresenterFactory;
import app.feed.presenter.StartupPresenter;
import app.feed.presenter.StartupPresenterFactory;
import app.firstlaunch.FirstLaunchRepositoryFactory;
import app.fragment.args.ScreenController;
import app.location.mapper.LocationMapperProvider;
import app.navigation.AppNavigator;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.notification.NotificationRepositoryFactory;
import app.notification.fcm.NotificationInteractorFactory;
import app.notification.mapper.NotificationMessageMapperFactory;
import app.notification.prefs.NotificationPreferencesProvider;
import app.rating.provider.RatingEntityProvider;
import app.restaurant.list.mapper.RestaurantDateMapperFactory;
import app.restaurant.list.mapper2.RestaurantDataMapperFactory;
import app.restaurant.mapper.RestaurantMapperFactory;
import app.screen.main.MainScreenTab;
import app.session.cache.SessionRepositoryFactory;
import app.ui.viewmodel.ViewModelFactory;
import app.youtube.data.YoutubeDataRepositoryFactory;
import app.di.factory.RepositoryProviderFactory;
import app.di.core.PlaceholderFactory;
import app.youtube.model.YoutubeConfig;
import app.youtube.repository.YoutubeRepositoryFactory;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.interactor.SessionInteractorFactory;

import su.ralrotro.android.App;
import su.ralrotro.android.R;
import su.ralrotro.android.cache.base.AppDatabase;

import retrofit2.Retrofit;

public final class MainFragment extends ScreenController {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Id of the child container that the navigator places screens into; getScreenKey also returns
     * it.
     */
    public final int containerId;
    /**
     * Holds the AppNavigator, which PresenterFactoryLazy creates on the first getNavigator call
     * and which is reused after that. It uses the child fragment manager, so it must not be read
     * before the fragment is attached.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new PresenterFactoryLazy());
    /**
     * Set at the end of onCreate; onStart and onStop throw UninitializedPropertyAccessException if
     * it is still null.
     */
    public StartupPresenter mainPresenter;
    /**
     * Tab last reported as shown, RESTAURANT_MAP until a screen change says otherwise; saved by
     * ordinal in onSaveInstanceState and applied to the views in onViewCreated.
     */
    public MainScreenTab currentScreen = MainScreenTab.RESTAURANT_MAP;
    /**
     * Assigned in onCreate and read again right away there to obtain the StartupPresenter.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public MainFragment() {
        super(0);
        this.containerId = R.id.main_fragment_container;
    }

    @Override
    public com.github.terrakok.cicerone.Navigator getNavigator() {
        return (AppNavigator) this.adapterLazy.getValue();
    }

    public final void openScreen(MainScreenTab tab) {
        // Only sends a forward command to the router; the highlight is updated in
        // ScreenChangedRef.
        this.customRouter.navigateTo(tab.getScreen());
    }

    /**
     * Sets or clears the selected state of the tab view chosen by ordinal: 0 is events, 1
     * restaurants, 2 profile. Any other ordinal throws NoWhenBranchMatchedException, and a missing
     * view makes the not-null check throw, so it may only be called while the fragment's view
     * exists.
     */
    public final void setTabSelected(MainScreenTab tab, boolean Retrofit) {
        int i = tab.ordinal();
        View findViewById = null;
        if (i == 0) {
            View view = getView();
            if (view != null) {
                findViewById = view.findViewById(R.id.main_tab_events);
            }
            Intrinsics.checkNotNullExpressionValue(findViewById, "main_tab_events");
        } else if (i == 1) {
            View view2 = getView();
            if (view2 != null) {
                findViewById = view2.findViewById(R.id.main_tab_restaurants);
            }
            Intrinsics.checkNotNullExpressionValue(findViewById, "main_tab_restaurants");
        } else if (i == 2) {
            View view3 = getView();
            if (view3 != null) {
                findViewById = view3.findViewById(R.id.main_tab_profile);
            }
            Intrinsics.checkNotNullExpressionValue(findViewById, "main_tab_profile");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The second parameter, named Retrofit, is the selected flag.
        findViewById.setSelected(Retrofit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every provider below comes from this component instance. The objects built here are
        // factories that wrap other factories or providers, and together they form the dependency
        // graph for the two presenters.
        AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
        javax.inject.Provider authRepositoryProvider = appComponent.authRepository;
        // The auth and notification factories built here are passed to both presenter factories.
        AuthUseCaseFactory authUseCaseFactory = new AuthUseCaseFactory(authRepositoryProvider);
        javax.inject.Provider<SharedPreferences> preferencesProvider = appComponent.preferencesProvider;
        FirstLaunchRepositoryFactory firstLaunchRepositoryFactory = new FirstLaunchRepositoryFactory(preferencesProvider);
        SessionRepositoryFactory sessionRepositoryFactory = new SessionRepositoryFactory(firstLaunchRepositoryFactory);
        SessionInteractorFactory sessionInteractorFactory = new SessionInteractorFactory(sessionRepositoryFactory);
        // Notifications are built on crmRetrofitProvider, whereas the event list and YouTube
        // services below both read navigatorRetrofitProvider.
        javax.inject.Provider<Retrofit> retrofitProvider = appComponent.crmRetrofitProvider;
        NotificationServiceFactory notificationServiceFactory = new NotificationServiceFactory(retrofitProvider);
        NotificationMessageMapperFactory notificationMessageMapperFactory = NotificationMessageMapperFactory.InstanceHolder.instance;
        NotificationRepositoryFactory notificationRepositoryFactory = new NotificationRepositoryFactory(notificationServiceFactory, preferencesProvider, notificationMessageMapperFactory);
        NotificationPreferencesProvider notificationPreferencesProvider = new NotificationPreferencesProvider(preferencesProvider);
        // The same IO scheduler factory goes to the notification repository and to both presenter
        // factories; the main-thread one goes only to the presenters.
        IoSchedulerFactory backgroundScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE;
        app.notification.repository2.NotificationRepositoryFactory notificationSyncRepositoryFactory = new app.notification.repository2.NotificationRepositoryFactory(notificationRepositoryFactory, notificationPreferencesProvider, backgroundScheduler);
        NotificationInteractorFactory notificationInteractorFactory = new NotificationInteractorFactory(notificationSyncRepositoryFactory);
        javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider = appComponent.router;
        MainThreadSchedulerFactory mainThreadScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        StartupPresenterFactory mainPresenterFactory = new StartupPresenterFactory(authUseCaseFactory, sessionInteractorFactory, notificationInteractorFactory, routerProvider, backgroundScheduler, mainThreadScheduler);
        javax.inject.Provider<Retrofit> eventRetrofitProvider = appComponent.navigatorRetrofitProvider;
        EventListServiceProvider eventListServiceProvider = new EventListServiceProvider(eventRetrofitProvider);
        EventDataMapperFactory eventDataMapperFactory = EventDataMapperFactory.InstanceHolder.INSTANCE;
        RestaurantDataMapperFactory restaurantDataMapperFactory = RestaurantDataMapperFactory.InstanceHolder.instance;
        EventListMapperFactory eventListMapperFactory = new EventListMapperFactory(eventDataMapperFactory, restaurantDataMapperFactory);
        NavigatorListQueryMapperFactory navigatorListQueryMapperFactory = NavigatorListQueryMapperFactory.Holder.instance;
        EventListRepositoryFactory eventListRepositoryFactory = new EventListRepositoryFactory(eventListServiceProvider, eventListMapperFactory, navigatorListQueryMapperFactory);
        // Five DAO providers share this one database provider and feed EventModuleFactory together
        // with the restaurant mapper.
        javax.inject.Provider<AppDatabase> databaseProvider = appComponent.databaseProvider;
        EventListSyncDaoProvider eventListSyncDaoFactory = new EventListSyncDaoProvider(databaseProvider);
        EventListDaoProvider eventListDaoFactory = new EventListDaoProvider(databaseProvider);
        EventListExtraDaoProvider eventListExtraDaoFactory = new EventListExtraDaoProvider(databaseProvider);
        RestaurantListDaoProvider restaurantListDaoFactory = new RestaurantListDaoProvider(databaseProvider);
        TagDaoProvider tagDaoFactory = new TagDaoProvider(databaseProvider);
        LocationMapperProvider locationMapperFactory = LocationMapperProvider.Holder.INSTANCE;
        RatingEntityProvider ratingsMapperFactory = RatingEntityProvider.Holder.INSTANCE;
        RestaurantDateMapperFactory restaurantDateMapperFactory = RestaurantDateMapperFactory.InstanceHolder.INSTANCE;
        RestaurantMapperFactory restaurantMapperFactory = new RestaurantMapperFactory(locationMapperFactory, ratingsMapperFactory, restaurantDateMapperFactory);
        EventModuleFactory eventModuleFactory = EventModuleFactory.create(eventListSyncDaoFactory, eventListDaoFactory, eventListExtraDaoFactory, restaurantListDaoFactory, tagDaoFactory, EventItemMapperProvider.InstanceHolder.INSTANCE, restaurantMapperFactory);
        // Event list data combines the remote repository with the local module, and
        // EventListUseCaseFactory then adds the YouTube repository on top.
        app.eventlist.data.EventListRepositoryFactory saveEventListUseCaseFactory = new app.eventlist.data.EventListRepositoryFactory(eventListRepositoryFactory, eventModuleFactory);
        javax.inject.Provider<YoutubeConfig> stringsProvider = appComponent.stringsProvider;
        RepositoryProviderFactory youtubeClientFactory = new RepositoryProviderFactory(stringsProvider);
        javax.inject.Provider<Retrofit> eventRetrofitProvider2 = appComponent.navigatorRetrofitProvider;
        YoutubeVideoServiceProvider youtubeServiceFactory = new YoutubeVideoServiceProvider(eventRetrofitProvider2);
        PlaceholderFactory youtubeMapperFactory = PlaceholderFactory.InstanceHolder.instance;
        YoutubeDataRepositoryFactory youtubeDataRepositoryFactory = new YoutubeDataRepositoryFactory(youtubeClientFactory, youtubeServiceFactory, youtubeMapperFactory);
        YoutubeRepositoryFactory youtubeUseCaseFactory = new YoutubeRepositoryFactory(youtubeDataRepositoryFactory);
        EventListUseCaseFactory eventListUseCaseFactory = new EventListUseCaseFactory(saveEventListUseCaseFactory, youtubeUseCaseFactory);
        // Uses the same auth, notification and scheduler dependencies as the startup presenter,
        // plus the event list use case.
        FeedPresenterFactory feedPresenterFactory = new FeedPresenterFactory(authUseCaseFactory, notificationInteractorFactory, eventListUseCaseFactory, backgroundScheduler, mainThreadScheduler);
        // Only StartupPresenter and FeedPresenter can be created through this factory; other
        // presenter classes are not registered.
        this.viewModelFactory = new ViewModelFactory((java.util.Map) com.google.common.collect.ImmutableMap.of(StartupPresenter.class, mainPresenterFactory, FeedPresenter.class, feedPresenterFactory));
        Integer num = null;
        // A saved index takes priority over the arguments. getInt returns -1 when the key is
        // absent, and -1 counts as no value, so in both cases the arguments are read instead.
        Integer valueOf = savedInstanceState == null ? null : Integer.valueOf(savedInstanceState.getInt("selectedTab", -1));
        Integer valueOf2 = (valueOf != null && valueOf.intValue() != -1) ? valueOf : null;
        if (valueOf2 == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                num = Integer.valueOf(bundle.getInt("selectedTab", -1));
            }
        } else {
            num = valueOf2;
        }
        // An index outside 0..values().length-1, including -1 when neither source has one, yields
        // null and falls back to RESTAURANT_MAP. For example, saved state holding 1 opens tabs[1],
        // while no saved state and no arguments give -1 and the map tab.
        int index = num == null ? -1 : num.intValue();
        MainScreenTab[] tabs = MainScreenTab.values();
        MainScreenTab tab = (index >= 0 && index <= tabs.length - 1) ? tabs[index] : null;
        if (tab == null) {
            tab = MainScreenTab.RESTAURANT_MAP;
        }
        // The starting screen is opened here, before the view exists; its highlight is applied
        // later in onViewCreated through currentScreen, which onScreenChanged updates.
        this.customRouter.navigateTo(tab.getScreen());
        // The factory was assigned just above, so this branch runs. A ViewModelProvider scoped to
        // this fragment returns the StartupPresenter already kept in its ViewModel store, or else
        // asks the factory map for a new one.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            StartupPresenter mainPresenter2 = new ViewModelProvider(this, factory).get(StartupPresenter.class);
            Intrinsics.checkNotNullExpressionValue(mainPresenter2, "of(this, viewModelFactory).get(MainPresenter::class.java)");
            this.mainPresenter = mainPresenter2;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaches this fragment as the presenter's view each time the fragment starts; onCreate
        // must have run first.
        BasePresenter mainPresenter2 = this.mainPresenter;
        if (mainPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPresenter");
            throw null;
        }
        mainPresenter2.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaches the view that onStart attached, keeping the attach and detach calls balanced.
        BasePresenter mainPresenter2 = this.mainPresenter;
        if (mainPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPresenter");
            throw null;
        }
        mainPresenter2.detachView(this);
        // The base callback runs after detaching.
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each tab view is cast to AppCompatTextView and given a listener that opens its tab
        // through openScreen.
        View view2 = getView();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.main_tab_events))).setOnClickListener(new EventsTabClickListener(this));
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.main_tab_restaurants))).setOnClickListener(new MapTabClickListener(this));
        View view4 = getView();
        ((AppCompatTextView) (view4 != null ? view4.findViewById(R.id.main_tab_profile) : null)).setOnClickListener(new ProfileTabClickListener(this));
        // Applies the highlight for currentScreen to the freshly inflated tab views; clearing and
        // then setting the same tab leaves it selected.
        MainScreenTab tab = this.currentScreen;
        setTabSelected(tab, false);
        setTabSelected(tab, true);
        this.currentScreen = tab;
    }

    @Override
    public int getScreenKey() {
        // Reports the container id as this controller's screen key.
        return this.containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Stores the ordinal under the same "selectedTab" key that onCreate reads: a tab with
        // ordinal 1 is saved as 1 and reopened as values()[1]. Because the ordinal is what gets
        // stored, reordering MainScreenTab changes which tab a saved state restores.
        outState.putInt("selectedTab", this.currentScreen.ordinal());
    }

    /**
     * Initializer for adapterLazy; the lazy delegate runs it once, on first access.
     */
    private final class PresenterFactoryLazy extends Lambda implements Function0 {
        PresenterFactoryLazy() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentManager fragmentManager = MainFragment.this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            // The navigator works in the child fragment manager and this fragment's container, and
            // gets ScreenChangedRef and NavigateBackRef as its screen-change and back callbacks.
            return new AppNavigator(fragmentManager, MainFragment.this.containerId, new ScreenChangedRef(MainFragment.this), new NavigateBackRef(MainFragment.this));
        }
    }
}
