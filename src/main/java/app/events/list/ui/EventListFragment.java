package app.events.list.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.a.k_2;

import com.google.android.material.snackbar.Snackbar;

import d.h.c.b.y;

import j.l.b.m_2;
import j.o.u_2;
import j.o.v_2;
import j.o.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import o.n.c.i_2;

import su.ralrotro.android.App;
import su.ralrotro.android.R;
import su.ralrotro.android.cache.base.AppDatabase;
import su.ralrotro.android.core.event.mapper.EventEntityMapperFactory;
import su.ralrotro.android.core.eventlist.EventListCacheDataSourceFactory;
import su.ralrotro.android.core.eventlist.mapper.EventListEntityMapperFactory;
import su.ralrotro.android.core.extension.view.ImageViewExtensionsKt;
import su.ralrotro.android.core.location.mapper.LocationEntityMapperFactory;
import su.ralrotro.android.core.restaurant.mapper.RestaurantEntityMapperFactory;
import su.ralrotro.android.core.tags.TagsCacheDataSourceFactory;
import su.ralrotro.android.core.tags.mapper.TagEntityMapperFactory;
import su.ralrotro.android.data.eventlist.repository.EventListRepositoryFactory;
import su.ralrotro.android.data.favorite.repository.FavoriteRepositoryFactory;
import su.ralrotro.android.data.tags.repository.TagsRepositoryFactory;
import su.ralrotro.android.data.user.repository.UserRepositoryFactory;
import app.server.config.PagedList;
import su.ralrotro.android.domain.date.mapper.DateMapperFactory;
import su.ralrotro.android.domain.event_list.interactor.EventListInteractorFactory;
import app.events.model.EventListItem;
import su.ralrotro.android.domain.favorite.interactor.FavoriteInteractorFactory;
import su.ralrotro.android.domain.navigator.model.NavigatorListQuery;
import tags.interactor.TagsInteractorFactory;
import tags.model.Tag;
import app.base.BasePresenter;
import app.ui.remote.presenter.AuthErrorHandler;
import su.ralrotro.android.presentation.event_list.EventListPresenter;
import app.ui.remote.presenter.EventUpdateTask;
import app.ui.remote.presenter.ItemsUpdatedHandler;
import su.ralrotro.android.presentation.event_list.NextPageErrorHandler;
import app.ui.remote.presenter.RemotePresenter;
import app.ui.remote.presenter.RemotePresenterFactory;
import app.events.mapper.EventsMapper;
import app.events.mapper.EventsMapperFactory;
import app.feed.state.ItemsView;
import su.ralrotro.android.remote.eventlist.EventListRemoteDataSourceFactory;
import app.eventlist.mapper.EventListMapperFactory;
import su.ralrotro.android.remote.eventlist.mapper.EventMapperFactory;
import su.ralrotro.android.remote.favorite.FavoriteRemoteDataSourceFactory;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.restaurant.list.mapper2.RestaurantListMapperFactory;
import app.restaurant.mapper.RestaurantMapperFactory;
import su.ralrotro.android.remote.tags.TagsRemoteDataSourceFactory;
import su.ralrotro.android.remote.user.UserRemoteDataSourceFactory;
import events.list.items.ListItem;
import app.event.header.EventHeaderAdapter;
import app.event.header.EventListAdapter;
import su.ralrotro.android.view.filter.ui.adapter.TagSelectionHandler;
import su.ralrotro.android.view.injection.app.AppComponentImpl;
import su.ralrotro.android.view.injection.app.BackgroundSchedulerFactory;
import su.ralrotro.android.view.injection.app.MainSchedulerFactory;
import su.ralrotro.android.view.injection.eventlist.EventDaoFactory;
import su.ralrotro.android.view.injection.eventlist.EventListDaoFactory;
import su.ralrotro.android.view.injection.eventlist.EventListServiceFactory;
import su.ralrotro.android.view.injection.eventlist.EventPageDaoFactory;
import su.ralrotro.android.view.injection.eventlist.YoutubeServiceFactory;
import su.ralrotro.android.view.injection.favorite.FavoriteServiceFactory;
import su.ralrotro.android.view.injection.restaurant.RestaurantDaoFactory;
import su.ralrotro.android.view.injection.restaurant.RestaurantLocationDaoFactory;
import su.ralrotro.android.view.injection.tags.TagsDaoFactory;
import su.ralrotro.android.view.injection.tags.TagsServiceFactory;
import su.ralrotro.android.view.injection.user.UserServiceFactory;
import app.restaurant.list.model.ListFilter;
import app.ui.video.list.YoutubeGroupAdapter;
import app.youtube.repository.YoutubeRepositoryFactory;
import app.youtube.model.YoutubeConfig;
import su.ralrotro.youtube.remote.YoutubeRemoteDataSourceFactory;
import su.ralrotro.youtube.remote.mapper.YoutubeVideoMapperFactory;
import su.ralrotro.youtube.view.injection.YoutubeConfigFactory;

