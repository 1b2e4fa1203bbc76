/*
 * Shows a paged list of events under a horizontal row of tag filters, with its state held by an
 * EventDetailPresenter that the view model store keeps across fragment recreation. onCreate builds
 * the presenter factory by hand and creates both adapters. onViewCreated binds the views to those
 * adapters and to two ViewStateManagers, and onStart attaches the fragment to the presenter and
 * replays its tag state, list state and active tag. While attached, the presenter calls back into
 * dispatch, render and showItems, and the nested handlers turn tag clicks, favourite clicks and
 * scrolling to the end into presenter state changes and interactor calls. Every view lookup goes
 * through S, which onViewCreated sets and onDestroyView clears.
 */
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

import io.reactivex.Observable;

import com.google.android.material.snackbar.Snackbar;

import com.google.common.collect.ImmutableMap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.ui.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.App;
import su.ralrotro.android.R;
import su.ralrotro.android.cache.base.AppDatabase;
import tags.interactor.TagsInteractorFactory;
import app.eventlist.mapper.EventListMapperFactory;
import app.navigator.list.NavigatorListQueryMapperFactory;
import app.restaurant.list.mapper2.RestaurantListMapperFactory;
import app.restaurant.mapper.RestaurantMapperFactory;
import app.youtube.repository.YoutubeRepositoryFactory;
import app.youtube.model.YoutubeConfig;
import retrofit2.Retrofit;
import app.util.ext.ExtensionsKt;
import app.server.config.PagedList;
import app.events.model.EventListItem;
import app.content.model.ContentPage;
import tags.model.Tag;
import app.base.BasePresenter;
import app.ui.remote.presenter.AuthErrorHandler;
import app.ui.remote.presenter.EventDetailPresenter;
import app.ui.remote.presenter.EventUpdateTask;
import app.ui.remote.presenter.ItemsUpdatedHandler;
import app.ui.remote.presenter.NetworkErrorHandler;
import app.ui.remote.presenter.RemotePresenter;
import app.ui.remote.presenter.RemotePresenterFactory;
import app.events.mapper.EventsMapper;
import app.events.mapper.EventsMapperFactory;
import app.feed.state.ItemsView;
import events.list.items.ListItem;
import app.event.header.EventHeaderAdapter;
import app.event.header.EventListAdapter;
import app.tags.adapter.SelectedTagDelegate;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.restaurant.list.model.ListFilter;
import app.events.domain.EventListUseCase;
import app.favorite.manager.FavoriteManager;
import app.recycler.ItemAdapter;
import app.recycler.selection.SelectionTracker;
import app.recycler.selection.SingleSelectionTracker;
import app.ui.state.ViewStateManager;
import su.ralrotro.android.core.extension.view.Direction;
import su.ralrotro.android.core.extension.view.RecyclerViewExtensionsKt;
import su.ralrotro.android.core.extension.view.SnackbarExtensionsKt;
import tags.interactor.TagsInteractor;
import app.ui.video.list.YoutubeGroupAdapter;


public final class EventListFragment extends Fragment implements RemotePresenter {

    public static final int INITIAL_INDEX = 0;

