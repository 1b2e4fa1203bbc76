/*
 * Shows paged event search results beneath a row of tag filters, with EventSearchPresenter driving
 * both. onCreate must run first: it gets the presenter from a ViewModelProvider and builds the
 * result adapter and the tag adapter with its selection tracker. onViewCreated then attaches the
 * tag adapter and creates the tag view-state manager that render reads. The presenter calls back
 * into showState, render, showItems and showError, while tag clicks and favorite taps call into
 * the presenter, which refreshes or patches its state. The DI component used in onCreate is
 * released in onDestroy.
 */
package app.delivery.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import app.di.rx2.MainScreenEventListener;
import app.event.header.EventHeaderAdapter;
import app.event.header.EventListAdapter;
import app.events.mapper.EventsMapper;
import app.events.model.EventListItem;
import app.favorites.paging.PagedPresenter;
import app.favorites.paging.PagedView;
import app.feed.state.ItemsView;
import app.recycler.ItemAdapter;
import app.recycler.selection.SelectionTracker;
import app.recycler.selection.SingleSelectionTracker;
import app.restaurant.list.model.ListFilter;
import app.search.EventFavoriteErrorHandler;
import app.search.EventSearchPresenter;
import app.search.EventSearchView;
import app.search.StateUpdateAction;
import app.server.config.PagedList;
import app.tags.adapter.SelectedTagDelegate;
import app.taggedlist.TaggedListFragment;
import app.ui.state.ViewStateManager;
import app.ui.video.list.YoutubeGroupAdapter;
import events.list.items.ListItem;
import tags.model.Tag;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Contains search results and list of tags for filtering
 */
public final class EventSearchFragment extends TaggedListFragment<ListItem> implements EventSearchView
{
    public static final Companion companion = new Companion(null);

    /**
     * Dagger view model factory
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Presenter that is handling search results
     */
    public EventSearchPresenter searchResultPresenter;

    /**
     * Adapter that contains search results
     */
    public ItemAdapter<ListItem> searchResultAdapter;

    /**
     * If we have 0 tags, we'l show tags progress or error view that is bound to this field
     */
    public ViewStateManager<ItemsView.ViewState> tagsViewStateDelegate;

    /**
     * Tag adapter
     */
    public ItemAdapter<ListFilter> tagsAdapter;

