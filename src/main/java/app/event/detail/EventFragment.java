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

import c.a.k_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import d.h.c.b.y;

import app.client.android.common.event.EventCacheRepositoryFactory;
import app.event.mapping.EventItemMapperProvider;
import app.location.mapper.LocationMapperProvider;
import app.rating.provider.RatingEntityProvider;
import app.restaurant.mapper.RestaurantMapperFactory;
import app.util.ext.ExtensionsKt;
import app.client.android.data.deeplink.provider.DeepLinkCreatorProvider;
import app.client.android.data.event.provider.EventRepositoryFactory;
import app.client.android.data.favorite.provider.FavoriteRepositoryProvider;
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
import app.base.BasePresenter;
import app.event.EventErrorHandler;
import app.event.EventLoader;
import app.event.EventPresenter;
import app.event.EventPresenterFactory;
import app.event.OnEventLoaded;
import app.event.OnRestaurantUpdated;
import app.event.RemoteView;
import app.ui.remote.reducer.ReducerFactory;
import app.client.android.remote.event.EventRemoteRepositoryFactory;
import app.eventlist.mapper.EventDataMapperFactory;
import app.eventlist.mapper.EventListMapperFactory;
import app.favorites.impl.FavoritesRepositoryImplFactory;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.restaurant.rating.RestaurantRatingRepositoryFactory;
import app.restaurant.list.mapper2.RestaurantDataMapperFactory;
import app.restaurant.list.mapper2.RestaurantListMapperFactory;

import j.l.b.c0;
import j.l.b.m_2;
import j.l.b.p_2;
import j.o.v_2;

import o.n.c.i_2;
import o.n.c.s_2;
import o.r.g;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Bottom sheet showing one event: description, related restaurants, header card and booking
 * button. It renders whatever RemoteAction the presenter dispatches.
 */
public final class EventFragment extends BottomSheetBase implements RemoteView {

    /**
     * One property descriptor, for "eventId"; index 0 is passed when reading eventIdProperty.
     */
    public static final g<Object>[] eventIdDelegates;

    public static final EventFragment.Companion companion;

    public final o.o.a eventIdProperty = ExtensionsKt.lazyViewModel(this);
    public v_2.a viewModelFactory;
    public EventPresenter presenter;
    public w.a.a.e.a.a.a.a<RemoteView.RemoteAction> viewStateDelegate;
    public EventCardHolder eventHeaderDelegate;
    public w.a.a.d.b.a<RestaurantListItem> restaurantsAdapter;

    static {
        g[] delegates = new g[1];
        delegates[0] = new o.n.c.l_2(s_2.a(EventFragment.class), "eventId",
                "getEventId()Ljava/lang/String;");
        eventIdDelegates = delegates;
        companion = new EventFragment.Companion(null);
    }

