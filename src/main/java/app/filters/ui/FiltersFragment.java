package app.filters.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import d.h.c.b.y;

import app.base.BasePresenter;
import app.cache.inject.AppComponent;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.filters.FiltersServiceProvider;
import app.filters.FiltersHolderFactory;
import app.filters.mapper.FiltersMapperFactory;
import app.filters.model.Filter;
import app.filters.pager.FiltersPagerAdapter;
import app.filters.presenter.FiltersPresenter;
import app.filters.presenter.FiltersPresenterFactory;
import app.filters.presenter.FiltersView;
import app.filters2.FiltersRepositoryFactory;
import app.recycler.ItemAdapter;
import app.recycler.selection.SelectionTracker;
import app.ui.dialog.BottomSheetBase;
import app.ui.viewmodel.ViewModelFactory;
import app.util.ext.ExtensionsKt;

import j.h.b.f_2;
import j.l.b.c0;
import j.l.b.m_2;
import j.o.u_2;
import j.o.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.d_2;
import o.n.c.i_2;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import v.z;

/**
 * Bottom sheet with three filter tabs, cuisines, special and rest_services, built from the
 * presenter's Data state.
 */
public final class FiltersFragment extends BottomSheetBase implements FiltersView {
    public FiltersPresenter presenter;
    public v_2.a viewModelFactory;
    public FiltersPagerAdapter pagerAdapter;

    @Override
    public void r1(View view, Bundle savedInstanceState) {
        View root = S;
        View progress;
        if (root == null) {
            progress = null;
        } else {
            progress = root.findViewById(R.id.filter_progress);
        }
        // starts the progress animation
        ExtensionsKt.loop((ImageView) progress, 0, 1);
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
        ViewModelFactory factory = new ViewModelFactory(new y<>(presenterClass, presenterFactory));
        this.viewModelFactory = factory;
        if (factory == null) {
            i_2.k("viewModelFactory");
            throw null;
        }
        u_2 viewModel = f_2.H(this, factory).a(FiltersPresenter.class);
        this.presenter = (FiltersPresenter) viewModel;
    }

