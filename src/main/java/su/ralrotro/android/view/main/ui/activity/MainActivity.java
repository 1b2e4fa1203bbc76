/*
 * Hosts the app's main screen. It builds the startup and feed presenter factories from the
 * application component, and it binds a Cicerone navigator to the main container while the
 * activity is resumed. Links arrive three ways: a Branch session started on each start and new
 * intent, a VIEW intent's data URI, or a "url" extra. The second and third are passed to the
 * presenter's handleDeepLink with a callback that leads to showDeepLinkView, which picks a sheet,
 * a root tab or a route by link type. For videos and notifications it drives the presenter's state
 * and subscriptions directly, and results return through showVideos and showMessages, which this
 * activity implements as the presenter's FeedView. onCreate must set the presenter and router
 * first, because the later lifecycle and link methods throw when they are unset.
 */
package su.ralrotro.android.view.main.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.callback.Refreshable;
import app.callback.Toggleable;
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
import app.event.detail.EventFragment;
import app.event.mapping.EventItemMapperProvider;
import app.eventlist.mapper.EventDataMapperFactory;
import app.eventlist.mapper.EventListMapperFactory;
import app.eventlist.repository.EventListRepositoryFactory;
import app.events.domain.EventListUseCaseFactory;
import app.feed.presenter.FeedPresenter;
import app.feed.presenter.FeedPresenterFactory;
import app.feed.presenter.FeedView;
import app.feed.presenter.FetchMessagesMapper;
import app.feed.presenter.MessagesErrorHandler;
import app.feed.presenter.MessagesLoadHandler;
import app.feed.presenter.StartupPresenter;
import app.feed.presenter.StartupPresenterFactory;
import app.feed.presenter.VideosErrorHandler;
import app.feed.presenter.VideosLoadHandler;
import app.firstlaunch.FirstLaunchRepositoryFactory;
import app.location.mapper.LocationMapperProvider;
import app.main.deeplink.DeepLinkHandler;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.notification.NotificationRepositoryFactory;
import app.notification.fcm.NotificationInteractorFactory;
import app.notification.mapper.NotificationMessageMapperFactory;
import app.notification.model.NotificationMessage;
import app.notification.prefs.NotificationPreferencesProvider;
import app.notification.ui.NotificationsFragment;
import app.rating.provider.RatingEntityProvider;
import app.restaurant.detail.RestaurantFragment;
import app.restaurant.list.mapper.RestaurantDateMapperFactory;
import app.restaurant.list.mapper2.RestaurantDataMapperFactory;
import app.restaurant.mapper.RestaurantMapperFactory;
import app.restaurant.navigation.Destination;
import app.restaurant.web.screen.RestaurantWebScreen;
import app.screen.main.MainScreen;
import app.screen.main.MainScreenTab;
import app.session.cache.SessionRepositoryFactory;
import app.ui.viewmodel.ViewModelFactory;
import app.youtube.data.YoutubeDataRepositoryFactory;
import app.di.core.PlaceholderFactory;
import app.di.factory.RepositoryProviderFactory;
import app.youtube.repository.YoutubeRepositoryFactory;
import app.ui.intent.YoutubePlayerIntentFactory;

import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;

import io.branch.referral.Branch;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import session.interactor.SessionInteractorFactory;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Class representing Main activity of the application.
 */
public final class MainActivity extends AppCompatActivity implements Refreshable, FeedView {
    public static final int START_INDEX = 0;


    /**
     * Created once in the constructor over main_container and the support fragment manager. It is
     * attached to the navigator holder in onResume and removed in onPause.
     */
    public final AppNavigator navigator;
    /**
     * Set in onCreate. Methods that read these fields throw a Kotlin uninitialized-property
     * exception if they are still null.
     */
    public NavigatorHolder navigatorHolder;
    public ViewModelProvider.Factory viewModelFactory;
    public Router router;
    public FeedPresenter presenter;


    /**
     * Instantiates navigator.
     */
    public MainActivity() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        navigator = new AppNavigator(this, R.id.main_container, fragmentManager);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so it is in place before the framework builds
        // the window or restores any fragments.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        // Build the presenter factories from the application component.
        AppComponent2 appComponent = (AppComponent2) App.getComponent();
        // Every dependency below is read from selfRef, not from the component object itself.
        AppComponent2 selfRef = appComponent.selfRef;