import v.z;

/**
 * Fragment for the event list. It builds its presenter by hand, keeps it in the view model store
 * so it outlives the view, and forwards list, tag and paging events to it.
 */
public final class EventListFragment extends m_2 implements RemotePresenter {

    public static final int INITIAL_INDEX = 0;

    public v_2.a viewModelFactory;

    /**
     * Updates the item in the shown list at once, then switches its favorite state through the interactor.
     */
    public static final void toggleFavorite(EventListFragment fragment, EventListItem event) {
        PresenterAction.ItemsAction itemsAction;
        // The presenter is set only in X0, so a call before creation fails here with the field
        // name.
        EventListPresenter presenter = fragment.presenter;
        if (presenter == null) {
            i_2.k("presenter");
            throw null;
        }

        i_2.e(event, "event");
        PresenterAction presenterAction = presenter.state;
        // Only a loaded list can be changed in place. In any other state nothing changes on screen
        // and no favorite request is sent.
        if (!(presenterAction instanceof PresenterAction.ItemsAction)) {
            presenterAction = null;
        }
        itemsAction = (PresenterAction.ItemsAction) presenterAction;

        if (itemsAction != null) {
            PagedList items = itemsAction.items;
            // The list is rebuilt with the item's favorite state switched before the server
            // answers, so the star changes at once.
            List pagedList = EventsMapper.updateItems$default(presenter.eventsMapper, items, event, true, false, 8, null);

            // Page, hasMore, pageSize and total are copied unchanged. Paging and the counter stay
            // as they were, and only the items differ.
            PagedList itemsPagedList = new PagedList<>(pagedList, items.page, items.hasMore, items.pageSize, items.total);
            PresenterAction newState = new PresenterAction.ItemsAction(itemsPagedList, null, 2);
            // The new state is stored before it is dispatched, so a view that attaches later
            // through p1 sees the switched item too.
            presenter.state = newState;
            RemotePresenter view = presenter.view;
            if (view != null) {
                view.dispatch(newState);
            }

            c.a.w.b disposable = presenter.compositeDisposable;
            // The request runs on the background scheduler and its result is handled on the main
            // scheduler. Its handlers may touch presenter state and the view.
            c.a.c_2 single = presenter.favoriteInteractor.switchFavorite(event)
                    .i(presenter.backgroundScheduler)
                    .g(presenter.mainScheduler);
            i_2.d(single, "favoriteInteractor\n            .switchFavorite(event)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");

            // The subscription goes into the presenter's composite disposable, so disposing that
            // disposable stops any pending switch.
            c.a.a.a.N(disposable, c.a.b0.c_2.d(single, new AuthErrorHandler(presenter, event), new EventUpdateTask(presenter, event)));
        }
    }

    public w.a.a.d.b.a<ListFilter> tagsAdapter;

    public w.a.a.d.b.a<ListItem> eventsAdapter;

    public w.a.a.d.b.c.b tagsSelectionHelper;

    public w.a.a.e.a.a.a.a<ItemsView.ViewState> tagsViewStateDelegate;

    public w.a.a.e.a.a.a.a<PresenterAction> viewStateDelegate;

    public EventListPresenter presenter;

