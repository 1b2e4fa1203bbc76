/*
 * Wires the app's object graph with Dagger's provider helpers. AppComponent2 builds shared
 * providers in its constructor: preferences, the interceptors and Retrofit clients for four
 * backends, the database, resources, the router pair and several RxJava subject/observable pairs
 * that act as app-wide streams. FeatureComponent takes an AppComponent2 and chains those providers
 * into remote and local sources, repositories, interactors and presenters for search and the
 * restaurant card. Nothing is built until get() is called on a provider, and DoubleCheck-wrapped
 * providers then keep their first instance. Fragments receive a ViewModelFactory through the
 * MainScreenEventListener callbacks, and that factory maps presenter classes to these providers.
 */
package app.cache.inject;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.di.auth.AuthorizationServiceProvider;
import app.di.booking.BookingServiceProvider;
import app.di.eventlist.EventListDaoProvider;
import app.di.eventlist.EventListExtraDaoProvider;
import app.di.eventlist.EventListServiceProvider;
import app.di.eventlist.EventListSyncDaoProvider;
import app.di.eventlist.YoutubeVideoServiceProvider;
import app.di.favorite.FavoriteEventObserveOnProvider;
import app.di.favorite.FavoriteEventSubjectProvider;
import app.di.favorite.FavoriteServiceProvider;
import app.di.favorite.RestaurantFavoriteObserveOnProvider;
import app.di.favorite.RestaurantFavoriteSubjectProvider;
import app.di.rx.FiltersObserveOnFactory;
import app.di.rx.SubjectFactory;
import app.di.filters.FiltersObserveOnProvider;
import app.di.filters.FiltersSubjectProvider;
import app.di.network.AppInfoFactory;
import app.di.network.ConstantFactory;
import app.di.network.CrmRetrofitFactory;
import app.di.network.GsonConverterFactoryFactory;
import app.di.network.GsonFactory;
import app.di.network.HostessRetrofitFactory;
import app.di.network.NavigatorRetrofitFactory;
import app.di.retrofit.restaurantrating.RestaurantRatingServiceProvider;
import app.di.cache.restaurant.RestaurantListDaoProvider;
import app.di.cache.restaurant.RestaurantListServiceProvider;
import app.di.cache.restaurant.TagDaoProvider;
import app.di.rx2.MainScreenEventListener;
import app.di.rx2.SubjectProvider;
import app.di.cache.tags.TagsDaoProvider;
import app.di.cache.tags.TagsServiceProvider;
import app.di.misc.ObservedSubjectProvider;
import app.di.misc.PublishSubjectProvider;
import app.notification.model2.FilterEvent;
import app.delivery.search.DeliverySearchFragment;
import app.delivery.search.EventSearchFragment;
import app.delivery.search.RestaurantSearchFragment;
import app.delivery.search.SearchFragment;
import app.auth.storage.SharedPrefsAuthStorage;
import app.auth.storage.SharedPrefsAuthStorageProvider;
import app.domain.event.EventModuleFactory;
import app.event.dao.EventItemDao;
import app.event.dao.ListItemDao;
import app.event.dao.MediaDao;
import app.event.mapping.EventItemMapperProvider;
import app.location.mapper.LocationMapperProvider;
import app.rating.provider.RatingEntityProvider;
import app.restaurant.repository.RestaurantRepository;
import app.restaurant.repository.RestaurantRepositoryFactory;
import app.restaurant.dao.RestaurantItemDao;
import app.restaurant.dao.RestaurantMediaDao;
import app.restaurant.mapper.RestaurantMapper;
import app.restaurant.mapper.RestaurantMapperFactory;
import app.tag.repository.TagRepository;
import app.tag.repository.TagRepositoryFactory;
import app.tag.dao.TagDao;
import app.tag.factory.TagStoreFactory;
import app.booking.BookingScheduleService;
import app.booking.BookingScheduleServiceFactory;
import app.restaurant.list.mapper.RestaurantDateMapperFactory;
import app.events.domain.EventListUseCase;
import app.events.domain.EventListUseCaseFactory;
import app.events.model.EventListItem;
import app.favorite.manager.FavoriteManager;
import app.favorite.manager.FavoriteManagerFactory;
import app.filters.model.Filter;
import restaurant.list.mapper.RestaurantListInteractor;
import restaurant.list.mapper.RestaurantListInteractorFactory;
import restaurant.item.RestaurantItem;
import tags.interactor.TagsInteractor;
import tags.interactor.TagsInteractorFactory;
import app.user.model.User;
import app.search.EventSearchPresenter;
import app.search.EventSearchPresenterFactory;
import app.search.RestaurantSearchPresenter;
import app.search.RestaurantSearchPresenterFactory;
import app.search.SearchConfigurationHolder;
import app.search.SearchConfigurationProviderFactory;
import app.search.SearchPresenter;
import app.search.SearchPresenterFactory;
import app.search.model.SearchConfiguration;
import app.search.reducer.ItemListReducerFactory;
import app.search.reducer.RestaurantItemReducerFactory;
import app.search.reducer.SearchStateReducerFactory;
import app.client.core.network.auth.AuthorizationRepositoryFactory;
import app.client.core.network.auth.AuthorizationRepository;
import app.client.core.network.auth.api.AuthService;
import app.booking.repository.BookingRepositoryImpl;
import app.booking.api.BookingApi;
import app.booking.mapper.BookingListQueryMapperFactory;
import app.booking.mapper.BookingResponseMapperFactory;
import app.booking.mapper.BookingScheduleQueryMapperFactory;
import app.eventlist.repository.EventListRepository;
import app.eventlist.repository.EventListRepositoryFactory;
import app.screens.events.api.EventsScreenApi;
import app.eventlist.mapper.EventDataMapperFactory;
import app.eventlist.mapper.EventListMapper;
import app.eventlist.mapper.EventListMapperFactory;
import app.favorites.impl.FavoritesRepositoryImpl;
import app.favorites.impl.FavoritesRepositoryImplFactory;
import app.favorites.api.FavoritesApi;
import app.client.core.network.http.HostessTokenInterceptor;
import app.client.core.network.http.HostessTokenInterceptorFactory;
import app.client.core.network.http.TokenInterceptor;
import app.client.core.network.http.TokenInterceptorFactory;
import app.client.core.network.http.UserIdInterceptor;
import app.client.core.network.http.UserIdInterceptorFactory;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.restaurant.rating.RestaurantRatingRepositoryFactory;
import app.restaurant.rating.RestaurantRatingRepositoryImpl;
import app.restaurant.rating.api.RestaurantRatingService;
import app.restaurant.list.repository.RestaurantListRepository;
import app.restaurant.list2.RestaurantListRepositoryFactory;
import app.restaurant.list.api.RestaurantListService;
import app.restaurant.list.mapper2.RestaurantDataMapperFactory;
import app.restaurant.list.mapper2.RestaurantListMapper;
import app.restaurant.list.mapper2.RestaurantListMapperFactory;
import tags.repository.TagsRepository;
import app.tags.TagsRepositoryFactory;
import app.tags.api.TagsService;
import app.domain.auth.repository.AuthRepository;
import app.booking.data.BookingRepository;
import app.booking.data.BookingRepositoryFactory;
import app.event.source3.EventSource;
import app.favorite.repository.FavoriteRepository;
import app.favorite.repository2.FavoriteRepositoryFactory;
import app.rating.remote.RatingRepositoryImpl;
import app.rating.remote.RatingRepositoryFactory;
import app.restaurantlist.remote.RestaurantListRepositoryImpl;
import app.tags.remote.TagsRepositoryImpl;
import app.youtube.model.YoutubeConfig;
import app.youtube.data.YoutubeDataRepository;
import app.youtube.data.YoutubeDataRepositoryFactory;
import app.di.core.PlaceholderFactory;
import app.data.remote.YoutubeDataClient;
import app.data.remote.YoutubeVideoService;
import app.youtube.repository.YoutubeRepository;
import app.youtube.repository.YoutubeRepositoryFactory;
import app.di.factory.RepositoryProviderFactory;