        // The auth use case factory is shared by both presenter factories, as is the notification
        // interactor factory built below.
        AuthUseCaseFactory authUseCaseFactory =
                new AuthUseCaseFactory(
                        selfRef.authRepository);

        FirstLaunchRepositoryFactory firstLaunchRepositoryFactory =
                new FirstLaunchRepositoryFactory(selfRef.preferencesProvider);

        SessionRepositoryFactory sessionRepositoryFactory =
                new SessionRepositoryFactory(firstLaunchRepositoryFactory);

        SessionInteractorFactory sessionInteractorFactory =
                new SessionInteractorFactory(sessionRepositoryFactory);

        NotificationServiceFactory notificationServiceFactory =
                new NotificationServiceFactory(selfRef.crmRetrofitProvider);

        // The notification chain is built in layers. A service over the CRM Retrofit provider
        // comes first, then a repository with preferences and the message mapper. Next is a second
        // repository that adds notification preferences and the IO scheduler, and last the
        // interactor.
        NotificationRepositoryFactory notificationRepositoryFactory =
                new NotificationRepositoryFactory(notificationServiceFactory,
                        selfRef.preferencesProvider,
                        NotificationMessageMapperFactory.InstanceHolder.instance);

        NotificationPreferencesProvider notificationPreferencesProvider =
                new NotificationPreferencesProvider(selfRef.preferencesProvider);

        app.notification.repository2.NotificationRepositoryFactory notificationRepository =
                new app.notification.repository2.NotificationRepositoryFactory(
                        notificationRepositoryFactory,
                        notificationPreferencesProvider,
                        IoSchedulerFactory.InstanceHolder.INSTANCE);

        NotificationInteractorFactory notificationInteractorFactory =
                new NotificationInteractorFactory(notificationRepository);

        StartupPresenterFactory startupPresenterFactory = new StartupPresenterFactory(
                authUseCaseFactory,
                sessionInteractorFactory,
                notificationInteractorFactory,
                selfRef.router,
                IoSchedulerFactory.InstanceHolder.INSTANCE,
                MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        );

        // The event list chain has five DAO providers, all over the same database provider. The
        // remote repository and the DAO-backed event module are combined into the data repository,
        // which feeds the event list use case together with the YouTube repository.
        EventListMapperFactory eventListMapperFactory = new EventListMapperFactory(
                EventDataMapperFactory.InstanceHolder.INSTANCE,
                RestaurantDataMapperFactory.InstanceHolder.instance);

        EventListSyncDaoProvider eventListSyncDaoProvider = new EventListSyncDaoProvider(
                selfRef.databaseProvider);
        EventListDaoProvider eventListDaoProvider = new EventListDaoProvider(
                selfRef.databaseProvider);
        EventListExtraDaoProvider eventListExtraDaoProvider = new EventListExtraDaoProvider(
                selfRef.databaseProvider);
        RestaurantListDaoProvider restaurantListDaoProvider = new RestaurantListDaoProvider(
                selfRef.databaseProvider);
        TagDaoProvider tagDaoProvider = new TagDaoProvider(selfRef.databaseProvider);

        RestaurantMapperFactory restaurantMapperFactory = new RestaurantMapperFactory(
                LocationMapperProvider.Holder.INSTANCE,
                RatingEntityProvider.Holder.INSTANCE,
                RestaurantDateMapperFactory.InstanceHolder.INSTANCE);

        EventListRepositoryFactory eventListRepositoryFactory = new EventListRepositoryFactory(
                new EventListServiceProvider(selfRef.navigatorRetrofitProvider),
                eventListMapperFactory,
                NavigatorListQueryMapperFactory.Holder.instance
        );

        app.eventlist.data.EventListRepositoryFactory eventListDataRepositoryFactory = new app.eventlist.data.EventListRepositoryFactory(
                eventListRepositoryFactory,
                EventModuleFactory.create(
                        eventListSyncDaoProvider,
                        eventListDaoProvider,
                        eventListExtraDaoProvider,
                        restaurantListDaoProvider,
                        tagDaoProvider,
                        EventItemMapperProvider.InstanceHolder.INSTANCE,
                        restaurantMapperFactory));