    @Override
    public void renderState(FiltersView.ViewState state) {
        i_2.e(state, "state");
        View root = S;
        View progress;
        if (root == null) {
            progress = null;
        } else {
            progress = root.findViewById(R.id.filter_progress);
        }
        // 0 is View.VISIBLE and 8 is View.GONE; progress shows only for the Loading singleton.
        progress.setVisibility(i_2.a(state, FiltersView.ViewState.Loading.INSTANCE) ? 0 : 8);
        View errorRoot = S;
        View error;
        if (errorRoot == null) {
            error = null;
        } else {
            error = errorRoot.findViewById(R.id.filters_error);
        }
        // The error view likewise shows only for the Error singleton.
        error.setVisibility(i_2.a(state, FiltersView.ViewState.Error.INSTANCE) ? 0 : 8);
        // Each Data render replaces pagerAdapter with a new adapter and new page fragments.
        if (state instanceof FiltersView.ViewState.Data) {
            Iterable filters = ((FiltersView.ViewState.Data) state).filters;
            c0 fm = t0();
            FiltersPagerAdapter adapter = new FiltersPagerAdapter(fm);
            this.pagerAdapter = adapter;

            ArrayList cuisines = new ArrayList<>();
            for (Object item : filters) {
                // Categories match by exact string; a filter in any other category appears on no
                // tab.
                if (i_2.a(((Filter) item).getCategory(), "cuisines")) {
                    cuisines.add(item);
                }
            }
            m_2 cuisinesPage = new FiltersPageFragment();
            d_2[] cuisinesArguments = new d_2[1];
            // Stored under "filters", the key FiltersPageFragment.r1 reads back.
            cuisinesArguments[0] = new d_2<>("filters", new ArrayList<>(cuisines));
            cuisinesPage.F1(f_2.d(cuisinesArguments));
            // Titles are taken by position, so R.array.filters_tabs needs at least three entries
            // ordered cuisines, special, services.
            String cuisinesTitle = I0().getStringArray(R.array.filters_tabs)[0];
            adapter.addPage(cuisinesPage, cuisinesTitle);

            FiltersPagerAdapter specialAdapter = this.pagerAdapter;
            if (specialAdapter == null) {
                i_2.k("pagerAdapter");
                throw null;
            }
            ArrayList special = new ArrayList<>();
            for (Object item : filters) {
                if (i_2.a(((Filter) item).getCategory(), "special")) {
                    special.add(item);
                }
            }
            m_2 specialPage = new FiltersPageFragment();
            d_2[] specialArguments = new d_2[1];
            specialArguments[0] = new d_2<>("filters", new ArrayList<>(special));
            specialPage.F1(f_2.d(specialArguments));
            String specialTitle = I0().getStringArray(R.array.filters_tabs)[1];
            specialAdapter.addPage(specialPage, specialTitle);

            FiltersPagerAdapter servicesAdapter = this.pagerAdapter;
            if (servicesAdapter == null) {
                i_2.k("pagerAdapter");
                throw null;
            }
            ArrayList services = new ArrayList<>();
            for (Object item : filters) {
                if (i_2.a(((Filter) item).getCategory(), "rest_services")) {
                    services.add(item);
                }
            }
            m_2 servicesPage = new FiltersPageFragment();
            d_2[] servicesArguments = new d_2[1];
            servicesArguments[0] = new d_2<>("filters", new ArrayList<>(services));
            servicesPage.F1(f_2.d(servicesArguments));
            String servicesTitle = I0().getStringArray(R.array.filters_tabs)[2];
            servicesAdapter.addPage(servicesPage, servicesTitle);

            View pagerRoot = S;
            ViewPager pager = (ViewPager) (pagerRoot == null ? null : pagerRoot.findViewById(R.id.filters_pager));
            FiltersPagerAdapter currentAdapter = this.pagerAdapter;
            if (currentAdapter == null) {
                i_2.k("pagerAdapter");
                throw null;
            }
            // With the adapter set, index 1 selects the second page, special.
            pager.setAdapter(currentAdapter);
            View currentItemRoot = S;
            ((ViewPager) (currentItemRoot == null ? null : currentItemRoot.findViewById(R.id.filters_pager)))
                    .setCurrentItem(1);
            View offscreenRoot = S;
            ((ViewPager) (offscreenRoot == null ? null : offscreenRoot.findViewById(R.id.filters_pager)))
                    .setOffscreenPageLimit(3);
            View tabsRoot = S;
            TabLayout tabs = (TabLayout) (tabsRoot == null ? null : tabsRoot.findViewById(R.id.filters_tabs));
            View tabsPagerRoot = S;
            // TabLayout takes its tab labels from the adapter's page titles.
            tabs.setupWithViewPager((ViewPager) (tabsPagerRoot == null ? null
                    : tabsPagerRoot.findViewById(R.id.filters_pager)));
        }
    }

    @Override
    public void showFilters(List<Filter> filters) {
        i_2.e(filters, "filters");
        // Throws if called before a Data state has built the pager adapter.
        FiltersPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            i_2.k("pagerAdapter");
            throw null;
        }
        // marks the given filters as selected on every page
        for (m_2 fragment : adapter.fragments) {
            FiltersPageFragment page;
            if (fragment instanceof FiltersPageFragment) {
                page = (FiltersPageFragment) fragment;
            } else {
                page = null;
            }
            if (page == null) {
                continue;
            }
            // Filters are matched by equality per page; absent ones are skipped, and selection is
            // only added, never cleared.
            for (Filter filter : filters) {
                ItemAdapter itemsAdapter = page.filtersAdapter;
                if (itemsAdapter == null) {
                    i_2.k("filtersAdapter");
                    throw null;
                }
                List items = itemsAdapter.items;
                int index = 0;
                Iterator iterator = items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (i_2.a((Filter) iterator.next(), filter)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    SelectionTracker selectionHelper = page.selectionHelper;
                    if (selectionHelper == null) {
                        i_2.k("selectionHelper");
                        throw null;
                    }
                    selectionHelper.select(index);
                }
            }
        }
    }

    @Override
    public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_filters, container, false);
    }

    @Override
    public void p1() {
        super.p1();
        FiltersPresenter presenter = this.presenter;
        if (presenter == null) {
            i_2.k("presenter");
            throw null;
        }
        // Attach, then render the current state at once, so a state reached while detached is
        // still shown.
        presenter.attachView(this);
        this.renderState(presenter.state);
    }

    @Override
    public void q1() {
        BasePresenter presenter = this.presenter;
        if (presenter == null) {
            i_2.k("presenter");
            throw null;
        }
        // Detaches before the superclass teardown, the reverse of p1, which attaches after super.
        presenter.detachView(this);
        super.q1();
    }
}
