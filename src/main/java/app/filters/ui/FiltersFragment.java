/*
 * Bottom sheet that shows filters on three tabbed pages and can mark chosen filters on them.
 * onCreate wires the presenter's dependencies by hand and obtains a FiltersPresenter scoped to
 * this fragment. onStart attaches this view and renders the presenter's current viewState, and
 * onStop detaches it. renderState switches the progress and error views, and for a Data state it
 * builds a new pager whose pages each receive one category's filters. showFilters then selects the
 * given filters on those pages.
 */
package app.filters.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.common.collect.ImmutableMap;

import app.base.BasePresenter;
import app.cache.inject.AppComponent2;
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

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import retrofit2.Retrofit;

public final class FiltersFragment extends BottomSheetBase implements FiltersView {
    /**
     * Set in onCreate; onStart and onStop throw UninitializedPropertyAccessException if it is
     * still unset.
     */
    public FiltersPresenter presenter;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Replaced by a new adapter on every Data state. showFilters reads it and throws if no Data
     * state has been rendered yet.
     */
    public FiltersPagerAdapter pagerAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View root = getView();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class presenterClass = FiltersPresenter.class;
        // Every dependency below is built here from the app component's providers and singleton
        // factories. The chain runs from the service provider to the repository factory, then the
        // second repository factory, the holder factory and finally the presenter factory.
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
        // The map holds a single entry, so this factory can build only FiltersPresenter.
        ViewModelFactory factory = new ViewModelFactory(ImmutableMap.of(presenterClass, presenterFactory));
        this.viewModelFactory = factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // ViewModelProvider keeps the presenter in this fragment's ViewModelStore, so the same
        // instance outlives configuration changes. It is also the instance the child
        // FiltersPageFragments find through their parent fragment.
        ViewModel viewModel = new ViewModelProvider(this, factory).get(FiltersPresenter.class);
        this.presenter = (FiltersPresenter) viewModel;
    }

    @Override
    public void renderState(FiltersView.ViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        View root = getView();
        View progress;
        if (root == null) {
            progress = null;
        } else {
            progress = root.findViewById(R.id.filter_progress);
        }
        // 0 is View.VISIBLE and 8 is View.GONE: the progress view shows only for the Loading
        // singleton and takes no space otherwise.
        progress.setVisibility(Intrinsics.areEqual(state, FiltersView.ViewState.Loading.INSTANCE) ? 0 : 8);
        View errorRoot = getView();
        View error;
        if (errorRoot == null) {
            error = null;
        } else {
            error = errorRoot.findViewById(R.id.filters_error);
        }
        // The error view follows the same rule for the Error singleton, so a Data state hides both
        // views.
        error.setVisibility(Intrinsics.areEqual(state, FiltersView.ViewState.Error.INSTANCE) ? 0 : 8);
        if (state instanceof FiltersView.ViewState.Data) {
            Iterable filters = ((FiltersView.ViewState.Data) state).filters;
            FragmentManager fm = getChildFragmentManager();
            // The child fragment manager is used because the pages live inside this fragment. Each
            // Data state discards the previous adapter and creates fresh page fragments.
            FiltersPagerAdapter adapter = new FiltersPagerAdapter(fm);
            this.pagerAdapter = adapter;

            // Categories are matched by exact string equality. A filter whose category is not
            // "cuisines", "special" or "rest_services" appears on no page, and each listed
            // category's filters appear on only one page.
            ArrayList cuisines = new ArrayList<>();
            for (Object item : filters) {
                if (Intrinsics.areEqual(((Filter) item).getCategory(), "cuisines")) {
                    cuisines.add(item);
                }
            }
            Fragment cuisinesPage = new FiltersPageFragment();
            Pair[] cuisinesArguments = new Pair[1];
            // Stored under "filters", the key FiltersPageFragment.onViewCreated reads back.
            cuisinesArguments[0] = new Pair<>("filters", new ArrayList<>(cuisines));
            cuisinesPage.setArguments(BundleKt.bundleOf(cuisinesArguments));
            // Tab titles come from the filters_tabs string array by position. Its order must match
            // the page order: cuisines at 0, special at 1 and services at 2.
            String cuisinesTitle = getResources().getStringArray(R.array.filters_tabs)[0];
            adapter.addPage(cuisinesPage, cuisinesTitle);

            FiltersPagerAdapter specialAdapter = this.pagerAdapter;
            if (specialAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            ArrayList special = new ArrayList<>();
            for (Object item : filters) {
                if (Intrinsics.areEqual(((Filter) item).getCategory(), "special")) {
                    special.add(item);
                }
            }
            Fragment specialPage = new FiltersPageFragment();
            Pair[] specialArguments = new Pair[1];
            specialArguments[0] = new Pair<>("filters", new ArrayList<>(special));
            specialPage.setArguments(BundleKt.bundleOf(specialArguments));
            // Index 1 of filters_tabs labels the second page, which holds the "special" filters.
            String specialTitle = getResources().getStringArray(R.array.filters_tabs)[1];
            specialAdapter.addPage(specialPage, specialTitle);

            FiltersPagerAdapter servicesAdapter = this.pagerAdapter;
            if (servicesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            ArrayList services = new ArrayList<>();
            for (Object item : filters) {
                if (Intrinsics.areEqual(((Filter) item).getCategory(), "rest_services")) {
                    services.add(item);
                }
            }
            Fragment servicesPage = new FiltersPageFragment();
            Pair[] servicesArguments = new Pair[1];
            servicesArguments[0] = new Pair<>("filters", new ArrayList<>(services));
            servicesPage.setArguments(BundleKt.bundleOf(servicesArguments));
            // Index 2 of filters_tabs labels the third page, which holds the "rest_services"
            // filters.
            String servicesTitle = getResources().getStringArray(R.array.filters_tabs)[2];
            servicesAdapter.addPage(servicesPage, servicesTitle);

            View pagerRoot = getView();
            ViewPager pager = (ViewPager) (pagerRoot == null ? null : pagerRoot.findViewById(R.id.filters_pager));
            FiltersPagerAdapter currentAdapter = this.pagerAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            // The adapter is set before setCurrentItem, so index 1, the "special" page, can be
            // chosen as the opening tab.
            pager.setAdapter(currentAdapter);
            View currentItemRoot = getView();
            ((ViewPager) (currentItemRoot == null ? null : currentItemRoot.findViewById(R.id.filters_pager)))
                    .setCurrentItem(1);
            // An offscreen limit of 3 is more than the two neighbours any of the three pages has.
            // All pages therefore stay created, and their adapters stay reachable by showFilters.
            View offscreenRoot = getView();
            ((ViewPager) (offscreenRoot == null ? null : offscreenRoot.findViewById(R.id.filters_pager)))
                    .setOffscreenPageLimit(3);
            // setupWithViewPager takes the tab labels from getPageTitle, so the tabs show the
            // filters_tabs strings.
            View tabsRoot = getView();
            TabLayout tabs = (TabLayout) (tabsRoot == null ? null : tabsRoot.findViewById(R.id.filters_tabs));
            View tabsPagerRoot = getView();
            tabs.setupWithViewPager((ViewPager) (tabsPagerRoot == null ? null
                    : tabsPagerRoot.findViewById(R.id.filters_pager)));
        }
    }

    @Override
    public void showFilters(List<Filter> filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        // Precondition: a Data state has been rendered and each page's onCreate has run. Otherwise
        // pagerAdapter or a page's filtersAdapter is unset and the Intrinsics helper throws.
        FiltersPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        // marks the given filters as selected on every page
        for (Fragment fragment : adapter.fragments) {
            FiltersPageFragment page;
            if (fragment instanceof FiltersPageFragment) {
                page = (FiltersPageFragment) fragment;
            } else {
                page = null;
            }
            if (page == null) {
                continue;
            }
            // Each filter is found by a linear search for an equal item. For example, page items
            // [A, B, C] and filters [C, X] select index 2 and skip X. This loop never deselects
            // anything.
            for (Filter filter : filters) {
                ItemAdapter itemsAdapter = page.filtersAdapter;
                if (itemsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filtersAdapter");
                    throw null;
                }
                List items = itemsAdapter.items;
                int index = 0;
                Iterator iterator = items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // -1 means the filter is not on this page, and the index >= 0 check below
                        // skips it.
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((Filter) iterator.next(), filter)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    SelectionTracker selectionHelper = page.selectionHelper;
                    if (selectionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionHelper");
                        throw null;
                    }
                    selectionHelper.select(index);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without being attached to container, because the fragment machinery
        // adds the returned view itself.
        return inflater.inflate(R.layout.fragment_filters, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        FiltersPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The view is attached after super.onStart. The current viewState is then rendered at
        // once, so the sheet shows any state reached while it was stopped.
        presenter.attachView(this);
        this.renderState(presenter.viewState);
    }

    @Override
    public void onStop() {
        // The same presenter obtained in onCreate is detached here, so it stops sending states to
        // this view.
        BasePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Detaches before the superclass teardown, the reverse of onStart, which attaches after super.
        presenter.detachView(this);
        super.onStop();
    }
}