        // The YouTube video service uses the same navigator Retrofit provider as the event list
        // service.
        YoutubeRepositoryFactory youtubeRepositoryFactory = new YoutubeRepositoryFactory(
                new YoutubeDataRepositoryFactory(
                        new RepositoryProviderFactory(selfRef.stringsProvider),
                        new YoutubeVideoServiceProvider(selfRef.navigatorRetrofitProvider),
                        PlaceholderFactory.InstanceHolder.instance));

        EventListUseCaseFactory eventListUseCaseFactory = new EventListUseCaseFactory(
                eventListDataRepositoryFactory,
                youtubeRepositoryFactory);

        // Both presenter factories get the IO scheduler for work and the main-thread scheduler for
        // delivering results.
        FeedPresenterFactory feedPresenterFactory = new FeedPresenterFactory(
                authUseCaseFactory,
                notificationInteractorFactory,
                eventListUseCaseFactory,
                IoSchedulerFactory.InstanceHolder.INSTANCE,
                MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        );

        navigatorHolder = selfRef.configProvider.get();
        // Maps each presenter class to the factory that creates it. The raw Map cast lets the
        // ImmutableMap pass into ViewModelFactory.
        viewModelFactory = new ViewModelFactory(
                (java.util.Map) com.google.common.collect.ImmutableMap.of(
                        StartupPresenter.class, startupPresenterFactory,
                        FeedPresenter.class, feedPresenterFactory
                )
        );

        router = selfRef.router.get();

        // ViewModelProvider keeps the FeedPresenter in this activity's ViewModel store. After a
        // configuration change, the same presenter is returned instead of a new one from the
        // factory.
        FeedPresenter _presenter = new ViewModelProvider(
                this, viewModelFactory
        ).get(FeedPresenter.class);
        Intrinsics.checkNotNullExpressionValue(_presenter, "ViewModelProvider(this, viewModelFactory).get(MainActivityPresenter::class.java)");
        presenter = _presenter;


        setContentView(R.layout.activity_main);