import app.ui.viewmodel.ViewModelFactory;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import su.ralrotro.android.cache.base.AppDatabase;

import retrofit2.Retrofit;

/**
 * Each field is assigned once in the constructor. Each provider is given fields that are already
 * assigned, so the order of assignments follows the order of dependencies. FeatureComponent reads
 * these public fields directly rather than through methods.
 */
public final class AppComponent2 implements AppComponent {
    public final AppComponent2 selfRef = this;
    public final Context context;

    /**
     * Only the providers wrapped in DoubleCheck hand out one instance per component: the navigator
     * holder, the router and the subject/observable pairs. The others are stored as built, so what
     * each get() returns is up to the factory.
     */
    public Provider<com.github.terrakok.cicerone.NavigatorHolder> configProvider;
    public Provider<Context> appContextProvider;
    public Provider<SharedPreferences> preferencesProvider;
    /**
     * Three interceptor providers are built from SharedPreferences. storageProvider goes to the
     * CRM client, storageFactoryProvider to the Navigator client and repositoryProvider to the
     * Hostess client.
     */
    public Provider<TokenInterceptor> storageProvider;
    public Provider<retrofit2.converter.gson.GsonConverterFactory> clientProvider;
    public Provider<Retrofit> crmRetrofitProvider;
    public Provider<AuthService> authServiceProvider;
    public Provider<AuthorizationRepository> authorizationRepository;
    public Provider<SharedPrefsAuthStorage> sharedPrefsAuthStorage;
    public Provider<AuthRepository> authRepository;
    public Provider<com.github.terrakok.cicerone.Router> router;
    public Provider<UserIdInterceptor> storageFactoryProvider;
    public Provider<Retrofit> navigatorRetrofitProvider;
    public Provider<AppDatabase> databaseProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<YoutubeConfig> stringsProvider;
    public Provider<HostessTokenInterceptor> repositoryProvider;
    public Provider<Retrofit> hostessRetrofitProvider;
    public Provider<Retrofit> partnerRetrofitProvider;
    /**
     * Item streams are PublishSubjects, which give subscribers only later values. The filter,
     * filter-event and user fields below are typed as BehaviorSubject, which replays its latest
     * value to each new subscriber.
     */
    public Provider<io.reactivex.subjects.PublishSubject<RestaurantItem>> restaurantItemSubject;
    public Provider<io.reactivex.Observable<RestaurantItem>> restaurantItemObservable;
    public Provider<io.reactivex.subjects.PublishSubject<EventListItem>> eventListItemSubject;
    public Provider<io.reactivex.Observable<EventListItem>> eventListItemObservable;
    public Provider<io.reactivex.subjects.BehaviorSubject<List<Filter>>> filtersSubject;
    public Provider<io.reactivex.Observable<List<Filter>>> filtersObservable;
    public Provider<io.reactivex.subjects.BehaviorSubject<FilterEvent>> bindingsProvider;
    public Provider<io.reactivex.Observable<FilterEvent>> bindingsObservable;
    public Provider<io.reactivex.subjects.BehaviorSubject<User>> userSubject;
    public Provider<io.reactivex.Observable<User>> userObservable;

