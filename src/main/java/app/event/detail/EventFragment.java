/*
 * Shows one event as a bottom sheet with a header card, an expandable description, a booking
 * button and a horizontal list of related restaurants. onCreate wires the dependencies by hand,
 * obtains an EventPresenter through a fragment-scoped ViewModelProvider, starts the
 * cache-then-network load and builds the restaurant adapter. onViewCreated binds views to state
 * classes and creates the header card. The presenter pushes RemoteAction states into dispatch,
 * which sets view visibility and fills the content. onStart attaches the fragment and replays the
 * current state, and onStop detaches it.
 */
package app.event.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import io.reactivex.Observable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import com.google.common.collect.ImmutableMap;

import app.event.mapping.EventItemMapperProvider;
import app.location.mapper.LocationMapperProvider;
import app.rating.provider.RatingEntityProvider;
import app.restaurant.mapper.RestaurantMapperFactory;
import app.util.ext.ExtensionsKt;
import app.branch.BranchLinkHelperFactory;
import app.event.data.EventRepositoryFactory;
import app.rating.remote.RatingRepositoryFactory;
import app.deeplink.DeepLinkInteractor_Factory;
import app.event.mapping2.EventDetailsUseCase_Factory;
import app.event.model.EventInfo;
import app.favorite.manager.FavoriteManagerFactory;
import app.media.model.Media;
import app.restaurant.list.mapper.RestaurantDateMapperFactory;
import app.restaurant.list.model2.RestaurantListItem;
import app.domain.source.SourceType;
import app.ui.dialog.BottomSheetBase;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.event.EventDaoProvider;
import app.di.event.EventServiceProvider;
import app.di.eventlist.EventListDaoProvider;
import app.di.eventlist.EventListExtraDaoProvider;
import app.di.favorite.FavoriteServiceProvider;
import app.di.retrofit.restaurantrating.RestaurantRatingServiceProvider;
import app.di.cache.restaurant.RestaurantListDaoProvider;
import app.di.cache.restaurant.TagDaoProvider;
import app.ui.event.card.EventCardHolder;
import app.restaurant.detail.RestaurantFragment;
import app.restaurant.list.RestaurantAdapter;
import app.recycler.ItemAdapter;
import app.ui.state.ViewStateManager;
import app.ui.viewmodel.ViewModelFactory;
import androidx.recyclerview.widget.LinearSnapHelper;
import su.ralrotro.android.core.extension.view.SnackbarExtensionsKt;
import app.base.BasePresenter;
import app.event.EventErrorHandler;
import app.event.EventLoader;
import app.event.EventPresenter;
import app.event.EventPresenterFactory;
import app.event.OnEventLoaded;
import app.event.OnRestaurantUpdated;
import app.event.RemoteView;
import app.ui.remote.reducer.ReducerFactory;
import app.eventlist.mapper.EventDataMapperFactory;
import app.eventlist.mapper.EventListMapperFactory;
import app.favorites.impl.FavoritesRepositoryImplFactory;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.restaurant.rating.RestaurantRatingRepositoryFactory;
import app.restaurant.list.mapper2.RestaurantDataMapperFactory;
import app.restaurant.list.mapper2.RestaurantListMapperFactory;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Implements RemoteView so the presenter can call dispatch and showMessage on it while the
 * fragment is attached.
 */
public final class EventFragment extends BottomSheetBase implements RemoteView {

    /**
     * One-element array holding the property reference for eventId. Index 0 is the key passed to
     * getValue and setValue on eventIdProperty.
     */
    public static final KProperty<Object>[] eventIdDelegates;

    public static final EventFragment.Companion companion;

