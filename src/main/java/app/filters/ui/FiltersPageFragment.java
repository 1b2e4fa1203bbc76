package app.filters.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.inject.AppComponent;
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

import d.h.c.b.y;

import j.h.b.f_2;
import j.l.b.m_2;
import j.o.u_2;
import j.o.v_2;

import java.util.List;

import o.j_2;
import o.k.h_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import v.z;

/**
 * One tab of the filters sheet: lists the Filters passed under "filters" and records toggles in
 * the presenter's selectedFilters.
 */
public final class FiltersPageFragment extends m_2 {
    public v_2.a viewModelFactory;
    public FiltersPresenter presenter;
    public ItemAdapter<Filter> filtersAdapter;
    public SelectionTracker selectionHelper;

    public FiltersPageFragment() {
        g0 = R.layout.fragment_filters_page;
    }

    @Override
    public void r1(View view, Bundle savedInstanceState) {
        ItemAdapter<Filter> adapter = this.filtersAdapter;
        if (adapter == null) {
            i_2.k("filtersAdapter");
            throw null;
        }
        Bundle arguments = h;
        List filters;
        if (arguments == null) {
            filters = null;
        } else {
            filters = arguments.getParcelableArrayList("filters");
        }
        // A missing arguments bundle or "filters" entry falls back to h_2.a_4 rather than passing
        // null.
        adapter.setItems(filters == null ? h_2.a_4 : filters);
        View root = S;
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.filters));
        recyclerView.getContext();
        // 1 is the vertical orientation; false keeps items in normal, not reversed, order.
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        ItemAdapter<Filter> currentAdapter = this.filtersAdapter;
        if (currentAdapter == null) {
            i_2.k("filtersAdapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
        Class presenterClass = FiltersPresenter.class;
        AppComponent component = ((AppComponent) App.getComponent()).selfRef;
        m.a.a<z> httpClientProvider = component.httpClientProvider;
        FiltersServiceProvider serviceProvider = new FiltersServiceProvider(httpClientProvider);
        FiltersMapperFactory mapperFactory = FiltersMapperFactory.InstanceHolder.instance;
        FiltersRepositoryFactory repositoryFactory = new FiltersRepositoryFactory(serviceProvider, mapperFactory);
        app.filters.repository2.FiltersRepositoryFactory repository2Factory =
                new app.filters.repository2.FiltersRepositoryFactory(repositoryFactory);
        FiltersHolderFactory holderFactory = new FiltersHolderFactory(repository2Factory);
        m.a.a<c.a.d0.a<List<Filter>>> filtersSubjectProvider = component.filtersSubjectProvider;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        FiltersPresenterFactory presenterFactory = new FiltersPresenterFactory(holderFactory, filtersSubjectProvider,
                ioSchedulerFactory, mainThreadSchedulerFactory);
        // Same presenter construction as FiltersFragment.X0.
        ViewModelFactory factory = new ViewModelFactory(new y<>(presenterClass, presenterFactory));
        this.viewModelFactory = factory;
        // the presenter is shared with the parent fragment
        m_2 parent = this.I;
        if (parent != null) {
            u_2 viewModel = f_2.H(parent, factory).a(FiltersPresenter.class);
            this.presenter = (FiltersPresenter) viewModel;
        }
        ItemAdapter createdAdapter = new ItemAdapter(null, 1);
        this.filtersAdapter = createdAdapter;
        // The tracker is bound to createdAdapter, so selection indexes are positions in that
        // adapter's items.
        SetSelectionTracker tracker = new SetSelectionTracker(createdAdapter);
        this.selectionHelper = tracker;
        ItemAdapter<Filter> pageAdapter = this.filtersAdapter;
        if (pageAdapter == null) {
            i_2.k("filtersAdapter");
            throw null;
        }

        // toggles the clicked filter and passes the selection to the presenter
        final class FilterClickHandler extends o.n.c.j_2 implements l_2 {
            @Override
            public Object d(Object item) {
                Filter filter = (Filter) item;
                ItemAdapter<Filter> adapter = FiltersPageFragment.this.filtersAdapter;
                if (adapter == null) {
                    i_2.k("filtersAdapter");
                    throw null;
                }
                // indexOf relies on Filter equality; a filter not in the list gives -1, which
                // reaches toggle unchecked.
                int index = adapter.items.indexOf(filter);
                SelectionTracker selection = FiltersPageFragment.this.selectionHelper;
                if (selection == null) {
                    i_2.k("selectionHelper");
                    throw null;
                }
                selection.toggle(index);
                SelectionTracker currentSelection = FiltersPageFragment.this.selectionHelper;
                if (currentSelection == null) {
                    i_2.k("selectionHelper");
                    throw null;
                }
                // Read after toggling, so selected is the new state and selectedFilters follows
                // it: add on select, remove on deselect.
                boolean selected = currentSelection.isSelected(index);
                FiltersPresenter currentPresenter = FiltersPageFragment.this.presenter;
                if (currentPresenter == null) {
                    i_2.k("presenter");
                    throw null;
                }
                if (selected) {
                    currentPresenter.selectedFilters.add(filter);
                } else {
                    currentPresenter.selectedFilters.remove(filter);
                }
                return j_2.a;
            }

            public FilterClickHandler() {
                super(1);
            }
        }
        // The delegate shares the tracker the handler toggles, so row markers and the presenter's
        // set stay in step.
        pageAdapter.addDelegate(new FiltersAdapter(tracker, new FilterClickHandler()));
    }
}