    /**
     * Each factory keeps the provider reference it receives when it is constructed. A line moved
     * above the assignment of a field it reads would therefore capture null, and the failure would
     * only show when something later calls get().
     */
    public AppComponent2(RouterModule module, Context context) {
        this.context = context;

        // configProvider and router come from the same module and are both memoized. The navigator
        // holder and the router are each created once for this component and shared by every
        // FeatureComponent built on it.
        this.configProvider = DoubleCheck.provider(new RouterFactory(module));
        // The context is wrapped as a provider so that factories can depend on it. Preferences,
        // the database, resources and the link helper for deep links are all derived from it.
        this.appContextProvider = InstanceFactory.create(context);
        // SharedPreferences feed all three interceptors and the auth storage, so any token or user
        // id they read comes from the same preferences.
        this.preferencesProvider = new SharedPreferencesFactory(appContextProvider);
        this.storageProvider = new TokenInterceptorFactory(preferencesProvider);
        // One converter provider, backed by one Gson factory, is shared by all four Retrofit
        // providers.
        this.clientProvider = new GsonConverterFactoryFactory(GsonFactory.create());
        // The CRM client takes the token interceptor. The auth, restaurant rating, comment and
        // user services in this file are created from it.
        this.crmRetrofitProvider = new CrmRetrofitFactory(DependencyFactory.create(), storageProvider,
                ConstantFactory.create(), clientProvider);
        this.authServiceProvider = new AuthorizationServiceProvider(crmRetrofitProvider);
        // AuthService is created from the CRM client and wrapped by a remote repository. The next
        // assignment pairs that repository with the preference-backed storage to form the
        // AuthRepository that the booking schedule service receives.
        this.authorizationRepository = new AuthorizationRepositoryFactory(authServiceProvider);
        this.sharedPrefsAuthStorage = new SharedPrefsAuthStorageProvider(preferencesProvider);
        // The raw Provider casts drop the generic types so the providers satisfy the factory's
        // parameter types. If the provided object does not actually implement the expected type,
        // nothing fails here; the ClassCastException appears only where the value is first used.
        this.authRepository = new app.authorization.data.AuthorizationRepositoryFactory((Provider) authorizationRepository,
                (Provider) sharedPrefsAuthStorage);

        // The router is memoized like the navigator holder, so every presenter that receives
        // appComponent.router shares this one instance.
        this.router = DoubleCheck.provider(new CustomRouterFactory(module));
        // The Navigator client uses the user-id interceptor. Events, YouTube videos, tags,
        // favorites, restaurant lists and restaurant details are all loaded through it.
        this.storageFactoryProvider = new UserIdInterceptorFactory(preferencesProvider);

        this.navigatorRetrofitProvider = new NavigatorRetrofitFactory(DependencyFactory.create(),
                storageFactoryProvider, ConstantFactory.create(), clientProvider);
        // Every DAO provider in FeatureComponent is built from this database provider.
        this.databaseProvider = new AppDatabaseFactory(appContextProvider);
        this.resourcesProvider = new ResourcesFactory(appContextProvider);
        // YoutubeConfig is built from Resources and is later handed to the YouTube data client.
        this.stringsProvider = new AppInfoFactory(resourcesProvider);
        // The Hostess client has its own token interceptor, and only the booking API is created
        // from it.
        this.repositoryProvider = new HostessTokenInterceptorFactory(preferencesProvider);
        this.hostessRetrofitProvider = new HostessRetrofitFactory(DependencyFactory.create(),
                repositoryProvider, ConstantFactory.create(), clientProvider);
        // Taxi offers come from the partner API, which takes no credentials.
        this.partnerRetrofitProvider = new app.di.network.PartnerRetrofitFactory(DependencyFactory.create(),
                ConstantFactory.create(), clientProvider);
        // Restaurant favorites stream. FeatureComponent passes both this subject and its
        // observable to FavoriteManager, and the observable provider is built from the memoized
        // subject, so both refer to one stream per component.
        this.restaurantItemSubject = DoubleCheck.provider(RestaurantFavoriteSubjectProvider.create());
        this.restaurantItemObservable = DoubleCheck.provider(
                new RestaurantFavoriteObserveOnProvider(restaurantItemSubject,
                        IoSchedulerFactory.create()));
        // Event favorites stream, built the same way as the restaurant pair and also handed to
        // FavoriteManager as subject plus observable.
        this.eventListItemSubject = DoubleCheck.provider(FavoriteEventSubjectProvider.create());
        this.eventListItemObservable = DoubleCheck.provider(
                new FavoriteEventObserveOnProvider(eventListItemSubject,
                        IoSchedulerFactory.create()));
        // Filters stream. The observable provider receives the memoized subject and the same IO
        // scheduler factory used by the other pairs.
        this.filtersSubject = DoubleCheck.provider(FiltersSubjectProvider.create());
        this.filtersObservable = DoubleCheck.provider(
                new FiltersObserveOnProvider(filtersSubject, IoSchedulerFactory.create()));
        // FilterEvent stream, wired like the filters pair through its own subject and observable
        // factories.
        this.bindingsProvider = DoubleCheck.provider(SubjectFactory.create());
        this.bindingsObservable = DoubleCheck.provider(
                new FiltersObserveOnFactory(bindingsProvider, IoSchedulerFactory.create()));
        // User stream. Both providers are memoized, so the subject and its observable stay one
        // instance each for the life of this component.
        this.userSubject = DoubleCheck.provider(PublishSubjectProvider.create());
        this.userObservable = DoubleCheck.provider(
                new ObservedSubjectProvider(userSubject, IoSchedulerFactory.create()));
    }