    @Override
    public View a1(LayoutInflater layoutInflater,
            ViewGroup viewGroup, Bundle scopeProvider) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_event, viewGroup, false);
    }

    @Override
    public void X0(Bundle bundle) {
        super.X0(bundle);

        // The whole presenter graph is built by hand from the app component here, so it has to be
        // built again on every create.
        AppComponent2 component = ((AppComponent2) App.a()).component;
        FavoriteServiceProvider favoriteService = new FavoriteServiceProvider(component.retrofit);
        RestaurantDataMapperFactory restaurantDataMapper = RestaurantDataMapperFactory.InstanceHolder.INSTANCE;
        RestaurantListMapperFactory restaurantListMapper = new RestaurantListMapperFactory(restaurantDataMapper);
        EventDataMapperFactory eventDataMapper = EventDataMapperFactory.InstanceHolder.INSTANCE;
        EventListMapperFactory eventListMapper = new EventListMapperFactory(eventDataMapper, restaurantDataMapper);
        FavoriteRepositoryProvider favoriteRepository = new FavoriteRepositoryProvider(
                new FavoritesRepositoryImplFactory(favoriteService, restaurantListMapper, eventListMapper,
                        NavigatorListQueryMapperFactory.InstanceHolder.INSTANCE));
        RatingRepositoryFactory ratingRepository = new RatingRepositoryFactory(
                new RestaurantRatingRepositoryFactory(
                        new RestaurantRatingServiceProvider(component.ratingRetrofit)));
        RestaurantDateMapperFactory restaurantDateMapper = RestaurantDateMapperFactory.InstanceHolder.INSTANCE;
        FavoriteManagerFactory favoriteManager = FavoriteManagerFactory.create(
                favoriteRepository,
                ratingRepository,
                component.restaurantFavoriteObservable,
                component.restaurantFavoriteSubject,
                component.eventFavoriteObservable,
                component.eventFavoriteSubject,
                restaurantDateMapper);
        EventRemoteRepositoryFactory eventRemoteRepository = new EventRemoteRepositoryFactory(
                new EventServiceProvider(component.retrofit));
        EventCacheRepositoryFactory eventCacheRepository = EventCacheRepositoryFactory.create(
                new EventDaoProvider(component.database),
                new EventListDaoProvider(component.database),
                new RestaurantListDaoProvider(component.database),
                new TagDaoProvider(component.database),
                EventItemMapperProvider.InstanceHolder.INSTANCE,
                new RestaurantMapperFactory(
                        LocationMapperProvider.InstanceHolder.INSTANCE,
                        RatingEntityProvider.InstanceHolder.INSTANCE,
                        restaurantDateMapper),
                new EventListExtraDaoProvider(component.database));
        EventDetailsUseCase_Factory eventDetails = new EventDetailsUseCase_Factory(
                new EventRepositoryFactory(eventRemoteRepository, eventCacheRepository),
                ratingRepository,
                restaurantDataMapper,
                eventDataMapper,
                restaurantDateMapper);
        DeepLinkInteractor_Factory deepLinkInteractor = new DeepLinkInteractor_Factory(
                new DeepLinkCreatorProvider(component.appContext));
        EventPresenterFactory presenterFactory = EventPresenterFactory.create(
                component.resources,
                favoriteManager,
                eventDetails,
                deepLinkInteractor,
                ReducerFactory.InstanceHolder.INSTANCE,
                component.router,
                IoSchedulerFactory.InstanceHolder.INSTANCE,
                MainThreadSchedulerFactory.InstanceHolder.INSTANCE);
        // The presenter is obtained through a view-model provider, so a recreated fragment gets
        // the same presenter and its state back.
        y presenterProviders = new y<>(EventPresenter.class, presenterFactory);
        w.a.a.e.b.a.a.a factory = new w.a.a.e.b.a.a.a(presenterProviders);

        viewModelFactory = factory;
        EventPresenter eventPresenter = (EventPresenter) j.h.b.f_2
                .H(this, factory)
                .a(EventPresenter.class);
        presenter = eventPresenter;

        // Reading the event id here requires the fragment arguments to be set already.
        String eventId = (String) eventIdProperty.b(this, eventIdDelegates[0]);
        // The event is only requested while the presenter is still in its initial state
        if (!i_2.a(eventPresenter.state, RemoteView.RemoteAction.LoadingAction.INSTANCE)) {
            // This comparison's result is discarded, so nothing happens for any state other than
            // Loading.
            i_2.a(eventPresenter.state, RemoteView.RemoteAction.EmptyAction.INSTANCE);
        } else {
            // The state moves to Idle before any subscription, so a second create with the same
            // presenter skips the load branch.
            RemoteView.RemoteAction.IdleAction progressState =
                    (RemoteView.RemoteAction.IdleAction) (eventPresenter.state = RemoteView.RemoteAction.IdleAction.INSTANCE);
            RemoteView view = eventPresenter.view;
            if (view != null) {
                view.dispatch(progressState);
            }
            c.a.w.b disposables = eventPresenter.disposables;
            // Cache is emitted before remote, so a cached event can show first and the network
            // result then replaces it.
            k_2 events = k_2.p(SourceType.CACHE, SourceType.REMOTE)
                    .j(new EventLoader(eventPresenter, eventId))
                    .u(eventPresenter.backgroundScheduler)
                    .r(eventPresenter.mainScheduler);
            c.a.a.a.N(disposables, c.a.b0.c_2.h(events, new EventErrorHandler(eventPresenter), null,
                    new OnEventLoaded(eventPresenter), 2));
        }

        w.a.a.d.b.a adapter = new w.a.a.d.b.a(null, 1);
        restaurantsAdapter = adapter;

        // Opens a restaurant sheet for a tapped list item. It opens nothing when the fragment has
        // no activity, or when a sheet with that tag is already shown, so quick double taps give
        // one sheet.
        final class RestaurantSheetFunction extends o.n.c.h_2 implements o.n.b.l_2 {
            @Override
            public Object d(Object o1) {
                RestaurantListItem item = (RestaurantListItem) o1;
                m_2 fragment = (EventFragment) this.b_3;
                p_2 activity = fragment.r0();
                c0 fragmentManager = null;
                if (activity != null) {
                    c0 manager = activity.o();
                    if (manager != null && manager.I("RestaurantBottomSheetFragment") == null) {
                        fragmentManager = manager;
                    }
                }
                if (fragmentManager != null) {
                    RestaurantFragment.companion.newInstance(item.restaurantItem.id)
                            .X1(fragmentManager, "RestaurantBottomSheetFragment");
                }
                return o.j_2.a;
            }

            public RestaurantSheetFunction(EventFragment fragment) {
                super(1, fragment, EventFragment.class, "showRestaurantFragment",
                        "showRestaurantFragment(Lsu/ralrotro/android/domain/restaurant_map/model/RestaurantListItem;)V", 0);
            }
        }

        RestaurantSheetFunction sheetFunction = new RestaurantSheetFunction(this);
        // The presenter was assigned a few lines above, so this check does not fail in the normal
        // flow.
        EventPresenter favoritePresenter = this.presenter;
        if (favoritePresenter == null) {
            i_2.k("presenter");
            throw null;
        }
        RestaurantFavoriteSwitchFunction favoriteSwitchFunction = new RestaurantFavoriteSwitchFunction(favoritePresenter);
        // Adapter callbacks: a tap opens the restaurant sheet, and the favorite switch goes to the
        // presenter.
        adapter.h(new RestaurantAdapter(sheetFunction, favoriteSwitchFunction, true));
    }

    @Override
    public void showMessage(String text) {
        // The snackbar is anchored three parents above the fragment view, the bottom sheet's
        // container. No message is shown when that ancestor is missing or is not a View.
        View view = S;
        Object anchorParent;
        if (view != null && view.getParent() != null && view.getParent().getParent() != null) {
            ViewParent parent = view.getParent().getParent().getParent();
            anchorParent = parent;
        } else {
            anchorParent = null;
        }

        View anchor = anchorParent instanceof View ? (View) anchorParent : null;
        if (anchor != null) {
            Snackbar snackbar = Snackbar.make(anchor, text, -1);
            c.a.a.a.e0(snackbar, R.color.white);
            snackbar.k();
        }
    }

    @Override
    public void dispatch(RemoteView.RemoteAction state) {
        // Only valid between onViewCreated and view teardown, because the delegate is created in
        // r1.
        w.a.a.e.a.a.a.a<RemoteView.RemoteAction> stateDelegate = viewStateDelegate;
        if (stateDelegate == null) {
            i_2.k("viewStateDelegate");
            throw null;
        }

        // The delegate toggles view groups for the state first, then event data fills the views.
        stateDelegate.b(state);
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
            // 0 means VISIBLE and 8 means GONE. The list is hidden when the event has no
            // restaurants.
            int visibility = !event.restaurants.isEmpty() ? 0 : 8;
            view.setVisibility(visibility);
            w.a.a.d.b.a<RestaurantListItem> adapter = restaurantsAdapter;
            if (adapter == null) {
                i_2.k("restaurantsAdapter");
                throw null;
            }

            adapter.i(event.restaurants);

            ((MaterialButton) (S == null ? null : S.findViewById(R.id.detailed_button)))
                    .setEnabled(event.item.bookingLink.length() > 0);
            EventCardHolder holder = eventHeaderDelegate;
            if (holder == null) {
                i_2.k("eventHeaderDelegate");
                throw null;
            }

            holder.setFavorite(event.item.favorite);

            View view2;
            if (S == null) {
                view2 = null;
            } else {
                view2 = S.findViewById(R.id.action_share);
            }

            view2.setVisibility(0);
            holder = eventHeaderDelegate;
            if (holder == null) {
                i_2.k("eventHeaderDelegate");
                throw null;
            }

            holder.setTitle(event.item.title);
            holder = eventHeaderDelegate;
            if (holder == null) {
                i_2.k("eventHeaderDelegate");
                throw null;
            }

            RestaurantListItem firstRestaurant = (RestaurantListItem) o.k.f_2.f(event.restaurants);
            // The place is null when there are no restaurants and an empty string otherwise.
            holder.setPlace(firstRestaurant == null ? null : "");
            holder = eventHeaderDelegate;
            if (holder == null) {
                i_2.k("eventHeaderDelegate");
                throw null;
            }

            // The header falls back to an empty image URL when there is no first image or it has
            // no URL.
            String image = "";
            Media media = (Media) o.k.f_2.f(event.item.images);
            if (media != null) {
                String imageUrl = media.getImage();
                if (imageUrl != null) {
                    image = imageUrl;
                }
            }
            holder.setImage(image);
            holder = eventHeaderDelegate;
            if (holder == null) {
                i_2.k("eventHeaderDelegate");
                throw null;
            }
            holder.setSchedule(event.item.smallSchedule);
            holder = eventHeaderDelegate;
            if (holder == null) {
                i_2.k("eventHeaderDelegate");
                throw null;
            }
            // Favorite is set again after the other header fields.
            holder.setFavorite(event.item.favorite);
        }
    }

    @Override
    public void p1() {
        super.p1();
        EventPresenter presenter = this.presenter;
        if (presenter == null) {
            i_2.k("presenter");
            throw null;
        }

        // Attaching and then replaying the current state restores the UI after the view is
        // recreated.
        presenter.attachView(this);
        dispatch(presenter.state);
        c.a.w.b disposables = presenter.disposables;
        // Favorite changes made elsewhere update the list while the fragment is started.
        k_2 favoriteUpdates = presenter.favoriteInteractor.restaurantFavoriteSwitches.r(presenter.mainScheduler);
        c.a.a.a.N(disposables, c.a.b0.c_2.h(favoriteUpdates, null, null, new OnRestaurantUpdated(presenter), 3));
    }

    @Override
    public void r1(View view, Bundle bundle) {
        View root = S;
        View progressView;
        if (root == null) {
            progressView = null;
        } else {
            progressView = root.findViewById(R.id.event_empty_progress);
        }

        ExtensionsKt.loadImage((ImageView) progressView, 0, 1);
        (viewStateDelegate = new w.a.a.e.a.a.a.a<>()).a(RemoteView.RemoteAction.LoadingAction.class, new View[0]);

        w.a.a.e.a.a.a.a<RemoteView.RemoteAction> stateDelegate = viewStateDelegate;
        if (stateDelegate == null) {
            i_2.k("viewStateDelegate");
            throw null;
        }
        View loadingView;
        if (S == null) {
            loadingView = null;
        } else {
            loadingView = S.findViewById(R.id.event_empty_progress);
        }
        stateDelegate.a(RemoteView.RemoteAction.IdleAction.class, new View[]{loadingView});

        stateDelegate = viewStateDelegate;
        if (stateDelegate == null) {
            i_2.k("viewStateDelegate");
            throw null;
        }
        View networkView;
        if (S == null) {
            networkView = null;
        } else {
            networkView = S.findViewById(R.id.event_empty_network);
        }
        stateDelegate.a(RemoteView.RemoteAction.EmptyAction.class, new View[]{networkView});

        stateDelegate = viewStateDelegate;
        if (stateDelegate == null) {
            i_2.k("viewStateDelegate");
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
        stateDelegate.a(RemoteView.RemoteAction.EventAction.class,
                new View[]{descriptionView, restaurantsView, descriptionContainer, buttonsView});

        View headerView;
        if (S == null) {
            headerView = null;
        } else {
            headerView = S.findViewById(R.id.event_header);
        }
        EventPresenter favoritePresenter = this.presenter;
        if (favoritePresenter == null) {
            i_2.k("presenter");
            throw null;
        }
        // The header card is built from the included header view; its favorite toggle goes to the
        // presenter.
        EventCardHolder holder = new EventCardHolder(headerView, false, new EventFavoriteSwitchFunction(favoritePresenter));
        eventHeaderDelegate = holder;
        EventPresenter sharePresenter = this.presenter;
        if (sharePresenter == null) {
            i_2.k("presenter");
            throw null;
        }
        holder.share = new ShareFunction(sharePresenter);
        View cardView = holder.cardView;
        View shareView;
        if (cardView == null) {
            shareView = null;
        } else {
            shareView = cardView.findViewById(R.id.action_share);
        }

        // Share starts visible and is made visible again on every EventAction.
        shareView.setVisibility(0);

        RecyclerView recycler = (RecyclerView) (S == null ? null : S.findViewById(R.id.relatedRestaurantsRecycler));
        w.a.a.d.b.a<RestaurantListItem> adapter = restaurantsAdapter;
        if (adapter == null) {
            i_2.k("restaurantsAdapter");
            throw null;
        }
        recycler.setAdapter(adapter);
        // 0 means HORIZONTAL, not reversed. The snap helper attached next aligns items as the list
        // scrolls.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
        new j.q.b.p_2().a(recycler);

        ((ExpandableTextView) (S == null ? null : S.findViewById(R.id.event_description)))
                .setOnClickListener(new DescriptionClickListener(this));
        ((AppCompatImageView) (S == null ? null : S.findViewById(R.id.expand_button)))
                .setOnClickListener(new ExpandClickListener(this));
        ((MaterialButton) (S == null ? null : S.findViewById(R.id.detailed_button)))
                .setOnClickListener(new DetailedClickListener(this));

        ExpandableTextView description = (ExpandableTextView) (S != null
                ? S.findViewById(R.id.event_description) : null);
        // Shows the booking button only when the description is expanded
        ExpandableTextView.a expandListener = new ExpandableTextView.a() {
            @Override
            public void a(ExpandableTextView view) {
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

                gradientView.setVisibility(8);
                View expandRoot = EventFragment.this.S;
                View expandButton = null;
                if (expandRoot != null) {
                    expandButton = expandRoot.findViewById(R.id.expand_button);
                }

                expandButton.setVisibility(8);
            }

            @Override
            public void b(ExpandableTextView view) {
                View root = EventFragment.this.S;
                View detailedButton;
                if (root == null) {
                    detailedButton = null;
                } else {
                    detailedButton = root.findViewById(R.id.detailed_button);
                }

                detailedButton.setVisibility(8);
                View gradientRoot = EventFragment.this.S;
                View gradientView;
                if (gradientRoot == null) {
                    gradientView = null;
                } else {
                    gradientView = gradientRoot.findViewById(R.id.gradient_view);
                }

                gradientView.setVisibility(0);
                View expandRoot = EventFragment.this.S;
                View expandButton = null;
                if (expandRoot != null) {
                    expandButton = expandRoot.findViewById(R.id.expand_button);
                }

                expandButton.setVisibility(0);
            }
        };
        description.a_4.add(expandListener);
    }

    @Override
    public void q1() {
        BasePresenter basePresenter = presenter;
        if (basePresenter == null) {
            i_2.k("presenter");
            throw null;
        }

        // Detaching before super stops the presenter from dispatching into a view that is being
        // torn down.
        basePresenter.detachView(this);
        super.q1();
    }

    public static final class Companion {
        public Companion(o.n.c.f_2 defaultConstructorMarker) {
        }
    }
}