    /**
     * Manages selected tag
     */
    public SelectionTracker tagsSelectionHelper;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Toggles the favorite flag of the event in the currently loaded list and saves the change
     */
    public static final void updateFavoriteState(EventSearchFragment fragment, EventListItem event) {
        // Reads the presenter built in onCreate, so calling this earlier throws before any state
        // logic runs.
        EventSearchPresenter presenter = fragment.searchResultPresenter;
        PagedView.PagedState.LoadedPagedState loaded;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a LoadedPagedState carries a list that can be patched. Any other state becomes null
        // here, and the tap is dropped without a request.
        PagedView.PagedState<ListItem> currentState = presenter.state;
        if (!(currentState instanceof PagedView.PagedState.LoadedPagedState)) {
            currentState = null;
        }
        loaded = ((PagedView.PagedState.LoadedPagedState) currentState);
        if (loaded != null) {
            PagedList items = loaded.items;
            // The presenter's mapper returns a new list with this event's entry changed. The
            // replacement PagedList copies page, hasNext, hasPrev and total from the old one, so
            // paging position and counts stay the same.
            List list = EventsMapper.updateItems$default(presenter.eventSearchStateMapper, items, event, true, false, 8, null);
            presenter.updateState((PagedView.PagedState) new PagedView.PagedState.LoadedPagedState(new PagedList(list, items.page, items.hasNext, items.hasPrev, items.total)));

            // The UI state is updated before the request runs. favoriteEvent is subscribed on the
            // background scheduler and observed on the main one. Failures go to
            // EventFavoriteErrorHandler and completion goes to StateUpdateAction, both given the
            // presenter and the event. The subscription is added to the presenter's disposables.
            presenter.disposables.add(SubscribersKt.subscribeBy(presenter.favoriteInteractor.favoriteEvent(event).subscribeOn(presenter.backgroundScheduler).observeOn(presenter.mainScheduler), new EventFavoriteErrorHandler(presenter, event), new StateUpdateAction(presenter, event)));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((MainScreenEventListener) App.getComponentManager().eventSearchComponent.get()).onRestaurantMapSelected(this);
        // The component call above must have set viewModelFactory, because it is read here and
        // throws if it is still unset.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The presenter is scoped to this fragment's ViewModelStore, so the same instance is
        // returned while that store lives, including across configuration changes.
        EventSearchPresenter of = new ViewModelProvider(getViewModelStore(), factory).get(EventSearchPresenter.class);
        Intrinsics.checkNotNullExpressionValue(of, "of(this, viewModelFactory)\n            .get(EventSearchResultPresenter::class.java)");
        this.searchResultPresenter = of;
        // The result adapter gets three delegates: video groups, whose play and share callbacks
        // are bound to the presenter, event headers and event list rows. Header rows and list rows
        // share the same click and favorite behaviour.
        ItemAdapter adapter = this.searchResultAdapter = new ItemAdapter(null, 1);
        EventSearchPresenter eventSearchPresenter = this.searchResultPresenter;
        if (eventSearchPresenter != null) {
            adapter.addDelegate(new YoutubeGroupAdapter(new YoutubePlayerFunction(eventSearchPresenter), new YoutubeShareFunction(eventSearchPresenter)));
            ItemAdapter<ListItem> itemAdapter = this.searchResultAdapter;
            if (itemAdapter != null) {
                // Indices 0 and 1 both open the event details dialog; they only give each delegate
                // its own handler instance.
                EventClickHandler eventClickHandler = new EventClickHandler(0, this);
                HeaderFavoriteHandler headerFavoriteHandler = new HeaderFavoriteHandler(this);
                itemAdapter.addDelegate(new EventHeaderAdapter(eventClickHandler, headerFavoriteHandler));
                ItemAdapter<ListItem> itemAdapter2 = this.searchResultAdapter;
                if (itemAdapter2 != null) {
                    EventListAdapter eventListAdapter = new EventListAdapter(new EventClickHandler(1, this), new ListFavoriteHandler(this));
                    itemAdapter2.addDelegate(eventListAdapter);
                    // The tag adapter and the SingleSelectionTracker are created together. The
                    // same tracker is passed to SelectedTagDelegate and kept in
                    // tagsSelectionHelper, so the rows and showItems work on one selection. Tag
                    // clicks go to OnTagClicked.
                    ItemAdapter adapter2 = this.tagsAdapter = new ItemAdapter(null, 1);
                    SingleSelectionTracker singleSelectionTracker = new SingleSelectionTracker(adapter2);
                    this.tagsSelectionHelper = singleSelectionTracker;
                    ItemAdapter<ListFilter> itemAdapter3 = this.tagsAdapter;
                    if (itemAdapter3 != null) {
                        itemAdapter3.addDelegate(new SelectedTagDelegate(singleSelectionTracker, true, new OnTagClicked()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
            throw null;
        }
    }

    @Override
    public void showItems(Tag tag) {
        // Finds the position of the TagFilter whose tag equals the given tag and toggles that
        // position in the selection tracker. Items that are not TagFilter compare as null, so a
        // null tag matches the first such item. For items [TagFilter(A), TagFilter(B)], tag B
        // gives index 1, while an unknown tag leaves -1, which is passed to toggle as is.
        ItemAdapter<ListFilter> itemAdapter = this.tagsAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
            throw null;
        }
        int i2 = 0;
        int selectedIndex = -1;
        for (Object obj : itemAdapter.items) {
            ListFilter listFilter = (ListFilter) obj;
            ListFilter.TagFilter tagFilter = (ListFilter.TagFilter) (!(listFilter instanceof ListFilter.TagFilter) ? null : listFilter);
            if (Intrinsics.areEqual(tagFilter == null ? null : tagFilter.tag, tag)) {
                selectedIndex = i2;
                break;
            }
            i2++;
        }
        SelectionTracker selectionTracker = this.tagsSelectionHelper;
        if (selectionTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagsSelectionHelper");
            throw null;
        }
        selectionTracker.toggle(selectedIndex);
    }

    final class OnTagClicked extends Lambda implements Function1 {

        public OnTagClicked() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            // Handles a tap on a tag row. Only ListFilter.TagFilter items are expected, and any
            // other item type fails the cast.
            ListFilter.TagFilter tagFilter = (ListFilter.TagFilter) item;
            Intrinsics.checkNotNullParameter(tagFilter, "it");

            // The current results are emptied at once, so old rows do not stay on screen after the
            // tag changes.
            EventSearchFragment.this.createAdapter().setItems((List) EmptyList.INSTANCE);

            EventSearchPresenter presenter = EventSearchFragment.this.searchResultPresenter;
            if (presenter != null) {
                Tag tag = tagFilter.tag;
                Intrinsics.checkNotNullParameter(tag, "tag");
                // Tapping the active tag clears the filter, and tapping any other tag makes it
                // active. With activeTag A, tapping A sets null and tapping B sets B.
                presenter.activeTag = !Intrinsics.areEqual(tag, presenter.activeTag) ? tag : null;
                EventSearchView view = presenter.view;
                if (view != null) {
                    // Syncs the row selection with the new active tag before the refresh is
                    // requested.
                    view.showItems(presenter.activeTag);
                }
                // Asks the presenter to refresh now that the active tag has changed.
                PagedPresenter.refreshDefault(presenter, false, 1, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
                throw null;
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void showError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        View rootView = getView();
        View view = null;
        ViewParent parent;
        ViewParent grandParent;
        ViewParent snackbarParent;
        if (rootView != null && (parent = rootView.getParent()) != null && (grandParent = parent.getParent()) != null) {
            snackbarParent = grandParent.getParent();
        } else {
            snackbarParent = null;
        }
        if (snackbarParent instanceof View) {
            view = (View) snackbarParent;
        }
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, text, -1);
            Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar\n        .make(this, message, length)");
            // The text colour comes from the white colour resource, resolved with the snackbar's
            // own context.
            snackbar.setTextColor(androidx.core.content.ContextCompat.getColor(snackbar.getContext(), R.color.white));
            snackbar.show();
        }
    }

    /**
     * Function reference bound to this fragment for header rows; it forwards the tapped event and
     * the receiver fragment to updateFavoriteState.
     */
    final class HeaderFavoriteHandler extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object item) {
            EventListItem event = (EventListItem) item;
            Intrinsics.checkNotNullParameter(event, "p0");
            EventSearchFragment.updateFavoriteState((EventSearchFragment) this.receiver, event);
            return Unit.INSTANCE;
        }

        public HeaderFavoriteHandler(EventSearchFragment receiver) {
            super(1, receiver, EventSearchFragment.class, "onFavoriteChanged", "onFavoriteChanged(Lsu/ralrotro/android/domain/event_list/model/EventListItem;)V", 0);
        }
    }

    /**
     * Does the same forwarding for list rows, so favorite taps on header rows and list rows behave
     * identically.
     */
    final class ListFavoriteHandler extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object item) {
            EventListItem event = (EventListItem) item;
            Intrinsics.checkNotNullParameter(event, "p0");
            EventSearchFragment.updateFavoriteState((EventSearchFragment) this.receiver, event);
            return Unit.INSTANCE;
        }

        public ListFavoriteHandler(EventSearchFragment receiver) {
            super(1, receiver, EventSearchFragment.class, "onFavoriteChanged", "onFavoriteChanged(Lsu/ralrotro/android/domain/event_list/model/EventListItem;)V", 0);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the event search component that onCreate used, before the fragment finishes
        // destroying.
        App.getComponentManager().eventSearchComponent.release();
        super.onDestroy();
    }

    @Override
    public void showState(PagedView.PagedState<ListItem> state) {
        // Every state updates visibility through the base class's view-state delegate, and the
        // refresh spinner is always stopped.
        Intrinsics.checkNotNullParameter(state, "state");
        getViewStateDelegate().updateVisibility(state);
        View rootView = getView();
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) (rootView==null ? null : rootView.findViewById(R.id.tagged_list_swipe_to_refresh));
        swipeRefreshLayout.setRefreshing(false);
        // Loaded and refreshing states both push their items to the result adapter, so rows stay
        // filled during a refresh. Other states change only visibility and keep the current rows.
        if (state instanceof PagedView.PagedState.LoadedPagedState) {
            ItemAdapter<ListItem> itemAdapter = this.searchResultAdapter;
            if (itemAdapter != null) {
                itemAdapter.setItems(((PagedView.PagedState.LoadedPagedState) state).items);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                throw null;
            }
        } else if (state instanceof PagedView.PagedState.RefreshingPagedState) {
            ItemAdapter<ListItem> itemAdapter2 = this.searchResultAdapter;
            if (itemAdapter2 != null) {
                itemAdapter2.setItems(((PagedView.PagedState.RefreshingPagedState) state).items);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                throw null;
            }
        }
    }

    @Override
    public void render(ItemsView.ViewState tagsState) {
        // Renders the tag row state. The tag state manager from onViewCreated updates visibility
        // first. Only a Loaded state replaces the adapter content; other states keep the previous
        // tags.
        Intrinsics.checkNotNullParameter(tagsState, "tagsState");
        ViewStateManager<ItemsView.ViewState> viewStateManager = this.tagsViewStateDelegate;
        if (viewStateManager != null) {
            viewStateManager.updateVisibility(tagsState);
            if (tagsState instanceof ItemsView.ViewState.Loaded) {
                ItemAdapter<ListFilter> itemAdapter = this.tagsAdapter;
                if (itemAdapter != null) {
                    Iterable tags = ((ItemsView.ViewState.Loaded) tagsState).items;
                    // Each Tag is wrapped in a ListFilter.TagFilter in source order. The list
                    // capacity uses the collection size, or 10 when the iterable is not a
                    // Collection.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tags, 10));
                    Iterator it = tags.iterator();

                    while (it.hasNext()) {
                        arrayList.add(new ListFilter.TagFilter((Tag) it.next()));
                    }
                    itemAdapter.setItems(arrayList);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tagsViewStateDelegate");
        throw null;
    }

    @Override
    public ItemAdapter<ListItem> createAdapter() {
        ItemAdapter<ListItem> itemAdapter = this.searchResultAdapter;
        if (itemAdapter != null) {
            return itemAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
        throw null;
    }

    @Override
    public PagedPresenter<ListItem, PagedView<ListItem>> createController() {
        EventSearchPresenter presenter = this.searchResultPresenter;
        if (presenter != null) {
            return (PagedPresenter<ListItem, PagedView<ListItem>>) (PagedPresenter) presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchResultPresenter");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.onViewCreated runs first, so the base class is set up before this fragment's views
        // are looked up.
        super.onViewCreated(view, bundle);
        View rootView = getView();
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) (rootView==null ? null : rootView.findViewById(R.id.tagged_list_swipe_to_refresh));
        // Pull-to-refresh is disabled, while showState still resets the refreshing flag on each
        // state.
        swipeRefreshLayout.setEnabled(false);
        View rootView2 = getView();
        RecyclerView tagsRecycler = (RecyclerView) (rootView2==null ? null : rootView2.findViewById(R.id.tagged_list_tags));
        tagsRecycler.getContext();
        // The tag recycler uses a LinearLayoutManager with orientation 0, not reversed, and shows
        // the tag adapter created in onCreate.
        tagsRecycler.setLayoutManager(new LinearLayoutManager(tagsRecycler.getContext(), 0, false));
        ItemAdapter<ListFilter> itemAdapter = this.tagsAdapter;
        if (itemAdapter != null) {
            tagsRecycler.setAdapter(itemAdapter);
            View rootView3 = getView();
            RecyclerView listRecycler = (RecyclerView) (rootView3==null ? null : rootView3.findViewById(R.id.tagged_list_items));
            // Item change animations are turned off for the result list.
            listRecycler.setItemAnimator(null);
            // A fresh manager is created for each view. The Loading state is bound to no views and
            // the Loaded state to the tag recycler, and render drives this manager.
            ViewStateManager<ItemsView.ViewState> viewStateManager = new ViewStateManager<>();
            this.tagsViewStateDelegate = viewStateManager;
            if (viewStateManager != null) {
                View[] views = new View[0];
                viewStateManager.bindViews(ItemsView.ViewState.Loading.class, Arrays.copyOf(views, 0));
                ViewStateManager<ItemsView.ViewState> viewStateManager2 = this.tagsViewStateDelegate;
                if (viewStateManager2 != null) {
                    View[] arrayView = new View[1];
                    View rootView4 = getView();
                    View tagsLoadedView = rootView4 == null ? null : rootView4.findViewById(R.id.tagged_list_tags);
                    Intrinsics.checkNotNullExpressionValue(tagsLoadedView, "tagged_list_tags");
                    arrayView[0] = tagsLoadedView;
                    viewStateManager2.bindViews(ItemsView.ViewState.Loaded.class, Arrays.copyOf(arrayView, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tagsViewStateDelegate");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tagsViewStateDelegate");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
        throw null;
    }
}