    /**
     * Feature-level graph that reads the outer component's providers directly and adds its own
     * chains for search and the restaurant card. As a MainScreenEventListener, it injects a
     * ViewModelFactory into four search fragments.
     */
    public static final class FeatureComponent implements MainScreenEventListener {
        public final AppComponent2 appComponent;

        /**
         * Assignments follow the dependency order. For example, cachedStreams is assigned before
         * searchConfigurationHolder and the three search presenters, because each factory keeps
         * the reference it receives and a field read before its assignment would still be null.
         */
        public FeatureComponent(AppComponent2 appComponent) {
            this.appComponent = appComponent;

            // This is the only memoized provider in FeatureComponent. One BehaviorSubject of
            // SearchConfiguration is shared by the holder and the three search presenters, and a
            // value emitted through it is replayed to any of them that subscribes later.
            this.cachedStreams = DoubleCheck.provider(SubjectProvider.create());
            // The holder gets the same cachedStreams provider as the presenters, so a
            // configuration it exposes travels on the stream the presenters read.
            this.searchConfigurationHolder = new SearchConfigurationProviderFactory(cachedStreams);
            this.loaderProvider = new EventListServiceProvider(appComponent.navigatorRetrofitProvider);
            // This EventListMapper is built from the event and restaurant data mappers. It is
            // reused by the favorites repository, so event lists and favorites go through the same
            // mapping.
            this.gatewayProvider = new EventListMapperFactory(EventDataMapperFactory.InstanceHolder.INSTANCE,
                    RestaurantDataMapperFactory.InstanceHolder.instance);
            // Remote event source: the Navigator events API, the mapper above and the shared list
            // query mapper.
            this.remoteSourceProvider = new EventListRepositoryFactory(loaderProvider, gatewayProvider,
                    NavigatorListQueryMapperFactory.Holder.instance);
            // Four event and restaurant DAOs plus the restaurant mapper feed EventModuleFactory to
            // form the local event repository. restaurantListDao, tagDao and restaurantMapper are
            // reused later by the restaurant repository.
            this.localStoreProvider = new EventListSyncDaoProvider(appComponent.databaseProvider);
            this.eventListDao = new EventListDaoProvider(appComponent.databaseProvider);
            this.eventListExtraDao = new EventListExtraDaoProvider(appComponent.databaseProvider);
            this.restaurantListDao = new RestaurantListDaoProvider(appComponent.databaseProvider);
            this.tagDao = new TagDaoProvider(appComponent.databaseProvider);
            this.restaurantMapper = new RestaurantMapperFactory(LocationMapperProvider.Holder.INSTANCE,
                    RatingEntityProvider.Holder.INSTANCE, RestaurantDateMapperFactory.InstanceHolder.INSTANCE);
            this.domainEventListRepository = EventModuleFactory.create(localStoreProvider, eventListDao,
                    eventListExtraDao, restaurantListDao, tagDao, EventItemMapperProvider.InstanceHolder.INSTANCE,
                    restaurantMapper);
            // EventSource joins the remote event repository with the local one. Both the event
            // list use case and the restaurant interactor read from it.
            this.eventListRepository = new app.eventlist.data.EventListRepositoryFactory((Provider) remoteSourceProvider,
                    domainEventListRepository);
            // RepositoryProviderFactory is built directly and stored as a Provider, so it is
            // constructed here, eagerly, unlike the factories around it.
            this.youtubeDataClient = new RepositoryProviderFactory(appComponent.stringsProvider);
            // The video service comes from the Navigator client. It is combined with the client
            // built from YoutubeConfig and a placeholder instance into the data repository behind
            // YoutubeRepository.
            this.youtubeVideoService = new YoutubeVideoServiceProvider(appComponent.navigatorRetrofitProvider);
            this.youtubeDataRepository = new YoutubeDataRepositoryFactory(youtubeDataClient,
                    youtubeVideoService, PlaceholderFactory.InstanceHolder.instance);
            this.youtubeRepository = new YoutubeRepositoryFactory(youtubeDataRepository);
            // The event list use case combines event data with YouTube data. Only the event search
            // presenter receives it.
            this.eventListUseCase = new EventListUseCaseFactory(eventListRepository, youtubeRepository);
            this.tagsService = new TagsServiceProvider(appComponent.navigatorRetrofitProvider);
            // Tags follow a remote/local pattern. tagsRepository wraps the Navigator tags service,
            // tagRepository wraps the tag DAO and tag store, and TagsInteractor sees only the
            // combined repository. All three search presenters get this one interactor provider.
            this.tagsRepository = new TagsRepositoryFactory(tagsService);
            this.tagsDao = new TagsDaoProvider(appComponent.databaseProvider);
            this.tagRepository = new TagRepositoryFactory(tagsDao, TagStoreFactory.Holder.INSTANCE);
            this.tagsRepositoryImpl = new app.tags.remote.TagsRepositoryFactory((Provider) tagsRepository, (Provider) tagRepository);
            this.tagsInteractor = new TagsInteractorFactory((Provider) tagsRepositoryImpl);
            this.favoritesApi = new FavoriteServiceProvider(appComponent.navigatorRetrofitProvider);
            this.restaurantListMapper = new RestaurantListMapperFactory(
                    RestaurantDataMapperFactory.InstanceHolder.instance);
            // The favorites repository takes the favorites API and both list mappers, so
            // restaurants and events returned by that API are mapped the same way as in the
            // regular lists.
            this.favoritesRepositoryImpl = new FavoritesRepositoryImplFactory(favoritesApi,
                    restaurantListMapper, gatewayProvider, NavigatorListQueryMapperFactory.Holder.instance);
            this.favoritesRepository = new FavoriteRepositoryFactory((Provider) favoritesRepositoryImpl);
            // Ratings come from the CRM client. ratingRepositoryImpl is shared by FavoriteManager,
            // the restaurant list interactor and the restaurant interactor.
            this.restaurantRatingService = new RestaurantRatingServiceProvider(appComponent.crmRetrofitProvider);
            this.restaurantRatingRepositoryImpl = new RestaurantRatingRepositoryFactory(restaurantRatingService);
            this.ratingRepositoryImpl = new RatingRepositoryFactory((Provider) restaurantRatingRepositoryImpl);
            // FavoriteManager receives the favorites and rating repositories plus both favorite
            // subject/observable pairs from the outer component. This one provider is handed to
            // the three search presenters and to the booking presenter.
            this.favoriteManager = FavoriteManagerFactory.create((Provider) favoritesRepository,
                    (Provider) ratingRepositoryImpl,
                    appComponent.restaurantItemObservable, appComponent.restaurantItemSubject,
                    appComponent.eventListItemObservable, appComponent.eventListItemSubject,
                    RestaurantDateMapperFactory.InstanceHolder.INSTANCE);
            // This is the only search presenter that also receives resources. It reads events
            // through the use case, while the two restaurant presenters use the restaurant list
            // interactor.
            this.adapterProvider = new EventSearchPresenterFactory(cachedStreams,
                    appComponent.resourcesProvider, appComponent.router, eventListUseCase, tagsInteractor,
                    favoriteManager, SearchStateReducerFactory.SingletonHolder.instance,
                    IoSchedulerFactory.create(), MainThreadSchedulerFactory.create());
            // The restaurant list is loaded through the Navigator client and mapped with the same
            // restaurant list mapper as favorites.
            this.restaurantListService = new RestaurantListServiceProvider(appComponent.navigatorRetrofitProvider);
            this.restaurantListRepositoryImpl = new RestaurantListRepositoryFactory(restaurantListService,
                    restaurantListMapper, NavigatorListQueryMapperFactory.Holder.instance);
            // The local restaurant repository reuses the DAOs and mapper built for the event
            // chain. It is also passed to the restaurant details source below.
            this.restaurantRepository = new RestaurantRepositoryFactory(restaurantListDao, tagDao,
                    restaurantMapper);
            // The remote list repository and the local restaurant repository are combined into the
            // provider that the restaurant list interactor receives.
            this.restaurantListRepository = new app.restaurantlist.remote.RestaurantListRepositoryFactory(
                    (Provider) restaurantListRepositoryImpl, (Provider) restaurantRepository);
            // Booking API on the Hostess client, wrapped with separate mappers for list queries,
            // schedule queries and responses.
            this.bookingApi = new BookingServiceProvider(appComponent.hostessRetrofitProvider);
            this.bookingRepositoryImpl = new app.booking.repository.BookingRepositoryFactory(bookingApi,
                    BookingListQueryMapperFactory.create(), BookingScheduleQueryMapperFactory.create(),
                    BookingResponseMapperFactory.create());
            this.bookingRepository = new BookingRepositoryFactory(bookingRepositoryImpl);
            // The booking schedule service combines booking data with AuthRepository. It is used
            // by the restaurant list interactor, the restaurant interactor and the booking
            // presenter.
            this.bookingScheduleService = new BookingScheduleServiceFactory(bookingRepository,
                    (Provider) appComponent.authRepository);
            // The list interactor joins restaurant lists, ratings, the booking schedule and the
            // date mapper that FavoriteManager also uses.
            this.restaurantListInteractor = new RestaurantListInteractorFactory(
                    (Provider) restaurantListRepository, (Provider) ratingRepositoryImpl,
                    bookingScheduleService, RestaurantDateMapperFactory.InstanceHolder.INSTANCE);
            // The restaurant search presenter takes two reducers and both schedulers, but no
            // resources.
            this.restaurantSearchPresenter = new RestaurantSearchPresenterFactory(cachedStreams,
                    appComponent.router, restaurantListInteractor, tagsInteractor, favoriteManager,
                    ItemListReducerFactory.SingletonHolder.instance, RestaurantItemReducerFactory.SingletonHolder.instance,
                    IoSchedulerFactory.create(), MainThreadSchedulerFactory.create());
            // SearchPresenter is built from the same arguments as RestaurantSearchPresenter. Both
            // share the interactors, favorites and configuration stream, and differ only in the
            // class their factory produces.
            this.viewModelProvider = new SearchPresenterFactory(cachedStreams, appComponent.router,
                    restaurantListInteractor, tagsInteractor, favoriteManager,
                    ItemListReducerFactory.SingletonHolder.instance, RestaurantItemReducerFactory.SingletonHolder.instance,
                    IoSchedulerFactory.create(), MainThreadSchedulerFactory.create());
            // Restaurant card: reviews from the CRM (cached in comment_item), the restaurant
            // details from the Navigator (cached in restaurant_info/restaurant_address), taxi
            // offers from the partner API, and the booking schedule service above.
            this.commentRepository = new app.comment.data2.CommentRepositoryFactory(
                    new app.comment.repository.CommentRepositoryFactory(
                            new app.di.comment.CommentServiceProvider(appComponent.crmRetrofitProvider)),
                    new app.comment.data.CommentRepositoryFactory(
                            new app.di.comment.CommentDaoProvider(appComponent.databaseProvider),
                            new app.comment.data.mapper.CommentMapperFactory(
                                    app.comment.data.mapper.CommentEntityMapperFactory.Holder.INSTANCE,
                                    app.comment.data.mapper.CommentUserEntityMapperFactory.Holder.INSTANCE)));
            // Restaurant details. The remote part reads through the Navigator client and maps with
            // its own restaurant mapper. The local part combines the restaurant, event and
            // database DAOs with a Gson list holder and entity mappers, and restaurantRepository
            // is passed as a third source.
            this.restaurantService = new app.restaurant.remote.RestaurantRepositoryFactory(
                    new app.restaurant.RestaurantRepositoryImplFactory(
                            new app.di.cache.dao.RestaurantRatingDaoProvider(appComponent.navigatorRetrofitProvider),
                            app.restaurant.mapper2.RestaurantMapperFactory.Holder.instance),
                    (Provider) new restaurant.data.RestaurantRepositoryFactory(
                            new app.di.cache.dao.RestaurantDaoProvider(appComponent.databaseProvider),
                            new app.di.cache.dao.EventDaoProvider(appComponent.databaseProvider),
                            new app.di.dao.DatabaseDaoFactory(appComponent.databaseProvider),
                            new app.taxi.factory.GsonListHolderFactory(GsonFactory.create()),
                            new app.taxi.factory.EntityMappersFactory((Provider) LocationMapperProvider.Holder.INSTANCE,
                                    app.partner.factory.PartnerStoreFactory.Holder.INSTANCE)),
                    (Provider) restaurantRepository);
            // Taxi data is loaded through the partner client. The outer raw cast fits the factory
            // into the TaxiRepository provider field.
            this.taxiRepository = (Provider) new app.data.taxi.impl.TaxiRepositoryFactory(
                    new app.taxi.TaxiRepositoryFactory(
                            new app.di.retrofit.taxi.TaxiServiceProvider(appComponent.partnerRetrofitProvider)));
            // User data: a remote user service on the CRM client, and a local repository built
            // from the profile DAO and an empty-model provider, joined into one UserRepository
            // provider.
            this.userRepository = (Provider) new app.data.user.impl.UserRepositoryFactory(
                    new app.user.repository2.UserRepositoryFactory(
                            new app.di.misc.UserServiceProvider(appComponent.crmRetrofitProvider)),
                    (Provider) new app.user.repository.UserRepositoryFactory(
                            new app.di.misc.ProfileDaoProvider(appComponent.databaseProvider),
                            app.core.empty.EmptyModelProvider.Holder.instance));
            // The restaurant card interactor gathers comments, events, details, taxi, user,
            // ratings and booking schedule, plus the shared date mapper.
            this.restaurantInteractor = new app.restaurant.interactor.RestaurantInteractorFactory(commentRepository,
                    eventListRepository, restaurantService, taxiRepository, userRepository,
                    (Provider) ratingRepositoryImpl, bookingScheduleService, RestaurantDateMapperFactory.InstanceHolder.INSTANCE);
            // The deep link interactor is built only from the application context, through the
            // link helper factory. The booking presenter is its only consumer here.
            this.deepLinkInteractor = new app.deeplink.DeepLinkInteractor_Factory(
                    new app.branch.BranchLinkHelperFactory(appComponent.appContextProvider));
            // The booking presenter combines favorites, the card interactor, the booking schedule,
            // deep links, the router and resources. It is the fifth entry in the view model map.
            this.bookingPresenter = new app.restaurant.booking.BookingPresenterFactory(favoriteManager,
                    restaurantInteractor, bookingScheduleService, deepLinkInteractor, appComponent.router,
                    appComponent.resourcesProvider, IoSchedulerFactory.create(), MainThreadSchedulerFactory.create());
        }