    /**
     * Holds the event id. Companion.newInstance writes it before the fragment is shown, and
     * onCreate reads it to start the load.
     */
    public final kotlin.properties.ReadWriteProperty eventIdProperty = ExtensionsKt.lazyViewModel(this);
    /**
     * Built in onCreate and kept only as a field; the presenter is obtained with it right away.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onCreate. Every use below checks it and throws
     * UninitializedPropertyAccessException when it is still null.
     */
    public EventPresenter presenter;
    /**
     * Created in onViewCreated; maps each RemoteAction class to the views shown for it.
     */
    public ViewStateManager<RemoteView.RemoteAction> viewStateDelegate;
    /**
     * The event header card, created in onViewCreated. dispatch writes the title, place, image,
     * schedule and favorite flag into it.
     */
    public EventCardHolder eventHeaderDelegate;
    /**
     * Created in onCreate, before any view exists, and attached to the restaurants recycler in
     * onViewCreated.
     */
    public ItemAdapter<RestaurantListItem> restaurantsAdapter;
    /** The fragment's view while it has one. */
    public View S;

    static {
        // The property reference is created once for the class and shared by every instance.
        KProperty[] delegates = new KProperty[1];
        delegates[0] = Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(EventFragment.class, "eventId",
                "getEventId()Ljava/lang/String;", 0));
        eventIdDelegates = delegates;
        companion = new EventFragment.Companion(null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
            ViewGroup viewGroup, Bundle scopeProvider) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_event, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The application component must be an AppComponent2; otherwise the cast throws
        // ClassCastException.
        AppComponent2 component = (AppComponent2) App.getComponent();
        // Favourites and ratings come from a feature component of the app component.
        AppComponent2.FeatureComponent featureComponent = new AppComponent2.FeatureComponent(component);
        RestaurantDataMapperFactory restaurantDataMapper = RestaurantDataMapperFactory.InstanceHolder.instance;
        EventDataMapperFactory eventDataMapper = EventDataMapperFactory.InstanceHolder.INSTANCE;
        javax.inject.Provider ratingRepository = featureComponent.ratingRepositoryImpl;
        RestaurantDateMapperFactory restaurantDateMapper = RestaurantDateMapperFactory.InstanceHolder.INSTANCE;
        javax.inject.Provider favoriteManager = featureComponent.favoriteManager;
        // Remote event source, built on the navigator Retrofit instance.
        app.event.repository2.EventRepositoryFactory eventRemoteRepository = new app.event.repository2.EventRepositoryFactory(
                new EventServiceProvider(component.navigatorRetrofitProvider));
        // Cache-side event source, built on DAOs from the app database, with mappers for event
        // items and restaurants.
        app.event.repository.EventRepositoryFactory eventCacheRepository = app.event.repository.EventRepositoryFactory.create(
                new EventDaoProvider(component.databaseProvider),
                new EventListDaoProvider(component.databaseProvider),
                new RestaurantListDaoProvider(component.databaseProvider),
                new TagDaoProvider(component.databaseProvider),
                EventItemMapperProvider.InstanceHolder.INSTANCE,
                new RestaurantMapperFactory(
                        LocationMapperProvider.Holder.INSTANCE,
                        RatingEntityProvider.Holder.INSTANCE,
                        restaurantDateMapper),
                new EventListExtraDaoProvider(component.databaseProvider));
        // The event details use case combines both event sources with the rating repository and
        // the mappers.
        EventDetailsUseCase_Factory eventDetails = new EventDetailsUseCase_Factory(
                new EventRepositoryFactory(eventRemoteRepository, eventCacheRepository),
                ratingRepository,
                restaurantDataMapper,
                eventDataMapper,
                restaurantDateMapper);
        DeepLinkInteractor_Factory deepLinkInteractor = new DeepLinkInteractor_Factory(
                new BranchLinkHelperFactory(component.appContextProvider));
        // The presenter factory also gets the background and main-thread schedulers that the
        // streams set up below run on.
        EventPresenterFactory presenterFactory = EventPresenterFactory.create(
                component.resourcesProvider,
                favoriteManager,
                eventDetails,
                deepLinkInteractor,
                ReducerFactory.InstanceHolder.instance,
                component.router,
                IoSchedulerFactory.InstanceHolder.INSTANCE,
                MainThreadSchedulerFactory.InstanceHolder.INSTANCE);
        // The map has one entry, keyed by the EventPresenter class, with its factory.
        ImmutableMap presenterProviders = ImmutableMap.of(EventPresenter.class, presenterFactory);
        ViewModelFactory factory = new ViewModelFactory(presenterProviders);