    /**
     * Set in onCreate to the factory that the ViewModelProvider uses to build the presenter when
     * its store holds none yet.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Updates the item in the shown list at once, then switches its favorite state through the interactor.
     */
    public static final void toggleFavorite(EventListFragment fragment, EventListItem event) {
        PresenterAction.ItemsAction itemsAction;
        // The presenter is set only in onCreate, so a call before creation fails here with the field
        // name.
        EventDetailPresenter presenter = fragment.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        Intrinsics.checkNotNullParameter(event, "event");
        // Only an ItemsAction state is acted on. In any other state, including ItemsChangedAction
        // while a next page loads, the click changes neither the list nor the favourite.
        PresenterAction presenterAction = presenter.state;
        if (!(presenterAction instanceof PresenterAction.ItemsAction)) {
            presenterAction = null;
        }
        itemsAction = (PresenterAction.ItemsAction) presenterAction;

        if (itemsAction != null) {
            PagedList items = itemsAction.items;
            // The mapper returns the current items with this event updated, so the row changes
            // before the interactor call below has answered.
            List pagedList = EventsMapper.updateItems$default(presenter.eventsMapper, items, event, true, false, 8, null);

            // The rebuilt PagedList keeps the old page, hasNext, hasPrev and total, so
            // NextPageHandler continues from the same page after the switch.
            PagedList itemsPagedList = new PagedList<>(pagedList, items.page, items.hasNext, items.hasPrev, items.total);
            PresenterAction newState = new PresenterAction.ItemsAction(itemsPagedList, null, 2);
            // The new state is stored before it is dispatched, so a view that attaches later
            // through onStart sees the switched item too.
            presenter.state = newState;
            RemotePresenter view = presenter.view;
            if (view != null) {
                view.dispatch(newState);
            }

            io.reactivex.disposables.CompositeDisposable disposable = presenter.compositeDisposable;
            // The call runs on the background scheduler and reports on the main scheduler. It is
            // added to the presenter's compositeDisposable, so it belongs to the presenter rather
            // than to this fragment's view.
            io.reactivex.Completable single = presenter.favoriteInteractor.favoriteEvent(event)
                    .subscribeOn(presenter.backgroundScheduler)
                    .observeOn(presenter.mainScheduler);
            Intrinsics.checkNotNullExpressionValue(single, "favoriteInteractor\n            .switchFavorite(event)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");

            // subscribeBy hands an error to AuthErrorHandler and completion to EventUpdateTask,
            // both built with the presenter and the same event.
            disposable.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new AuthErrorHandler(presenter, event), new EventUpdateTask(presenter, event)));
        }
    }

    /**
     * Holds the tag filters. It is created once in onCreate and attached to each new tags
     * RecyclerView, so its items outlive the view.
     */
    public ItemAdapter<ListFilter> tagsAdapter;

    /**
     * Holds the event rows, drawn through the video group, header and list delegates added in
     * onCreate. dispatch replaces its items on ItemsAction and ItemsChangedAction, and a tag click
     * empties it.
     */
    public ItemAdapter<ListItem> eventsAdapter;

    /**
     * Single selection over positions in tagsAdapter. showItems selects by index, or -1 when the
     * tag is not among the filters.
     */
    public SelectionTracker tagsSelectionHelper;

    /**
     * Rebuilt in each onViewCreated. render passes every tag state to it to switch the tags row.
     */
    public ViewStateManager<ItemsView.ViewState> tagsViewStateDelegate;

    /**
     * Rebuilt in each onViewCreated with the views for each PresenterAction class. dispatch throws
     * while it is still null, so dispatch needs onViewCreated to have run.
     */
    public ViewStateManager<PresenterAction> viewStateDelegate;

    /**
     * Taken from the view model store in onCreate. onStart, onStop and the click and scroll
     * handlers all read it and throw while it is null.
     */
    public EventDetailPresenter presenter;

    /** The fragment's view while it has one. */
    public View S;

    /**
     * Builds the presenter's dependencies by hand and sets up both adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent2 appComponent = (AppComponent2) App.getComponent();
        // The event list, favourites and tags come from a feature component of the app component.
        AppComponent2.FeatureComponent featureComponent = new AppComponent2.FeatureComponent(appComponent);
        javax.inject.Provider<EventListUseCase> eventListInteractorFactory = featureComponent.eventListUseCase;
        javax.inject.Provider<FavoriteManager> favoriteInteractorFactory = featureComponent.favoriteManager;
        javax.inject.Provider<TagsInteractor> tagsInteractorFactory = featureComponent.tagsInteractor;
        javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider = appComponent.router;
        javax.inject.Provider<Resources> resourcesProvider = appComponent.resourcesProvider;
        EventsMapperFactory eventsMapperFactory = EventsMapperFactory.Holder.INSTANCE;
        IoSchedulerFactory backgroundSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        RemotePresenterFactory presenterFactory = new RemotePresenterFactory(eventListInteractorFactory,
                favoriteInteractorFactory, tagsInteractorFactory, routerProvider, resourcesProvider,
                eventsMapperFactory, backgroundSchedulerFactory, mainSchedulerFactory);
        // The map is keyed by EventDetailPresenter's class, which is the class asked of the
        // ViewModelProvider below.
        ImmutableMap eventListPresenterProvider = ImmutableMap.of(EventDetailPresenter.class, presenterFactory);

        ViewModelProvider.Factory retrofit2Provider = new ViewModelFactory(eventListPresenterProvider);
        viewModelFactory = retrofit2Provider;

        // The view model provider reuses the presenter stored under the class's default key by an
        // earlier instance of this fragment, so its state survives recreation, or creates one with
        // the factory.
        ViewModel viewModel = new ViewModelProvider(this, retrofit2Provider).get(EventDetailPresenter.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(EventListPresenter::class.java)");
        // This one instance is also bound into the video callbacks below and is read by every
        // handler.
        presenter = (EventDetailPresenter) viewModel;

        // Both adapters are created here rather than in onViewCreated, so they outlive the view and keep
        // their items across view recreation.
        tagsAdapter = new ItemAdapter<>(null, 1);
        // The tracker is built over tagsAdapter, so the indexes that showItems passes to select
        // are positions in that adapter.
        tagsSelectionHelper = new SingleSelectionTracker(tagsAdapter);
        ItemAdapter<ListFilter> adapter = tagsAdapter;
        SelectionTracker selectionHelper = tagsSelectionHelper;

        TagClickHandler first = new TagClickHandler();
        // Tag rows take their selected look from the tracker, and a click runs TagClickHandler.
        adapter.addDelegate(new SelectedTagDelegate(selectionHelper, true, first));

        eventsAdapter = new ItemAdapter<>(null, 1);
        // Video groups call this presenter instance's showYoutubePlayer and shareYoutubePlayer
        // through bound references.
        eventsAdapter.addDelegate(new YoutubeGroupAdapter(
                new ShowYoutubePlayerFunction(presenter),
                new ShareYoutubePlayerFunction(presenter)));
        // Header and list rows both open event details through ItemClickHandler, with types 0 and
        // 1. Both switch favourites through toggleFavorite.
        eventsAdapter.addDelegate(new EventHeaderAdapter(new ItemClickHandler(0, this), new FavoriteClickHandler(this)));
        eventsAdapter.addDelegate(new EventListAdapter(new ItemClickHandler(1, this), new FavoriteChangeHandler(this)));
    }

    /**
     * Shows the text in a snackbar on the view three levels above the fragment's root.
     *
     * @param message the text to show.
     */
    @Override
    public void showMessage(final String message) {
        Intrinsics.checkNotNullParameter(message, "text");
        View view = S;
        ViewParent parent;
        ViewParent grandParent;
        ViewParent container;
        // With no view, as before onViewCreated or after onDestroyView, or with any missing parent
        // in the chain, container stays null and the message is dropped.
        if (view != null && (parent = view.getParent()) != null && (grandParent = parent.getParent()) != null) {
            container = grandParent.getParent();
        } else {
            container = null;
        }
        View snackbarParent = null;
        // A parent that is not a View, as at the top of a hierarchy, also drops the message.
        if (container instanceof View) {
            snackbarParent = (View) container;
        }
        if (snackbarParent != null) {
            // -1 is Snackbar's short display length.
            final int length = -1;
            Snackbar saveSnackbar = Snackbar
                    .make(snackbarParent, message, length);
            Intrinsics.checkNotNullExpressionValue(saveSnackbar, "Snackbar\n        .make(this, message, length)");
            SnackbarExtensionsKt.setTextColor(saveSnackbar, R.color.white);
            saveSnackbar.show();
        }
    }

    /**
     * Shows the new list state: stops the refresh indicator, fills the list and the counter.
     *
     * @param state the new state.
     */
    @Override
    public void dispatch(PresenterAction state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Every state stops the pull-to-refresh spinner, including a new LoadingAction. The lookup
        // needs S to be set, and this fragment is attached to the presenter only between onStart
        // and onStop, which lies inside the view's life.
        View view = S;

        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.tagged_list_swipe_to_refresh))).setRefreshing(false);
        // ItemsAction and ItemsChangedAction both refill the adapter and the counter. Any other
        // state only changes which views show, and the adapter keeps its last items.
        if (state instanceof PresenterAction.ItemsAction) {
            ItemAdapter<ListItem> itemAdapter = eventsAdapter;

            itemAdapter.setItems(((PresenterAction.ItemsAction) state).items);
            view = S;

            TextView itemCount = (AppCompatTextView) (view == null ? null : view.findViewById(R.id.filters_counter));
            // The counter shows the total of the paged list, not the number of rows loaded: with
            // 20 rows loaded out of a total of 57 it reads "57".
            itemCount.setText(String.valueOf(((PresenterAction.ItemsAction) state).items.total));
        } else if (state instanceof PresenterAction.ItemsChangedAction) {
            ItemAdapter<ListItem> itemAdapter2 = eventsAdapter;

            itemAdapter2.setItems(((PresenterAction.ItemsChangedAction) state).items);
            view = S;

            TextView itemCount2 = (AppCompatTextView) (view == null ? null : view.findViewById(R.id.filters_counter));
            itemCount2.setText(String.valueOf(((PresenterAction.ItemsChangedAction) state).items.total));
        }

        ViewStateManager<PresenterAction> viewState2 = this.viewStateDelegate;
        if (viewState2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
            throw null;
        }
        // updateVisibility shows the views bound in onViewCreated to this state's class.
        viewState2.updateVisibility(state);
    }

    @Override
    public void render(ItemsView.ViewState tagsState) {
        Intrinsics.checkNotNullParameter(tagsState, "tagsState");
        ViewStateManager<ItemsView.ViewState> viewState = this.tagsViewStateDelegate;

        // Visibility is switched for every tag state, before the items are touched.
        viewState.updateVisibility(tagsState);
        // Only Loaded replaces the filters. In any other state the adapter keeps the filters from
        // the last Loaded.
        if (tagsState instanceof ItemsView.ViewState.Loaded) {
            ItemAdapter<ListFilter> itemAdapter = tagsAdapter;

            Iterable<Tag> tags = ((ItemsView.ViewState.Loaded) tagsState).items;
            // Each Tag becomes one TagFilter, in the same order. The list is sized to the tags
            // when they form a Collection, and to 10 otherwise.
            ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tags, 10));
            for (Tag item : tags) {
                destination.add(new ListFilter.TagFilter(item));
            }

            itemAdapter.setItems(destination);
        }
    }

    /**
     * Selects the tag that equals the given one, or passes -1 when none does.
     */
    @Override
    public void showItems(Tag tag) {
        // eventCount ends as the index of the matching filter in tagsAdapter, or as -1.
        int eventCount = 0;
        final ItemAdapter<ListFilter> adapter = tagsAdapter;
        Iterator iterator = adapter.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                eventCount = -1;
                break;
            }
            Object element = iterator.next();
            ListFilter.TagFilter tagFilter = (element instanceof ListFilter.TagFilter) ? (ListFilter.TagFilter) element : null;
            // areEqual compares with equals and accepts null. render fills the adapter with
            // TagFilters only, so a null tag matches none and gives -1. With filters A, B, C and
            // tag B, index 1 is selected.
            if (Intrinsics.areEqual((tagFilter != null) ? tagFilter.tag : null, tag)) {
                break;
            }
            eventCount++;
        }

        SelectionTracker selectionHelper = tagsSelectionHelper;

        selectionHelper.select(eventCount);
    }

    /**
     * Inflates the events layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_events, container, false);
    }

    /**
     * Sets up both lists, the filters button, the pull to refresh and the views of every state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // S is set first because every lookup below reads the view through it.
        S = view;
        Intrinsics.checkNotNullParameter(view, "view");

        View[] emptyViews;
        View[] emptyViews2;
        View[] errorViews;
        View[] errorViews2;
        View[] itemsViews;
        View view2 = S;

        View progressHolder = view2 == null ? null : view2.findViewById(R.id.tagged_list_empty_progress);
        Intrinsics.checkNotNullExpressionValue(progressHolder, "tagged_list_empty_progress");
        // The progress image is started here, once per view. IdleAction shows it, as bound below.
        ExtensionsKt.loop((ImageView) progressHolder, 0, 1);
        view2 = S;

        RecyclerView tagsHolder = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.tagged_list_tags));

        tagsHolder.getContext();
        // Orientation 0 is horizontal and not reversed, so the filters scroll sideways.
        tagsHolder.setLayoutManager(new LinearLayoutManager(tagsHolder.getContext(), 0, false));
        ItemAdapter<ListFilter> adapter = tagsAdapter;
        // The adapter from onCreate is reused, so filters loaded before the view was recreated
        // stay in it.
        tagsHolder.setAdapter(adapter);
        view2 = S;
        View filterHolder = view2 == null ? null : view2.findViewById(R.id.events_filters);
        // The filters button gets an EventsClickListener that holds this fragment.
        filterHolder.setOnClickListener(new EventsClickListener(this));
        view2 = S;
        RecyclerView itemsHolder = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.tagged_list_items));

        Context context2 = itemsHolder.getContext();
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(context2);
        itemsHolder.setLayoutManager(childLayoutManager);
        // With no item animator, replacing rows through setItems runs no change animations.
        itemsHolder.setItemAnimator(null);
        ItemAdapter<ListItem> adapter2 = eventsAdapter;
        itemsHolder.setAdapter(adapter2);
        Intrinsics.checkNotNullExpressionValue(itemsHolder, "");
        kotlin.jvm.functions.Function1 nextPageHandler = new NextPageHandler();
        // The handler gets a Direction when the list is scrolled to an end. Only NEXT loads
        // anything.
        RecyclerViewExtensionsKt.onScrolledToEnd(itemsHolder, nextPageHandler);
        // New managers are made for each view because bindViews holds views of this layout, and a
        // recreated layout has new ones.
        ViewStateManager viewState = new ViewStateManager();
        tagsViewStateDelegate = viewState;
        viewState = tagsViewStateDelegate;
        Class kclass = ItemsView.ViewState.Loading.class;
        emptyViews = new View[0];

        // Loading is bound to no views, so only Loaded owns the tags row.
        viewState.bindViews((Class<? extends ItemsView.ViewState>) kclass, Arrays.copyOf(emptyViews, 0));

        viewState = tagsViewStateDelegate;
        kclass = ItemsView.ViewState.Loaded.class;
        emptyViews2 = new View[1];
        view2 = S;

        emptyViews2[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_tags);
        Intrinsics.checkNotNullExpressionValue(emptyViews2[0], "tagged_list_tags");
        viewState.bindViews((Class<? extends ItemsView.ViewState>) kclass, Arrays.copyOf(emptyViews2, 1));
        view2 = S;

        SwipeRefreshLayout refreshHolder = view2 == null ? null : view2.findViewById(R.id.tagged_list_swipe_to_refresh);

        // RefreshListener starts the reload, and the next dispatch stops the spinner.
        refreshHolder.setOnRefreshListener(new RefreshListener(this));
        viewState = new ViewStateManager();
        viewStateDelegate = viewState;
        viewState = viewStateDelegate;
        kclass = PresenterAction.LoadingAction.class;
        emptyViews = new View[0];

        // LoadingAction likewise owns no views.
        viewState.bindViews((Class<? extends PresenterAction>) kclass, Arrays.copyOf(emptyViews, 0));

        viewState = viewStateDelegate;
        kclass = PresenterAction.IdleAction.class;
        emptyViews2 = new View[1];
        view2 = S;

        emptyViews2[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_empty_progress);
        Intrinsics.checkNotNullExpressionValue(emptyViews2[0], "tagged_list_empty_progress");
        // IdleAction shows the looping progress image started above.
        viewState.bindViews((Class<? extends PresenterAction>) kclass, Arrays.copyOf(emptyViews2, 1));

        viewState = viewStateDelegate;
        kclass = PresenterAction.EmptyAction.class;
        emptyViews2 = new View[1];
        view2 = S;

        emptyViews2[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_empty_items);
        Intrinsics.checkNotNullExpressionValue(emptyViews2[0], "tagged_list_empty_items");
        // EmptyAction shows the empty-list placeholder.
        viewState.bindViews((Class<? extends PresenterAction>) kclass, Arrays.copyOf(emptyViews2, 1));

        viewState = viewStateDelegate;
        kclass = PresenterAction.ErrorAction.class;
        errorViews = new View[1];
        view2 = S;

        errorViews[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_empty_network);
        Intrinsics.checkNotNullExpressionValue(errorViews[0], "tagged_list_empty_network");
        // ErrorAction shows the network placeholder.
        viewState.bindViews((Class<? extends PresenterAction>) kclass, Arrays.copyOf(errorViews, 1));

        viewState = viewStateDelegate;
        kclass = PresenterAction.ItemsAction.class;
        errorViews2 = new View[1];
        view2 = S;

        errorViews2[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_items);
        Intrinsics.checkNotNullExpressionValue(errorViews2[0], "tagged_list_items");
        // ItemsAction and ItemsChangedAction both own the list, so the list stays visible while a
        // next page loads.
        viewState.bindViews((Class<? extends PresenterAction>) kclass, Arrays.copyOf(errorViews2, 1));

        viewState = viewStateDelegate;
        kclass = PresenterAction.ItemsChangedAction.class;
        itemsViews = new View[1];
        view2 = S;

        itemsViews[0] = view2 == null ? null : view2.findViewById(R.id.tagged_list_items);
        Intrinsics.checkNotNullExpressionValue(itemsViews[0], "tagged_list_items");
        viewState.bindViews((Class<? extends PresenterAction>) kclass, Arrays.copyOf(itemsViews, 1));
    }

    /** Attaches to the presenter and shows its last states. */
    @Override
    public void onStart() {
        // Q is set before the presenter is touched, in onStart as in onStop.
        super.onStart();
        EventDetailPresenter eventListPresenter = presenter;
        if (eventListPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        Intrinsics.checkNotNullParameter(this, "view");

        // The fragment attaches before the replay, then shows the stored tag state, list state and
        // active tag. render runs before showItems so the filters are in the adapter when
        // showItems searches it for an index.
        eventListPresenter.attachView(this);
        render(eventListPresenter.tagsState);
        dispatch(eventListPresenter.state);
        showItems(eventListPresenter.activeTag);
    }

    /** Detaches from the presenter. */
    @Override
    public void onStop() {
        BasePresenter basePresenter = presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Detaching in onStop means results that arrive while stopped only update presenter state.
        // The next onStart replays that state.
        basePresenter.detachView(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With S cleared, showMessage drops messages. The adapters and the presenter stay for the
        // next view.
        S = null;
    }

    /**
     * Runs on a tag filter click: it empties the event list, sets or clears the presenter's active
     * tag, marks the selection and reloads events.
     */
    private final class TagClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public TagClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            ListFilter.TagFilter tagFilter = (ListFilter.TagFilter) p1;
            Intrinsics.checkNotNullParameter(tagFilter, "it");
            ItemAdapter<ListItem> itemAdapter = eventsAdapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventsAdapter");
                throw null;
            }
            // The list is emptied at once, so events of the old filter are not shown while new
            // ones load.
            itemAdapter.setItems(kotlin.collections.EmptyList.INSTANCE);

            EventDetailPresenter eventListPresenter = presenter;
            if (eventListPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            Tag tag = tagFilter.tag;

            Intrinsics.checkNotNullParameter(tag, "tag");

            // Choosing the active tag again clears it.
            if (Intrinsics.areEqual(tag, eventListPresenter.activeTag)) {
                tag = null;
            }

            // The tag is stored before the selection and the reload. With A active, clicking A
            // stores null and clicking B stores B.
            eventListPresenter.activeTag = tag;
            ItemsView tagsView = eventListPresenter.view;

            if (tagsView != null) {
                // Only an attached view is told. A null tag gives index -1 in showItems.
                tagsView.showItems(tag);
            }
            eventListPresenter.loadEvents();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Loads the next page when the list is scrolled towards its end. */
    private final class NextPageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        public NextPageHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Direction direction = (Direction) p1;
            Intrinsics.checkNotNullParameter(direction, "direction");
            if (direction == Direction.NEXT) {
                EventDetailPresenter eventListPresenter = presenter;
                if (eventListPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                // Only an ItemsAction state can start a request.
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

                // Nothing is requested unless a loaded list says hasNext. A page request already
                // running has switched the state to ItemsChangedAction, so fast scrolling cannot
                // send the same page twice.
                if (!(itemPages != null && itemPages.hasNext)) {
                    itemPages = null;
                }

                if (itemPages != null) {
                    int nextPage;
                    // The request is for the page after the loaded one: with page 2 loaded, page 3
                    // is asked for.
                    nextPage = itemPages.page + 1;

                    // ItemsChangedAction carries the loaded items, so dispatch keeps the rows and
                    // the list stays shown while the page loads.
                    PresenterAction nextPageLoadingAction = new PresenterAction.ItemsChangedAction(itemPages);
                    eventListPresenter.state = nextPageLoadingAction;
                    RemotePresenter remotePresenter = eventListPresenter.view;

                    if (remotePresenter != null) {
                        remotePresenter.dispatch(nextPageLoadingAction);
                    }
                    // Page requests go to paginationDisposable, which is separate from the
                    // compositeDisposable used by favourite calls.
                    io.reactivex.disposables.CompositeDisposable nextPageDisposable = eventListPresenter.paginationDisposable;
                    Tag tag = eventListPresenter.activeTag;

                    // The query carries the page number and the active tag's id, or null when no
                    // tag is active.
                    ContentPage navigatorListQuery = new ContentPage(nextPage, 0,
                            null, tag == null ? null : tag.getTagId(),
                            null, null,
                            null, null,
                            null, null,
                            1014);
                    Observable<PagedList<EventListItem>> observable = eventListPresenter.eventListInteractor
                            .getEventListItems(navigatorListQuery)
                            .subscribeOn(eventListPresenter.backgroundScheduler)
                            .observeOn(eventListPresenter.mainScheduler);
                    Intrinsics.checkNotNullExpressionValue(observable, "eventListInteractor\n            .getEventListItems(NavigatorListQuery(page = nextPage, tag = activeTag?.id))\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
                    // Errors go to NetworkErrorHandler with the ItemsAction that was current
                    // before the request, and nothing runs on completion. Each emitted page goes
                    // to ItemsUpdatedHandler with the pages already loaded.
                    nextPageDisposable.add(
                            io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observable, new NetworkErrorHandler(eventListPresenter, state), () -> kotlin.Unit.INSTANCE,
                                    new ItemsUpdatedHandler(eventListPresenter, itemPages))
                    );
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Used by the list rows: the fragment passed in is the receiver, and invoke forwards the
     * clicked item to toggleFavorite.
     */
    private final class FavoriteChangeHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

        public FavoriteChangeHandler(EventListFragment fragment) {
            super(1, fragment, EventListFragment.class, "onFavoriteClicked", "onFavoriteClicked(Lsu/ralrotro/android/domain/event_list/model/EventListItem;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            EventListItem eventListItem = (EventListItem) p1;
            Intrinsics.checkNotNullParameter(eventListItem, "p0");

            EventListFragment.toggleFavorite((EventListFragment) receiver, eventListItem);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Used by the header rows, and does the same as FavoriteChangeHandler.
     */
    private final class FavoriteClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

        public FavoriteClickHandler(EventListFragment fragment) {
            super(1, fragment, EventListFragment.class, "onFavoriteClicked", "onFavoriteClicked(Lsu/ralrotro/android/domain/event_list/model/EventListItem;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            EventListItem eventListItem = (EventListItem) p1;
            Intrinsics.checkNotNullParameter(eventListItem, "p0");
            EventListFragment.toggleFavorite((EventListFragment) receiver, eventListItem);
            return kotlin.Unit.INSTANCE;
        }
    }
}