        /**
         * These fields are declared after the constructor but have no initializers. They hold null
         * until the constructor assigns them, which is why the order of assignment there matters.
         */
        public Provider<io.reactivex.subjects.BehaviorSubject<SearchConfiguration>> cachedStreams;
        public Provider<SearchConfigurationHolder> searchConfigurationHolder;
        public Provider<EventsScreenApi> loaderProvider;
        public Provider<EventListMapper> gatewayProvider;
        public Provider<EventListRepository> remoteSourceProvider;
        public Provider<ListItemDao> localStoreProvider;
        public Provider<EventItemDao> eventListDao;
        public Provider<MediaDao> eventListExtraDao;
        public Provider<RestaurantItemDao> restaurantListDao;
        public Provider<RestaurantMediaDao> tagDao;
        public Provider<RestaurantMapper> restaurantMapper;
        public Provider<app.domain.event.EventListRepository> domainEventListRepository;
        public Provider<EventSource> eventListRepository;
        public Provider<YoutubeDataClient> youtubeDataClient;
        public Provider<YoutubeVideoService> youtubeVideoService;
        public Provider<YoutubeDataRepository> youtubeDataRepository;
        public Provider<YoutubeRepository> youtubeRepository;
        public Provider<EventListUseCase> eventListUseCase;
        public Provider<TagsService> tagsService;
        public Provider<TagsRepository> tagsRepository;
        public Provider<TagDao> tagsDao;
        public Provider<TagRepository> tagRepository;
        public Provider<TagsRepositoryImpl> tagsRepositoryImpl;
        public Provider<TagsInteractor> tagsInteractor;
        public Provider<FavoritesApi> favoritesApi;
        public Provider<RestaurantListMapper> restaurantListMapper;
        public Provider<FavoritesRepositoryImpl> favoritesRepositoryImpl;
        public Provider<FavoriteRepository> favoritesRepository;
        public Provider<RestaurantRatingService> restaurantRatingService;
        public Provider<RestaurantRatingRepositoryImpl> restaurantRatingRepositoryImpl;
        public Provider<RatingRepositoryImpl> ratingRepositoryImpl;
        public Provider<FavoriteManager> favoriteManager;
        public Provider<EventSearchPresenter> adapterProvider;
        public Provider<RestaurantListService> restaurantListService;
        public Provider<RestaurantListRepository> restaurantListRepositoryImpl;
        public Provider<RestaurantRepository> restaurantRepository;
        public Provider<RestaurantListRepositoryImpl> restaurantListRepository;
        public Provider<BookingApi> bookingApi;
        public Provider<BookingRepositoryImpl> bookingRepositoryImpl;
        public Provider<BookingRepository> bookingRepository;
        public Provider<BookingScheduleService> bookingScheduleService;
        public Provider<RestaurantListInteractor> restaurantListInteractor;
        public Provider<RestaurantSearchPresenter> restaurantSearchPresenter;
        public Provider<SearchPresenter> viewModelProvider;
        public Provider<app.comments.repository.CommentRepository> commentRepository;
        public Provider<app.restaurant.repository2.RestaurantService> restaurantService;
        public Provider<app.domain.taxi.repository.TaxiRepository> taxiRepository;
        public Provider<app.user.data.UserRepository> userRepository;
        public Provider<app.restaurant.interactor.RestaurantInteractor> restaurantInteractor;
        public Provider<app.deeplink.DeepLinkInteractor> deepLinkInteractor;
        public Provider<app.restaurant.booking.BookingPresenter> bookingPresenter;

