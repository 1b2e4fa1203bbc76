/*
 * One tab of the filters sheet: a list of Filter rows taken from its "filters" argument, with
 * selection kept in a SetSelectionTracker. onCreate obtains FiltersPresenter from the parent
 * fragment's ViewModelStore and creates the ItemAdapter, the tracker and the FiltersAdapter
 * delegate. onViewCreated, which runs later, loads the items and attaches the adapter to a
 * vertical RecyclerView. A row click toggles that row's selection and adds the Filter to, or
 * removes it from, the presenter's selectedFilters. The parent's showFilters preselects rows
 * through the same tracker.
 */
package app.filters.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.filters.FiltersServiceProvider;
import app.filters.FiltersHolderFactory;
import app.filters.mapper.FiltersMapperFactory;
import app.filters.model.Filter;
import app.filters.pager.adapter.FiltersAdapter;
import app.filters.presenter.FiltersPresenter;
import app.filters.presenter.FiltersPresenterFactory;
import app.filters2.FiltersRepositoryFactory;
import app.recycler.ItemAdapter;
import app.recycler.selection.SelectionTracker;
import app.recycler.selection.SetSelectionTracker;
import app.ui.viewmodel.ViewModelFactory;

import com.google.common.collect.ImmutableMap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import retrofit2.Retrofit;

public final class FiltersPageFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public FiltersPresenter presenter;
    /**
     * Created in onCreate and read in onViewCreated, in the click handler and in the parent's
     * showFilters; each of these throws UninitializedPropertyAccessException if it is still unset.
     */
    public ItemAdapter<Filter> filtersAdapter;
    /**
     * The indexes given to this tracker are positions in filtersAdapter.items, both from clicks
     * and from the parent's showFilters.
     */
    public SelectionTracker selectionHelper;

    public FiltersPageFragment() {
        // Passing the layout id to the Fragment constructor makes the default onCreateView inflate
        // fragment_filters_page.
        super(R.layout.fragment_filters_page);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreate runs before onViewCreated, so the adapter is already set by this point.
        ItemAdapter<Filter> adapter = this.filtersAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersAdapter");
            throw null;
        }
        Bundle arguments = getArguments();
        List filters;
        if (arguments == null) {
            filters = null;
        } else {
            // Reads the list that the parent fragment stored under "filters" when it built this
            // page.
            filters = arguments.getParcelableArrayList("filters");
        }
        // A missing arguments bundle or "filters" entry falls back to EmptyList.INSTANCE rather than passing
        // null.
        adapter.setItems(filters == null ? EmptyList.INSTANCE : filters);
        View root = getView();
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.filters));
        android.content.Context context = recyclerView.getContext();
        // 1 is RecyclerView.VERTICAL, and false keeps the items in normal rather than reversed
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        ItemAdapter<Filter> currentAdapter = this.filtersAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersAdapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class presenterClass = FiltersPresenter.class;
        AppComponent2 component = ((AppComponent2) App.getComponent()).selfRef;
        javax.inject.Provider<Retrofit> httpClientProvider = component.navigatorRetrofitProvider;
        FiltersServiceProvider serviceProvider = new FiltersServiceProvider(httpClientProvider);
        FiltersMapperFactory mapperFactory = FiltersMapperFactory.InstanceHolder.instance;
        FiltersRepositoryFactory repositoryFactory = new FiltersRepositoryFactory(serviceProvider, mapperFactory);
        app.filters.repository2.FiltersRepositoryFactory repository2Factory =
                new app.filters.repository2.FiltersRepositoryFactory(repositoryFactory);
        FiltersHolderFactory holderFactory = new FiltersHolderFactory(repository2Factory);
        javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<List<Filter>>> filtersSubjectProvider = component.filtersSubject;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        FiltersPresenterFactory presenterFactory = new FiltersPresenterFactory(holderFactory, filtersSubjectProvider,
                ioSchedulerFactory, mainThreadSchedulerFactory);
        // Same presenter construction as FiltersFragment.onCreate.
        ViewModelFactory factory = new ViewModelFactory(ImmutableMap.of(presenterClass, presenterFactory));
        this.viewModelFactory = factory;
        // the presenter is shared with the parent fragment
        Fragment parent = getParentFragment();
        // Without a parent fragment no ViewModel is fetched and presenter stays unset. The click
        // handler then throws UninitializedPropertyAccessException when it reaches the presenter.
        if (parent != null) {
            // The factory is used only if the parent's store has no FiltersPresenter yet.
            // Otherwise the instance created by FiltersFragment is returned, so every page writes
            // to the same selectedFilters.
            ViewModel viewModel = new ViewModelProvider(parent, factory).get(FiltersPresenter.class);
            this.presenter = (FiltersPresenter) viewModel;
        }
        ItemAdapter createdAdapter = new ItemAdapter(null, 1);
        this.filtersAdapter = createdAdapter;
        // The tracker wraps the same adapter instance that the RecyclerView uses. It is passed to
        // FiltersAdapter so each row can show its marker.
        SetSelectionTracker tracker = new SetSelectionTracker(createdAdapter);
        this.selectionHelper = tracker;
        ItemAdapter<Filter> pageAdapter = this.filtersAdapter;
        if (pageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersAdapter");
            throw null;
        }

        // toggles the clicked filter and passes the selection to the presenter
        final class FilterClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                Filter filter = (Filter) item;
                ItemAdapter<Filter> adapter = FiltersPageFragment.this.filtersAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filtersAdapter");
                    throw null;
                }
                // indexOf returns the first equal item, so when filters are duplicated, the
                // selection of the first matching row is toggled.
                int index = adapter.items.indexOf(filter);
                SelectionTracker selection = FiltersPageFragment.this.selectionHelper;
                if (selection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionHelper");
                    throw null;
                }
                selection.toggle(index);
                SelectionTracker currentSelection = FiltersPageFragment.this.selectionHelper;
                if (currentSelection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionHelper");
                    throw null;
                }
                // The selection state is read back after toggling. For example, an unselected
                // filter becomes selected, isSelected returns true and the filter is added to
                // selectedFilters; a second click deselects it and removes it.
                boolean selected = currentSelection.isSelected(index);
                FiltersPresenter currentPresenter = FiltersPageFragment.this.presenter;
                if (currentPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                if (selected) {
                    currentPresenter.selectedFilters.add(filter);
                } else {
                    currentPresenter.selectedFilters.remove(filter);
                }
                // Returns Unit because FiltersAdapter takes the callback as a Kotlin Function1
                // returning Unit.
                return Unit.INSTANCE;
            }

            public FilterClickHandler() {
                super(1);
            }
        }
        // This is the page adapter's only delegate, and it accepts every item, so every item is
        // drawn as a filter row.
        pageAdapter.addDelegate(new FiltersAdapter(tracker, new FilterClickHandler()));
    }
}