        viewModelFactory = factory;
        // The provider is scoped to this fragment's ViewModelStore. A presenter kept from an
        // earlier instance of the fragment, such as after a configuration change, is returned as
        // is, and the factory runs only when none exists.
        EventPresenter eventPresenter = new ViewModelProvider(this, factory)
                .get(EventPresenter.class);
        presenter = eventPresenter;

        String eventId = (String) eventIdProperty.getValue(this, eventIdDelegates[0]);
        // The event is only requested while the presenter is still in its initial state
        if (!Intrinsics.areEqual(eventPresenter.state, RemoteView.RemoteAction.LoadingAction.INSTANCE)) {
            Intrinsics.areEqual(eventPresenter.state, RemoteView.RemoteAction.EmptyAction.INSTANCE);
        } else {
            // Moving to IdleAction before subscribing means a retained presenter, which has
            // already left LoadingAction, does not load again when the fragment is recreated.
            // IdleAction is bound to the progress view in onViewCreated, so the sheet shows the
            // spinner while loading.
            RemoteView.RemoteAction.IdleAction progressState =
                    (RemoteView.RemoteAction.IdleAction) (eventPresenter.state = RemoteView.RemoteAction.IdleAction.INSTANCE);
            // In the usual order no view is attached yet during onCreate, because attachView runs
            // in onStart, which then dispatches this state.
            RemoteView view = eventPresenter.view;
            if (view != null) {
                view.dispatch(progressState);
            }
            io.reactivex.disposables.CompositeDisposable disposables = eventPresenter.disposables;
            // concatMapMaybe queries CACHE and then REMOTE, one after the other. Each query may
            // emit an event or nothing, and every emission reaches OnEventLoaded, so up to two
            // events can arrive. An error ends the sequence, so a failing cache query means REMOTE
            // is never asked.
            Observable events = Observable.just(SourceType.CACHE, SourceType.REMOTE)
                    .concatMapMaybe(new EventLoader(eventPresenter, eventId))
                    .subscribeOn(eventPresenter.backgroundScheduler)
                    .observeOn(eventPresenter.mainScheduler);
            // Completion is ignored. The subscription lives in presenter.disposables, not in the
            // fragment.
            disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(events, new EventErrorHandler(eventPresenter), () -> kotlin.Unit.INSTANCE,
                    new OnEventLoaded(eventPresenter)));
        }

        ItemAdapter adapter = new ItemAdapter(null, 1);
        restaurantsAdapter = adapter;

        // Opens the restaurant sheet for a tapped restaurant card; the receiver is this fragment.
        final class RestaurantSheetFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o1) {
                RestaurantListItem item = (RestaurantListItem) o1;
                // this.receiver is the fragment passed to the constructor, and its activity
                // supplies the fragment manager.
                Fragment fragment = (EventFragment) this.receiver;
                FragmentActivity activity = fragment.getActivity();
                FragmentManager fragmentManager = null;
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    // Opening is skipped when there is no activity or a sheet with this tag is
                    // already shown, so a quick second tap does not stack a second restaurant
                    // sheet.
                    if (manager != null && manager.findFragmentByTag("RestaurantBottomSheetFragment") == null) {
                        fragmentManager = manager;
                    }
                }
                if (fragmentManager != null) {
                    // The sheet is created from the restaurant's id only.
                    RestaurantFragment.companion.newInstance(item.restaurantItem.id)
                            .show(fragmentManager, "RestaurantBottomSheetFragment");
                }
                return kotlin.Unit.INSTANCE;
            }

            public RestaurantSheetFunction(EventFragment fragment) {
                super(1, fragment, EventFragment.class, "showRestaurantFragment",
                        "showRestaurantFragment(Lsu/ralrotro/android/domain/restaurant_map/model/RestaurantListItem;)V", 0);
            }
        }

        RestaurantSheetFunction sheetFunction = new RestaurantSheetFunction(this);
        EventPresenter favoritePresenter = this.presenter;
        if (favoritePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        RestaurantFavoriteSwitchFunction favoriteSwitchFunction = new RestaurantFavoriteSwitchFunction(favoritePresenter);
        // Restaurant cards report taps to sheetFunction and favorite toggles to the presenter
        // through RestaurantFavoriteSwitchFunction.
        adapter.addDelegate(new RestaurantAdapter(sheetFunction, favoriteSwitchFunction, true));
    }

    @Override
    public void showMessage(String text) {
        View view = S;
        Object anchorParent;
        // The Snackbar anchor is the third ancestor of the fragment view. The message is dropped
        // without showing anything when there is no view, the parent chain is shorter, or that
        // ancestor is not a View.
        if (view != null && view.getParent() != null && view.getParent().getParent() != null) {
            ViewParent parent = view.getParent().getParent().getParent();
            anchorParent = parent;
        } else {
            anchorParent = null;
        }

        View anchor = anchorParent instanceof View ? (View) anchorParent : null;
        if (anchor != null) {
            // -1 is Snackbar.LENGTH_SHORT.
            Snackbar snackbar = Snackbar.make(anchor, text, -1);
            SnackbarExtensionsKt.setTextColor(snackbar, R.color.white);
            snackbar.show();
        }
    }

    @Override
    public void dispatch(RemoteView.RemoteAction state) {
        // Only valid between onViewCreated and view teardown, because the delegate is created in
        // onViewCreated.
        ViewStateManager<RemoteView.RemoteAction> stateDelegate = viewStateDelegate;
        if (stateDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
            throw null;
        }

        // Shows the views bound to the state's class in onViewCreated. For example, an EmptyAction
        // shows the network error view.
        stateDelegate.updateVisibility(state);
        // Only an EventAction carries content; other states change visibility alone.
        if (state instanceof RemoteView.RemoteAction.EventAction) {
            EventInfo event = ((RemoteView.RemoteAction.EventAction) state).event;
            ((ExpandableTextView) (S == null ? null : S.findViewById(R.id.event_description)))
                    .setText(event.description);
            View view;
            if (S == null) {
                view = null;
            } else {
                view = S.findViewById(R.id.event_restaurants);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so an event with no restaurants hides the
            // whole restaurants section.
            int visibility = !event.restaurants.isEmpty() ? 0 : 8;
            view.setVisibility(visibility);
            ItemAdapter<RestaurantListItem> adapter = restaurantsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
                throw null;
            }

            // The detailed button below is enabled only for a non-empty booking link. onExpand
            // reads that enabled flag to decide whether to show the button.
            adapter.setItems(event.restaurants);

            ((MaterialButton) (S == null ? null : S.findViewById(R.id.detailed_button)))
                    .setEnabled(event.item.bookingLink.length() > 0);
            EventCardHolder holder = eventHeaderDelegate;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventHeaderDelegate");
                throw null;
            }

            holder.setFavorite(event.item.favorite);

            View view2;
            if (S == null) {
                view2 = null;
            } else {
                view2 = S.findViewById(R.id.action_share);
            }

            // The share action on the card is made visible for every loaded event.
            view2.setVisibility(View.VISIBLE);
            holder = eventHeaderDelegate;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventHeaderDelegate");
                throw null;
            }

            holder.setTitle(event.item.title);
            holder = eventHeaderDelegate;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventHeaderDelegate");
                throw null;
            }

            RestaurantListItem firstRestaurant = kotlin.collections.CollectionsKt.firstOrNull(event.restaurants);
            // The place is the first restaurant's title, null when there are no restaurants.
            holder.setPlace(firstRestaurant == null ? null : firstRestaurant.restaurantItem.title);
            holder = eventHeaderDelegate;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventHeaderDelegate");
                throw null;
            }

            // The header image is the URL of the first event image, or an empty string when there
            // are no images or the first one has no URL.
            String image = "";
            Media media = kotlin.collections.CollectionsKt.firstOrNull(event.item.images);
            if (media != null) {
                String imageUrl = media.getImage();
                if (imageUrl != null) {
                    image = imageUrl;
                }
            }
            holder.setImage(image);
            holder = eventHeaderDelegate;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventHeaderDelegate");
                throw null;
            }
            // The header card uses the short form of the schedule.
            holder.setSchedule(event.item.smallSchedule);
            holder = eventHeaderDelegate;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventHeaderDelegate");
                throw null;
            }
            holder.setFavorite(event.item.favorite);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Attaching first lets later presenter updates reach this fragment. The dispatch then
        // renders whatever state was reached while no view was attached, such as an event loaded
        // after onCreate.
        presenter.attachView(this);
        dispatch(presenter.state);
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        // Restaurant favorite changes reported by the favorite interactor are handled by
        // OnRestaurantUpdated on the main scheduler; errors only go to the logger.
        Observable favoriteUpdates = presenter.favoriteInteractor.restaurantFavoriteObservable.observeOn(presenter.mainScheduler);
        disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(favoriteUpdates, logging.ErrorLogger.LogError.INSTANCE, () -> kotlin.Unit.INSTANCE, new OnRestaurantUpdated(presenter)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // S must be set first, because every view lookup below and in dispatch goes through it.
        S = view;
        View root = S;
        View progressView;
        if (root == null) {
            progressView = null;
        } else {
            progressView = root.findViewById(R.id.event_empty_progress);
        }

        ExtensionsKt.loadImage((ImageView) progressView, 0, 1);
        (viewStateDelegate = new ViewStateManager<>()).bindViews(RemoteView.RemoteAction.LoadingAction.class, new View[0]);

        // State bindings: LoadingAction shows no views, IdleAction the progress view, EmptyAction
        // the network error view, and EventAction the description, restaurants, description
        // container and buttons.
        ViewStateManager<RemoteView.RemoteAction> stateDelegate = viewStateDelegate;
        if (stateDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
            throw null;
        }
        View loadingView;
        if (S == null) {
            loadingView = null;
        } else {
            loadingView = S.findViewById(R.id.event_empty_progress);
        }
        // IdleAction, not LoadingAction, owns the progress view, matching the IdleAction that
        // onCreate sets while the event loads.
        stateDelegate.bindViews(RemoteView.RemoteAction.IdleAction.class, new View[]{loadingView});

        stateDelegate = viewStateDelegate;
        if (stateDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
            throw null;
        }
        View networkView;
        if (S == null) {
            networkView = null;
        } else {
            networkView = S.findViewById(R.id.event_empty_network);
        }
        stateDelegate.bindViews(RemoteView.RemoteAction.EmptyAction.class, new View[]{networkView});

        stateDelegate = viewStateDelegate;
        if (stateDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
            throw null;
        }
        View descriptionView;
        if (S == null) {
            descriptionView = null;
        } else {
            descriptionView = S.findViewById(R.id.event_description);
        }
        View restaurantsView;
        if (S == null) {
            restaurantsView = null;
        } else {
            restaurantsView = S.findViewById(R.id.event_restaurants);
        }
        View descriptionContainer;
        if (S == null) {
            descriptionContainer = null;
        } else {
            descriptionContainer = S.findViewById(R.id.description_view);
        }
        View buttonsView;
        if (S == null) {
            buttonsView = null;
        } else {
            buttonsView = S.findViewById(R.id.buttons_view);
        }
        stateDelegate.bindViews(RemoteView.RemoteAction.EventAction.class,
                new View[]{descriptionView, restaurantsView, descriptionContainer, buttonsView});

        View headerView;
        if (S == null) {
            headerView = null;
        } else {
            headerView = S.findViewById(R.id.event_header);
        }
        EventPresenter favoritePresenter = this.presenter;
        if (favoritePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Favorite taps on the header card go to the presenter through
        // EventFavoriteSwitchFunction.
        EventCardHolder holder = new EventCardHolder(headerView, false, new EventFavoriteSwitchFunction(favoritePresenter));
        eventHeaderDelegate = holder;
        EventPresenter sharePresenter = this.presenter;
        if (sharePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Share taps on the card build a share link through ShareFunction.
        holder.onShareClick = new ShareFunction(sharePresenter);
        View cardView = holder.containerView;
        View shareView;
        if (cardView == null) {
            shareView = null;
        } else {
            shareView = cardView.findViewById(R.id.action_share);
        }

        // The share action on the new card is shown from the start, before any event is
        // dispatched.
        shareView.setVisibility(View.VISIBLE);

        // The recycler setup and click listeners are applied to each new view. The adapter itself
        // outlives views because it is created in onCreate.
        RecyclerView recycler = (RecyclerView) (S == null ? null : S.findViewById(R.id.relatedRestaurantsRecycler));
        ItemAdapter<RestaurantListItem> adapter = restaurantsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("restaurantsAdapter");
            throw null;
        }
        recycler.setAdapter(adapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, and the LinearSnapHelper
        // settles the list on one card after a fling.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
        new LinearSnapHelper().attachToRecyclerView(recycler);

        ((ExpandableTextView) (S == null ? null : S.findViewById(R.id.event_description)))
                .setOnClickListener(new ExpandDescriptionListener(this));
        ((AppCompatImageView) (S == null ? null : S.findViewById(R.id.expand_button)))
                .setOnClickListener(new ExpandDescriptionAltListener(this));
        ((MaterialButton) (S == null ? null : S.findViewById(R.id.detailed_button)))
                .setOnClickListener(new EventOpenClickListener(this));

        ExpandableTextView description = (ExpandableTextView) (S != null
                ? S.findViewById(R.id.event_description) : null);
        // Shows the booking button only when the description is expanded
        ExpandableTextView.OnExpandListener expandListener = new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                View root = EventFragment.this.S;
                View detailedButton;
                if (root == null) {
                    detailedButton = null;
                } else {
                    detailedButton = root.findViewById(R.id.detailed_button);
                }

                View buttonRoot = EventFragment.this.S;
                detailedButton.setVisibility(((MaterialButton) (buttonRoot == null ? null
                        : buttonRoot.findViewById(R.id.detailed_button))).isEnabled() ? 0 : 8);
                View gradientRoot = EventFragment.this.S;
                View gradientView;
                if (gradientRoot == null) {
                    gradientView = null;
                } else {
                    gradientView = gradientRoot.findViewById(R.id.gradient_view);
                }

                gradientView.setVisibility(View.GONE);
                View expandRoot = EventFragment.this.S;
                View expandButton = null;
                if (expandRoot != null) {
                    expandButton = expandRoot.findViewById(R.id.expand_button);
                }

                expandButton.setVisibility(View.GONE);
            }

            @Override
            public void onCollapse(ExpandableTextView view) {
                View root = EventFragment.this.S;
                View detailedButton;
                if (root == null) {
                    detailedButton = null;
                } else {
                    detailedButton = root.findViewById(R.id.detailed_button);
                }

                // Collapsing always hides the detailed button, whatever its enabled flag, and
                // shows the gradient and expand button again.
                detailedButton.setVisibility(View.GONE);
                View gradientRoot = EventFragment.this.S;
                View gradientView;
                if (gradientRoot == null) {
                    gradientView = null;
                } else {
                    gradientView = gradientRoot.findViewById(R.id.gradient_view);
                }

                gradientView.setVisibility(View.VISIBLE);
                View expandRoot = EventFragment.this.S;
                View expandButton = null;
                if (expandRoot != null) {
                    expandButton = expandRoot.findViewById(R.id.expand_button);
                }

                expandButton.setVisibility(View.VISIBLE);
            }
        };
        description.addOnExpandListener(expandListener);
    }

    @Override
    public void onStop() {
        BasePresenter basePresenter = presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Detaching before super.onStop stops the presenter from pushing states to a stopped
        // fragment; onStart replays the state later.
        basePresenter.detachView(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing S drops the destroyed view, and showMessage then shows nothing until a new view
        // is created.
        S = null;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        }

        /** The sheet of the event with the id. */
        public static EventFragment newInstance(String eventId) {
            // A null eventId throws here instead of being stored.
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            EventFragment fragment = new EventFragment();
            // The id is stored on the new instance before it is shown, so onCreate can read it.
            fragment.eventIdProperty.setValue(fragment, eventIdDelegates[0], eventId);
            return fragment;
        }
    }
}