        @Override
        public void onEventsSelected(DeliverySearchFragment deliverySearchFragment) {
            // Each callback builds a new ViewModelFactory and stores it in the fragment's field.
            // The factories differ between calls but wrap the same providers, so the memoized
            // configuration stream and router are shared across all four fragments.
            deliverySearchFragment.viewModelFactory = createBindings();
        }

        @Override
        public void onRestaurantMapSelected(EventSearchFragment eventSearchFragment) {
            eventSearchFragment.viewModelFactory = createBindings();
        }

        @Override
        public void onProfileSelected(RestaurantSearchFragment restaurantSearchFragment) {
            restaurantSearchFragment.viewModelFactory = createBindings();
        }

        @Override
        public void onRatingSelected(SearchFragment searchFragment) {
            searchFragment.viewModelFactory = createBindings();
        }

        // Maps each search view model class to its provider.
        public final ViewModelFactory createBindings() {
            // The raw map type lets Class keys map to providers of different types.
            // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so adding a
            // second entry for a class already listed would make this call fail.
            ImmutableMap map = ImmutableMap.of(
                    SearchConfigurationHolder.class, searchConfigurationHolder,
                    EventSearchPresenter.class, adapterProvider,
                    RestaurantSearchPresenter.class, restaurantSearchPresenter,
                    SearchPresenter.class, viewModelProvider,
                    app.restaurant.booking.BookingPresenter.class, bookingPresenter);
            // Providers go into the map unresolved, and nothing in this method calls get(), so no
            // presenter is created here.
            return new ViewModelFactory(map);
        }
    }
}