    /**
     * Builds the presenter's dependencies by hand and sets up both adapters.
     */
    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);

        // Every factory below draws on providers from this one app component. The order only
        // follows their dependencies.
        AppComponentImpl appComponent = ((AppComponentImpl) App.getComponent()).component;
        m.a.a<z> retrofitProvider = appComponent.retrofitProvider;
        EventListServiceFactory eventListServiceFactory = new EventListServiceFactory(retrofitProvider);
        EventMapperFactory eventMapperFactory = EventMapperFactory.InstanceHolder.INSTANCE;
        RestaurantMapperFactory restaurantMapperFactory = RestaurantMapperFactory.InstanceHolder.INSTANCE;
        EventListMapperFactory eventListMapperFactory = new EventListMapperFactory(eventMapperFactory, restaurantMapperFactory);
        NavigatorListQueryMapperFactory queryMapperFactory = NavigatorListQueryMapperFactory.InstanceHolder.INSTANCE;
        EventListRemoteDataSourceFactory eventListRemoteDataSourceFactory =
                new EventListRemoteDataSourceFactory(eventListServiceFactory, eventListMapperFactory, queryMapperFactory);
        m.a.a<AppDatabase> databaseProvider = appComponent.appDatabaseProvider;
        EventDaoFactory eventDaoFactory = new EventDaoFactory(databaseProvider);
        EventListDaoFactory eventListDaoFactory = new EventListDaoFactory(databaseProvider);
        EventPageDaoFactory eventPageDaoFactory = new EventPageDaoFactory(databaseProvider);
        RestaurantDaoFactory restaurantDaoFactory = new RestaurantDaoFactory(databaseProvider);
        RestaurantLocationDaoFactory restaurantLocationDaoFactory = new RestaurantLocationDaoFactory(databaseProvider);
        RestaurantEntityMapperFactory restaurantEntityMapperFactory = RestaurantEntityMapperFactory.InstanceHolder.INSTANCE;
        LocationEntityMapperFactory locationEntityMapperFactory = LocationEntityMapperFactory.InstanceHolder.INSTANCE;
        DateMapperFactory dateMapperFactory = DateMapperFactory.InstanceHolder.INSTANCE;
        EventEntityMapperFactory eventEntityMapperFactory =
                new EventEntityMapperFactory(restaurantEntityMapperFactory, locationEntityMapperFactory, dateMapperFactory);
        EventListCacheDataSourceFactory eventListCacheDataSourceFactory = EventListCacheDataSourceFactory.create(
                eventDaoFactory, eventListDaoFactory, eventPageDaoFactory, restaurantDaoFactory,
                restaurantLocationDaoFactory, EventListEntityMapperFactory.InstanceHolder.INSTANCE, eventEntityMapperFactory);
        EventListRepositoryFactory eventListRepositoryFactory =
                new EventListRepositoryFactory(eventListRemoteDataSourceFactory, eventListCacheDataSourceFactory);
        m.a.a<YoutubeConfig> youtubeConfigProvider = appComponent.youtubeConfigProvider;
        YoutubeConfigFactory youtubeConfigFactory = new YoutubeConfigFactory(youtubeConfigProvider);
        // The events, YouTube, favorites and tags services share retrofitProvider. Only the user
        // service uses baseRetrofitProvider.
        m.a.a<z> apiRetrofitProvider = appComponent.retrofitProvider;
        YoutubeServiceFactory youtubeServiceFactory = new YoutubeServiceFactory(apiRetrofitProvider);
        YoutubeVideoMapperFactory youtubeVideoMapperFactory = YoutubeVideoMapperFactory.InstanceHolder.INSTANCE;
        YoutubeRemoteDataSourceFactory youtubeRemoteDataSourceFactory =
                new YoutubeRemoteDataSourceFactory(youtubeConfigFactory, youtubeServiceFactory, youtubeVideoMapperFactory);
        YoutubeRepositoryFactory youtubeRepositoryFactory = new YoutubeRepositoryFactory(youtubeRemoteDataSourceFactory);
        EventListInteractorFactory eventListInteractorFactory =
                new EventListInteractorFactory(eventListRepositoryFactory, youtubeRepositoryFactory);
        FavoriteServiceFactory favoriteServiceFactory = new FavoriteServiceFactory(apiRetrofitProvider);
        RestaurantListMapperFactory restaurantListMapperFactory = new RestaurantListMapperFactory(restaurantMapperFactory);
        FavoriteRemoteDataSourceFactory favoriteRemoteDataSourceFactory = new FavoriteRemoteDataSourceFactory(
                favoriteServiceFactory, restaurantListMapperFactory, eventListMapperFactory, queryMapperFactory);
        FavoriteRepositoryFactory favoriteRepositoryFactory = new FavoriteRepositoryFactory(favoriteRemoteDataSourceFactory);
        m.a.a<z> baseRetrofitProvider = appComponent.baseRetrofitProvider;
        UserServiceFactory userServiceFactory = new UserServiceFactory(baseRetrofitProvider);
        UserRemoteDataSourceFactory userRemoteDataSourceFactory = new UserRemoteDataSourceFactory(userServiceFactory);
        FavoriteInteractorFactory favoriteInteractorFactory = FavoriteInteractorFactory.create(
                favoriteRepositoryFactory, new UserRepositoryFactory(userRemoteDataSourceFactory),
                appComponent.accountProvider, appComponent.sessionProvider,
                appComponent.favoritesPublisherProvider, appComponent.analyticsProvider, dateMapperFactory);
        m.a.a<z> tagsRetrofitProvider = appComponent.retrofitProvider;
        TagsServiceFactory tagsServiceFactory = new TagsServiceFactory(tagsRetrofitProvider);
        TagsRemoteDataSourceFactory tagsRemoteDataSourceFactory = new TagsRemoteDataSourceFactory(tagsServiceFactory);
        m.a.a<AppDatabase> tagsDatabaseProvider = appComponent.appDatabaseProvider;
        TagsDaoFactory tagsDaoFactory = new TagsDaoFactory(tagsDatabaseProvider);
        TagEntityMapperFactory tagEntityMapperFactory = TagEntityMapperFactory.InstanceHolder.INSTANCE;
        TagsCacheDataSourceFactory tagsCacheDataSourceFactory = new TagsCacheDataSourceFactory(tagsDaoFactory, tagEntityMapperFactory);
        TagsRepositoryFactory tagsRepositoryFactory = new TagsRepositoryFactory(tagsRemoteDataSourceFactory, tagsCacheDataSourceFactory);
        TagsInteractorFactory tagsInteractorFactory = new TagsInteractorFactory(tagsRepositoryFactory);
        m.a.a<d.f.c.a.l_2> routerProvider = appComponent.routerProvider;
        m.a.a<Resources> resourcesProvider = appComponent.resourcesProvider;
        EventsMapperFactory eventsMapperFactory = EventsMapperFactory.InstanceHolder.INSTANCE;
        BackgroundSchedulerFactory backgroundSchedulerFactory = BackgroundSchedulerFactory.InstanceHolder.INSTANCE;
        MainSchedulerFactory mainSchedulerFactory = MainSchedulerFactory.InstanceHolder.INSTANCE;
        RemotePresenterFactory presenterFactory = new RemotePresenterFactory(eventListInteractorFactory,
                favoriteInteractorFactory, tagsInteractorFactory, routerProvider, resourcesProvider,
                eventsMapperFactory, backgroundSchedulerFactory, mainSchedulerFactory);
        // The presenter class is paired with its factory, and that pair becomes the view model
        // factory used below.
        y eventListPresenterProvider = new y<>(EventListPresenter.class, presenterFactory);

        v_2.a retrofit2Provider = new w.a.a.e.b.a.a.a(eventListPresenterProvider);
        viewModelFactory = retrofit2Provider;

        // Same lookup as the view model provider: reuse the stored presenter or create one with the factory.
        w_2 viewModelStore = a0();
        String canonicalName = EventListPresenter.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<EventListPresenter> presenterClass = EventListPresenter.class;
        // The key matches the default key of the view model provider. A presenter stored under it
        // by an earlier instance of this fragment is found again, so its state survives
        // recreation.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u_2 viewModel = viewModelStore.a.get(key);
        // A stored presenter is reused without calling the factory. It is only handed to the
        // factory's hook when the factory has one.
        if (presenterClass.isInstance(viewModel)) {
            if (retrofit2Provider instanceof v_2.c_2) {
                ((v_2.c_2) retrofit2Provider).b(viewModel);
            }
        } else {
            viewModel = retrofit2Provider instanceof v_2.b
                    ? ((v_2.b) retrofit2Provider).c(key, EventListPresenter.class)
                    : retrofit2Provider.a(EventListPresenter.class);
            // When the key held an object of another type, that object is cleared once it is
            // replaced.
            u_2 previousViewModel = viewModelStore.a.put(key, viewModel);
            if (previousViewModel != null) {
                previousViewModel.c();
            }
        }
        i_2.d(viewModel, "of(this, viewModelFactory)\n            .get(EventListPresenter::class.java)");
        presenter = (EventListPresenter) viewModel;

        // Both adapters are created here rather than in r1, so they outlive the view and keep
        // their items across view recreation.
        tagsAdapter = new w.a.a.d.b.a<>(null, 1);
        tagsSelectionHelper = new w.a.a.d.b.c.c_2(tagsAdapter);
        w.a.a.d.b.a<ListFilter> adapter = tagsAdapter;
        w.a.a.d.b.c.b selectionHelper = tagsSelectionHelper;

        // Tag clicks go through the selection helper first, then to TagClickHandler.
        TagClickHandler first = new TagClickHandler();
        adapter.h(new TagSelectionHandler(selectionHelper, true, first));

        eventsAdapter = new w.a.a.d.b.a<>(null, 1);
        // Delegates are registered in order: YouTube groups, event header, then plain event rows.
        eventsAdapter.h(new YoutubeGroupAdapter(
                new ShowYoutubePlayerFunction(presenter),
                new ShareYoutubePlayerFunction(presenter)));
        // Header and row clicks use separate handler objects with types 0 and 1, but both open the
        // event.
        eventsAdapter.h(new EventHeaderAdapter(new ItemClickHandler(0, this), new FavoriteClickHandler(this)));
        eventsAdapter.h(new EventListAdapter(new ItemClickHandler(1, this), new FavoriteChangeHandler(this)));
    }

    /**
     * Shows the text in a snackbar on the view three levels above the fragment's root.
     *
     * @param message the text to show.
     */
    @Override
    public void showMessage(final String message) {
        i_2.e(message, "text");
        View view = S;
        ViewParent parent;
        ViewParent grandParent;
        ViewParent container;
        // The snackbar is anchored to the third ancestor of the root view. If the view is gone or
        // the chain is shorter, the message is dropped without a sign.
        if (view != null && (parent = view.getParent()) != null && (grandParent = parent.getParent()) != null) {
            container = grandParent.getParent();
        } else {
            container = null;
        }
        View snackbarParent = null;
        if (container instanceof View) {
            snackbarParent = (View) container;
        }
        if (snackbarParent != null) {
            // -1 is Snackbar's short duration.
            final int length = -1;
            Snackbar saveSnackbar = Snackbar
                    .j(snackbarParent, message, length);
            i_2.d(saveSnackbar, "Snackbar\n        .make(this, message, length)");
            c.a.a.a.e0(saveSnackbar, R.color.white);
            saveSnackbar.k();
        }
    }

    /**
     * Shows the new list state: stops the refresh indicator, fills the list and the counter.
     *
     * @param state the new state.
     */
    @Override
    public void dispatch(PresenterAction state) {
        i_2.e(state, "state");
        View view = S;

        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.tagged_list_swipe_to_refresh))).setRefreshing(false);
        if (state instanceof PresenterAction.ItemsAction) {
            w.a.a.d.b.a<ListItem> itemAdapter = eventsAdapter;

            itemAdapter.i(((PresenterAction.ItemsAction) state).items);
            view = S;

            TextView itemCount = (AppCompatTextView) (view == null ? null : view.findViewById(R.id.filters_counter));
            // The counter shows the server total for the filter, not the number of rows loaded so
            // far.
            itemCount.setText(String.valueOf(((PresenterAction.ItemsAction) state).items.total));
        } else if (state instanceof PresenterAction.ItemsChangedAction) {
            w.a.a.d.b.a<ListItem> itemAdapter2 = eventsAdapter;

            // ItemsChangedAction also fills the list, so the rows already shown stay visible while
            // the next page loads.
            itemAdapter2.i(((PresenterAction.ItemsChangedAction) state).items);
            view = S;

            TextView itemCount2 = (AppCompatTextView) (view == null ? null : view.findViewById(R.id.filters_counter));
            itemCount2.setText(String.valueOf(((PresenterAction.ItemsChangedAction) state).items.total));
        }

        w.a.a.e.a.a.a.a<PresenterAction> viewState2 = this.viewStateDelegate;
        if (viewState2 == null) {
            i_2.k("viewStateDelegate");
            throw null;
        }
        // The view state delegate runs last and switches which views are visible for this state's
        // class.
        viewState2.b(state);
    }

    @Override
    public void render(ItemsView.ViewState tagsState) {
        i_2.e(tagsState, "tagsState");
        w.a.a.e.a.a.a.a<ItemsView.ViewState> viewState = this.tagsViewStateDelegate;

        // Visibility is switched before the items are set. Only Loaded changes the items, so other
        // states keep the last tags.
        viewState.b(tagsState);
        if (tagsState instanceof ItemsView.ViewState.Loaded) {
            w.a.a.d.b.a<ListFilter> itemAdapter = tagsAdapter;

            Iterable<Tag> tags = ((ItemsView.ViewState.Loaded) tagsState).items;
            // 10 is only the starting capacity when the size of tags is unknown.
            ArrayList destination = new ArrayList<>(c.a.a.a.k(tags, 10));
            for (Tag item : tags) {
                destination.add(new ListFilter.TagFilter(item));
            }

            itemAdapter.i(destination);
        }
    }

    /**
     * Selects the tag that equals the given one, or passes -1 when none does.
     */
    @Override
    public void showItems(Tag tag) {
        // This counts the adapter position of the matching tag. It becomes -1 when no filter
        // matches, including when tag is null and every entry is a TagFilter.
        int eventCount = 0;
        final w.a.a.d.b.a<ListFilter> adapter = tagsAdapter;
        Iterator iterator = adapter.e.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                eventCount = -1;
                break;
            }
            Object element = iterator.next();
            ListFilter.TagFilter tagFilter = (element instanceof ListFilter.TagFilter) ? (ListFilter.TagFilter) element : null;
            // Entries that are not TagFilter compare as null, so a null tag selects the first of
            // them.
            if (i_2.a((tagFilter != null) ? tagFilter.tag : null, tag)) {
                break;
            }
            eventCount++;
        }

        w.a.a.d.b.c.b selectionHelper = tagsSelectionHelper;

        // The selection helper receives the position, or -1 when no tag matches.
        selectionHelper.a(eventCount);
    }

    /**
     * Inflates the events layout.
     */
    @Override
    public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");

        // false leaves the view for the fragment to attach to the container.
        return inflater.inflate(R.layout.fragment_events, container, false);
    }

    /**
     * Sets up both lists, the filters button, the pull to refresh and the views of every state.
     */
    @Override
    public void r1(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");

        View[] emptyViews;
        View[] emptyViews2;
        View[] errorViews;
        View[] errorViews2;
        View[] itemsViews;
        View view2 = S;

        View progressHolder = view2 == null ? null : view2.findViewById(R.id.tagged_list_empty_progress);
        i_2.d(progressHolder, "tagged_list_empty_progress");
        ImageViewExtensionsKt.startProgressAnimation$default((ImageView) progressHolder, 0, 1);
        view2 = S;

        RecyclerView tagsHolder = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.tagged_list_tags));

        tagsHolder.getContext();
        // 0 is horizontal orientation, so tags form a single row.
        tagsHolder.setLayoutManager(new LinearLayoutManager(0, false));
        w.a.a.d.b.a<ListFilter> adapter = tagsAdapter;
        tagsHolder.setAdapter(adapter);
        view2 = S;
        View filterHolder = view2 == null ? null : view2.findViewById(R.id.events_filters);
        filterHolder.setOnClickListener(new EventsClickListener(this));
        view2 = S;
        RecyclerView itemsHolder = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.tagged_list_items));

        Context context2 = itemsHolder.getContext();
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(context2);
        itemsHolder.setLayoutManager(childLayoutManager);
        // The item animator is turned off, so swapping the whole list, as the favorite switch
        // does, does not animate every row.
        itemsHolder.setItemAnimator(null);
        w.a.a.d.b.a<ListItem> adapter2 = eventsAdapter;
        itemsHolder.setAdapter(adapter2);
        i_2.d(itemsHolder, "");
        o.n.b.l_2 nextPageHandler = new NextPageHandler();
        // NextPageHandler is wired to the events list's scroll here.
        c.a.a.a.d0(itemsHolder, nextPageHandler);
        w.a.a.e.a.a.a.a viewState = new w.a.a.e.a.a.a.a();
        tagsViewStateDelegate = viewState;
        viewState = tagsViewStateDelegate;
        Class kclass = ItemsView.ViewState.Loading.class;
        emptyViews = new View[0];

        // Loading is registered with no views, so it shows none of the tag views.
        viewState.a((Class<? extends ItemsView.ViewState>) kclass, Arrays.copyOf(emptyViews, 0));

        viewState = tagsViewStateDelegate;
        kclass = ItemsView.ViewState.Loaded.class;
        emptyViews2 = new View[1];
        view2 = S;

        emptyViews2[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_tags);
        i_2.d(emptyViews2[0], "tagged_list_tags");
        viewState.a((Class<? extends ItemsView.ViewState>) kclass, Arrays.copyOf(emptyViews2, 1));
        view2 = S;

        SwipeRefreshLayout refreshHolder = view2 == null ? null : view2.findViewById(R.id.tagged_list_swipe_to_refresh);

        // Pull to refresh is only set up here. dispatch is what stops the indicator.
        refreshHolder.setOnRefreshListener(new RefreshListener(this));
        viewState = new w.a.a.e.a.a.a.a();
        viewStateDelegate = viewState;
        viewState = viewStateDelegate;
        kclass = PresenterAction.LoadingAction.class;
        emptyViews = new View[0];

        // LoadingAction is registered with no views.
        viewState.a((Class<? extends PresenterAction>) kclass, Arrays.copyOf(emptyViews, 0));

        viewState = viewStateDelegate;
        kclass = PresenterAction.IdleAction.class;
        emptyViews2 = new View[1];
        view2 = S;

        // The progress view belongs to IdleAction, not to LoadingAction.
        emptyViews2[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_empty_progress);
        i_2.d(emptyViews2[0], "tagged_list_empty_progress");
        viewState.a((Class<? extends PresenterAction>) kclass, Arrays.copyOf(emptyViews2, 1));

        viewState = viewStateDelegate;
        kclass = PresenterAction.EmptyAction.class;
        emptyViews2 = new View[1];
        view2 = S;

        emptyViews2[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_empty_items);
        i_2.d(emptyViews2[0], "tagged_list_empty_items");
        viewState.a((Class<? extends PresenterAction>) kclass, Arrays.copyOf(emptyViews2, 1));

        viewState = viewStateDelegate;
        kclass = PresenterAction.ErrorAction.class;
        errorViews = new View[1];
        view2 = S;

        errorViews[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_empty_network);
        i_2.d(errorViews[0], "tagged_list_empty_network");
        viewState.a((Class<? extends PresenterAction>) kclass, Arrays.copyOf(errorViews, 1));

        viewState = viewStateDelegate;
        kclass = PresenterAction.ItemsAction.class;
        errorViews2 = new View[1];
        view2 = S;

        errorViews2[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_items);
        i_2.d(errorViews2[0], "tagged_list_items");
        // ItemsAction and ItemsChangedAction show the same list, so loading a next page does not
        // hide the rows.
        viewState.a((Class<? extends PresenterAction>) kclass, Arrays.copyOf(errorViews2, 1));

        viewState = viewStateDelegate;
        kclass = PresenterAction.ItemsChangedAction.class;
        itemsViews = new View[1];
        view2 = S;

        itemsViews[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_items);
        i_2.d(itemsViews[0], "tagged_list_items");
        viewState.a((Class<? extends PresenterAction>) kclass, Arrays.copyOf(itemsViews, 1));
    }

    /** Attaches to the presenter and shows its last states. */
    @Override
    public void p1() {
        // Q is set before the presenter is touched, in onResume as in onPause.
        Q = true;
        EventListPresenter eventListPresenter = presenter;
        if (eventListPresenter == null) {
            i_2.k("presenter");
            throw null;
        }

        i_2.e(this, "view");

        // After attaching, the stored tags, list state and active tag are replayed, so the
        // recreated view matches the presenter.
        eventListPresenter.attachView(this);
        render(eventListPresenter.tagsState);
        dispatch(eventListPresenter.state);
        showItems(eventListPresenter.activeTag);
    }

    /** Detaches from the presenter. */
    @Override
    public void q1() {
        BasePresenter basePresenter = presenter;
        if (basePresenter == null) {
            i_2.k("presenter");
            throw null;
        }

        // Detaching in onPause means results that arrive while paused only update presenter state.
        // The next p1 replays that state.
        basePresenter.detachView(this);
        Q = true;
    }

    private final class TagClickHandler extends o.n.c.j_2 implements o.n.b.l_2 {
        public TagClickHandler() {
            super(1);
        }

        @Override
        public Object d(Object p1) {
            ListFilter.TagFilter tagFilter = (ListFilter.TagFilter) p1;
            i_2.e(tagFilter, "it");
            w.a.a.d.b.a<ListItem> itemAdapter = eventsAdapter;
            if (itemAdapter == null) {
                i_2.k("eventsAdapter");
                throw null;
            }
            // The list is cleared at once, so events for the old filter are not shown while the
            // new list loads.
            itemAdapter.i(o.k.h_2.a_4);

            EventListPresenter eventListPresenter = presenter;
            if (eventListPresenter == null) {
                i_2.k("presenter");
                throw null;
            }
            Tag tag = tagFilter.tag;

            i_2.e(tag, "tag");

            // Choosing the active tag again clears it.
            if (i_2.a(tag, eventListPresenter.activeTag)) {
                // A null tag means no filter. showItems then matches no tag when the list holds
                // only tag filters.
                tag = null;
            }

            eventListPresenter.activeTag = tag;
            ItemsView tagsView = eventListPresenter.view;

            if (tagsView != null) {
                tagsView.showItems(tag);
            }
            // The whole list is reloaded from the start for the new tag.
            eventListPresenter.loadEventList();
            return o.j_2.a;
        }
    }

    /** Loads the next page when the list is scrolled towards its end. */
    private final class NextPageHandler extends o.n.c.j_2 implements o.n.b.l_2 {

        public NextPageHandler() {
            super(1);
        }

        @Override
        public Object d(Object p1) {
            w.a.a.a.a.b direction = (w.a.a.a.a.b) p1;
            i_2.e(direction, "direction");
            // Only scrolling towards the end loads more. Other directions do nothing.
            if (direction == w.a.a.a.a.b.NEXT) {
                EventListPresenter eventListPresenter = presenter;
                if (eventListPresenter == null) {
                    i_2.k("presenter");
                    throw null;
                }

                PresenterAction state = eventListPresenter.state;
                if (!(state instanceof PresenterAction.ItemsAction)) {
                    state = null;
                }
                PresenterAction.ItemsAction itemsState = (PresenterAction.ItemsAction) state;
                PagedList itemPages;
                if (itemsState != null) {
                    itemPages = itemsState.items;
                } else {
                    itemPages = null;
                }

                // Nothing is requested unless a loaded list says hasMore. A page request already
                // running has switched the state to ItemsChangedAction, so fast scrolling cannot
                // send the same page twice.
                if (!(itemPages != null && itemPages.hasMore)) {
                    itemPages = null;
                }

                if (itemPages != null) {
                    int nextPage;
                    // The page number is one past the last loaded page. After page 2 this asks for
                    // page 3.
                    nextPage = itemPages.page + 1;

                    PresenterAction nextPageLoadingAction = new PresenterAction.ItemsChangedAction(itemPages);
                    eventListPresenter.state = nextPageLoadingAction;
                    RemotePresenter remotePresenter = eventListPresenter.view;

                    if (remotePresenter != null) {
                        remotePresenter.dispatch(nextPageLoadingAction);
                    }
                    c.a.w.b nextPageDisposable = eventListPresenter.paginationDisposable;
                    Tag tag = eventListPresenter.activeTag;

                    // The query carries only the page and the active tag id. 1014 is the bitmask
                    // of the arguments left at their defaults.
                    NavigatorListQuery navigatorListQuery = new NavigatorListQuery(nextPage, 0,
                            null, tag == null ? null : tag.getId(),
                            null, null,
                            null, null,
                            null, null,
                            1014);
                    k_2<PagedList<EventListItem>> observable = eventListPresenter.eventListInteractor
                            .getEventListItems(navigatorListQuery)
                            .u(eventListPresenter.backgroundScheduler)
                            .r(eventListPresenter.mainScheduler);
                    i_2.d(observable, "eventListInteractor\n            .getEventListItems(NavigatorListQuery(page = nextPage, tag = activeTag?.id))\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
                    // The presenter's handlers get the old pages to append to, and the prior state
                    // for errors. The subscription is kept in paginationDisposable.
                    c.a.a.a.N(nextPageDisposable,
                            c.a.b0.c_2.h(observable, new NextPageErrorHandler(eventListPresenter, state), null,
                                    new ItemsUpdatedHandler(eventListPresenter, itemPages), 2)
                    );
                }
            }
            return o.j_2.a;
        }
    }

    /**
     * Favorite clicks on event rows use this handler. It goes through toggleFavorite.
     */
    private final class FavoriteChangeHandler extends o.n.c.h_2 implements o.n.b.l_2 {

        public FavoriteChangeHandler(EventListFragment fragment) {
            super(1, fragment, EventListFragment.class, "onFavoriteClicked", "onFavoriteClicked(Lsu/ralrotro/android/domain/event_list/model/EventListItem;)V", 0);
        }

        @Override
        public Object d(Object p1) {
            EventListItem eventListItem = (EventListItem) p1;
            i_2.e(eventListItem, "p0");

            EventListFragment.toggleFavorite((EventListFragment) b_3, eventListItem);
            return o.j_2.a;
        }
    }

    /**
     * Favorite clicks on the event header use this handler. It does the same as the row handler.
     */
    private final class FavoriteClickHandler extends o.n.c.h_2 implements o.n.b.l_2 {

        public FavoriteClickHandler(EventListFragment fragment) {
            super(1, fragment, EventListFragment.class, "onFavoriteClicked", "onFavoriteClicked(Lsu/ralrotro/android/domain/event_list/model/EventListItem;)V", 0);
        }

        @Override
        public Object d(Object p1) {
            EventListItem eventListItem = (EventListItem) p1;
            i_2.e(eventListItem, "p0");
            EventListFragment.toggleFavorite((EventListFragment) b_3, eventListItem);
            return o.j_2.a;
        }
    }
}