        // A root screen is set only on first creation. On recreation the fragment manager restores
        // the shown screens, and a new root here would replace them.
        if (savedInstanceState == null) {

            MainScreenTab tab = MainScreenTab.RESTAURANT_MAP;

            Intent intent = getIntent();
            // A missing intent counts as having no extra. For example, a launch from a push with
            // the push_message extra opens PROFILE, and a plain launch opens RESTAURANT_MAP.
            Boolean hasExtra = intent != null ? intent.hasExtra("push_message") : false;
            if (hasExtra) {
                tab = MainScreenTab.PROFILE;
            }

            getRouter().newRootScreen(new MainScreen(tab));
        }
    }


    @Override
    public void onPause() {
        // The navigator is removed before super.onPause, so router commands issued while paused
        // are not applied to a fragment manager that may have saved its state. Cicerone's holder
        // keeps such commands until a navigator is set again.
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        navigatorHolder.removeNavigator();

        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();

        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
        // The navigator is set after super.onResume, so pending router commands run against a
        // resumed activity.
        navigatorHolder.setNavigator(navigator);
    }


    public final void handleAppLinks() {
        // Starts a Branch session for the current intent's data URI, which is null when there is
        // no intent or no data. DeepLinkHandler receives the result together with this activity.
        // It is called from onStart and onNewIntent, so it runs again for each new intent.
        Branch branch = Branch.getInstance();
        DeepLinkHandler branchCallback = new DeepLinkHandler(this);

        Intent intent = getIntent();
        Uri data = intent == null ? null : intent.getData();

        Objects.requireNonNull(branch);
        Branch.InitSessionBuilder builder = Branch.sessionBuilder(this);

        // Callback and data must be set on the builder before init, which starts the session.
        builder.withCallback(branchCallback);
        builder.withData(data);
        builder.init();
    }


    /**
     * Handles a link carried by the intent. A "url" extra takes priority, and the intent's data
     * URI is used only when that extra is absent. A null intent, or one with neither, does
     * nothing.
     */
    public final void handleIntentUrl(Intent intent) {
        if (intent != null) {

            final String url = intent.getStringExtra("url");

            Unit unit;

            if (url != null) {


                // The extra is removed before handling, so a later onStart with the same intent
                // does not open the link a second time.
                intent.removeExtra("url");

                // Function reference that bridges the presenter's two-string callback to
                // showDeepLinkView. It passes the strings in the same order, as value and then
                // type. Null arguments are rejected with an exception.
                class DeepLinkAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
                    public DeepLinkAction(MainActivity mainActivity) {
                        super(2, mainActivity,
                                MainActivity.class, "showDeepLinkView",
                                "showDeepLinkView(Ljava/lang/String;Ljava/lang/String;)V", 0);
                    }


                    @Override
                    public Object invoke(Object s, Object s2) {
                        String str = (String) s;
                        String str2 = (String) s2;
                        Intrinsics.checkNotNullParameter(str, "p0");
                        Intrinsics.checkNotNullParameter(str2, "p1");

                        MainActivity.showDeepLinkView((MainActivity) this.receiver, str, str2);


                        return Unit.INSTANCE;
                    }
                }
                // Throws when onCreate has not yet set the presenter.
                FeedPresenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Uri uri = Uri.parse(url);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");

                presenter.handleDeepLink(uri, new DeepLinkAction(this));

                // unit records which branch ran. Non-null means the url extra was handled. Null
                // sends control to the data URI fallback below.
                unit = Unit.INSTANCE;

            } else {

                unit = null;
            }
            if (unit == null) {

                Uri data = intent.getData();

                if (data != null) {


                    // Same bridge as DeepLinkAction, used for the intent's data URI.
                    class DataDeepLinkAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
                        public DataDeepLinkAction(MainActivity mainActivity) {
                            super(2, mainActivity,
                                    MainActivity.class, "showDeepLinkView",
                                    "showDeepLinkView(Ljava/lang/String;Ljava/lang/String;)V", 0);
                        }


                        @Override
                        public Object invoke(Object s, Object s2) {
                            String str = (String) s;
                            String str2 = (String) s2;
                            Intrinsics.checkNotNullParameter(str, "p0");
                            Intrinsics.checkNotNullParameter(str2, "p1");

                            MainActivity.showDeepLinkView((MainActivity) this.receiver, str, str2);


                            return Unit.INSTANCE;
                        }
                    }
                    FeedPresenter presenter2 = this.presenter;
                    if (presenter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }

                    presenter2.handleDeepLink(data, new DataDeepLinkAction(this));

                    return;
                } else {

                    return;
                }
            }
        }
    }


    @Override
    public void refresh() {
        // Refreshing leaves the current screen through the router, the same action back takes when
        // no fragment consumes it.
        getRouter().exit();
    }


    @Override
    public void onBackPressed() {
        // Back is consumed only when the fragment in main_container implements Toggleable and
        // isEnabled returns true. In every other case, including no fragment at all, the router
        // exits the current screen. super.onBackPressed is not called, so the router alone handles
        // back.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);

        Boolean toggleable = null;

        Toggleable toggleableFragment;
        if (fragment instanceof Toggleable) {
            toggleableFragment = (Toggleable) fragment;
        } else {
            toggleableFragment = null;
        }
        if (toggleableFragment != null) {

            // toggleable stays null unless the fragment reports enabled, which is the only case
            // that skips the exit below.
            Boolean isEnabled = toggleableFragment.isEnabled();

            if (isEnabled) {

                toggleable = isEnabled;
            }
        }
        if (toggleable == null) {

            getRouter().exit();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes getIntent return the new intent, so handleAppLinks below and later
        // onStart calls see it instead of the launch intent.
        setIntent(intent);

        // The intent's url or data link is handed to the presenter first. After that, a Branch
        // session is started for the same intent.
        handleIntentUrl(intent);

        handleAppLinks();
    }


    @Override
    public void onStart() {
        super.onStart();

        // Attaches this activity as the presenter's view and starts a Branch session, then routes
        // the intent. A VIEW action sends its data URI, possibly null, straight to handleDeepLink.
        // Any other intent goes through handleIntentUrl.
        FeedPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.attachView(this);

            handleAppLinks();

            Intent intent = getIntent();

            // areEqual also accepts a null action, which simply fails the comparison.
            if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "android.intent.action.VIEW")) {

                FeedPresenter presenter2 = this.presenter;
                if (presenter2 != null) {

                    Intent intent2 = getIntent();
                    Uri uri = intent2 != null ? intent2.getData() : null;

                    class ViewIntentDeepLinkAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
                        public ViewIntentDeepLinkAction(MainActivity mainActivity) {
                            super(2, mainActivity,
                                    MainActivity.class, "showDeepLinkView",
                                    "showDeepLinkView(Ljava/lang/String;Ljava/lang/String;)V", 0);
                        }


                        @Override
                        public Object invoke(Object s, Object s2) {
                            String str = (String) s;
                            String str2 = (String) s2;
                            Intrinsics.checkNotNullParameter(str, "p0");
                            Intrinsics.checkNotNullParameter(str2, "p1");

                            MainActivity.showDeepLinkView((MainActivity) this.receiver, str, str2);


                            return Unit.INSTANCE;
                        }
                    }
                    presenter2.handleDeepLink(uri, new ViewIntentDeepLinkAction(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;

            } else {

                handleIntentUrl(getIntent());
                return;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }


    @Override
    public void onStop() {
        // The view is detached before super.onStop, pairing with attachView in onStart, so the
        // presenter's view is null while the activity is stopped.
        FeedPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView(this);

            super.onStop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }


    @Override
    public void showVideos(FeedView.VideosState videosState) {
        Intrinsics.checkNotNullParameter(videosState, "state");
        // Only the Loaded state navigates. It opens the player for the first video
        // of the items, and the Loading and other states are ignored.
        if (videosState instanceof FeedView.VideosState.Loaded
                && !((FeedView.VideosState.Loaded) videosState).items.isEmpty()) {
            // Example: a Loaded state with items [a, b] navigates to the player intent for a's id,
            // and b is ignored.
            getRouter().navigateTo(new YoutubePlayerIntentFactory(kotlin.collections.CollectionsKt.first(((FeedView.VideosState.Loaded) videosState).items).id));
        }
    }


    @Override
    public void showMessages(FeedView.MessagesState messagesState) {
        Intrinsics.checkNotNullParameter(messagesState, "state");
        // A Loaded state opens a new NotificationsFragment dialog, tagged NotificationsFragment,
        // with the loaded list. Loading and any other state show nothing. Each Loaded call creates
        // and shows a new dialog.
        if (messagesState instanceof FeedView.MessagesState.Loaded) {
            NotificationsFragment.Companion companion = NotificationsFragment.Companion;

            List<NotificationMessage> list = ((FeedView.MessagesState.Loaded) messagesState).items;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(list, "notifications");
            // The list reaches the new fragment through its items property delegate, set before
            // show.
            NotificationsFragment newInstance = new NotificationsFragment();

            ((kotlin.properties.ReadWriteProperty) newInstance.itemsDelegate).setValue(newInstance, NotificationsFragment.propertyDelegates[0], list);

            newInstance.show(getSupportFragmentManager(), "NotificationsFragment");
        }
    }

    /**
     * Returns the router set in onCreate. It throws a Kotlin uninitialized-property exception when
     * called before that.
     */
    public final Router getRouter() {
        Router router = this.router;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return router;
    }

    /**
     * type is the link type and value is its value, which is an id, a tab name or a restaurant key.
     * Unknown types and unknown tab names are ignored silently.
     */
    public static final void showDeepLinkView(MainActivity mainActivity, String value, String type) {
        Objects.requireNonNull(mainActivity);
        // type must not be null, because switching on a null String throws NullPointerException.
        switch (type) {
            case "restaurant":
                // Opens the restaurant bottom sheet for the key given in value.
                RestaurantFragment.companion.newInstance(value).show(mainActivity.getSupportFragmentManager(), "RestaurantBottomSheetFragment");
                break;
            case "tabbar":
                // tabbar replaces the whole back stack with the main screen on the named tab. For
                // example, value "profile" gives a new root MainScreen(PROFILE).
                switch (value) {
                    case "events":
                        mainActivity.getRouter().newRootScreen(new MainScreen(MainScreenTab.EVENTS));
                        break;
                    case "profile":
                        mainActivity.getRouter().newRootScreen(new MainScreen(MainScreenTab.PROFILE));
                        break;
                    case "map":
                        mainActivity.getRouter().newRootScreen(new MainScreen(MainScreenTab.RESTAURANT_MAP));
                        break;
                    default:
                        break;
                }
                break;
            case "event": {
                // Creates the event sheet, sets value as its event id through the property
                // delegate, then shows it as a dialog.
                Objects.requireNonNull(EventFragment.companion);
                Intrinsics.checkNotNullParameter(value, "eventId");
                EventFragment eventFragment = new EventFragment();
                eventFragment.eventIdProperty.setValue(eventFragment, EventFragment.eventIdDelegates[0], value);
                eventFragment.show(mainActivity.getSupportFragmentManager(), "EventFragment");
                break;
            }
            case "video": {
                FeedPresenter feedPresenter = mainActivity.presenter;
                if (feedPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // Nothing to do while the videos are already loading.
                if (feedPresenter.videosState instanceof FeedView.VideosState.Loading) {
                    break;
                }
                // Loading is stored on the presenter and pushed to its view before the request
                // starts. A second video link arriving meanwhile hits the guard above and is
                // dropped. Because this activity's showVideos ignores Loading, nothing visible
                // happens until a Loaded state arrives.
                FeedView.VideosState.Loading loading = FeedView.VideosState.Loading.INSTANCE;
                feedPresenter.videosState = loading;
                FeedView view = feedPresenter.getView();
                if (view != null) {
                    view.showVideos(loading);
                }
                io.reactivex.disposables.CompositeDisposable disposables = feedPresenter.disposables;
                // getVideos runs on the background scheduler and delivers on the main one. Its
                // error and success handlers both get the presenter, and the subscription is added
                // to the presenter's composite disposable, not held by this activity.
                Single videos = feedPresenter.eventListInteractor.getVideos()
                        .subscribeOn(feedPresenter.backgroundScheduler)
                        .observeOn(feedPresenter.mainScheduler);
                Intrinsics.checkNotNullExpressionValue(videos,
                        "eventListInteractor\n            .getVideos()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
                disposables.add(SubscribersKt.subscribeBy(videos, new VideosErrorHandler(feedPresenter), new VideosLoadHandler(feedPresenter)));
                break;
            }
            case "delivery":
                // value is used as the restaurant destination for the web screen. The screen is
                // pushed onto the current stack, not set as a new root.
                mainActivity.getRouter().navigateTo(new RestaurantWebScreen(new Destination.Restaurant(value)));
                break;
            case "notifications": {
                FeedPresenter feedPresenter = mainActivity.presenter;
                if (feedPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // Nothing to do while the notifications are already loading.
                if (feedPresenter.messagesState instanceof FeedView.MessagesState.Loading) {
                    break;
                }
                // Same pattern as the video case. Loading is stored and shown first, so a repeated
                // notifications link is dropped while the request runs.
                FeedView.MessagesState.Loading loading = FeedView.MessagesState.Loading.INSTANCE;
                feedPresenter.messagesState = loading;
                FeedView view = feedPresenter.getView();
                if (view != null) {
                    view.showMessages(loading);
                }
                io.reactivex.disposables.CompositeDisposable disposables = feedPresenter.disposables;
                // FetchMessagesMapper turns the result of observeLogin into a Single of messages.
                // The chain is then scheduled like the videos one, with errors going to
                // MessagesErrorHandler and results to MessagesLoadHandler.
                Single messages = feedPresenter.authInteractor.observeLogin()
                        .flatMapSingle(new FetchMessagesMapper(feedPresenter))
                        .subscribeOn(feedPresenter.backgroundScheduler)
                        .observeOn(feedPresenter.mainScheduler);
                Intrinsics.checkNotNullExpressionValue(messages,
                        "authInteractor.getAuthData()\n            .flatMapSingle {\n                if (it.userId > 0) {\n                    notificationInteractor.getNotifications(it.userId)\n                } else {\n                    Single.just(listOf())\n                }\n            }\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
                disposables.add(SubscribersKt.subscribeBy(messages, new MessagesErrorHandler(feedPresenter), new MessagesLoadHandler(feedPresenter)));
                break;
            }
            default:
                break;
        }
    }
}
