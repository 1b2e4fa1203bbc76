/*
 * Provider that builds a new FiltersPresenter on every get(), drawing the filters holder, the
 * filters subject and both schedulers from their own providers at that moment. The presenter's
 * constructor starts loading filters right away, so each get() also starts a new filters request.
 */
package app.filters.presenter;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Provider;

import app.filters.FiltersHolder;
import app.filters.model.Filter;

public final class FiltersPresenterFactory implements Provider {
    public final Provider<FiltersHolder> filtersInteractorProvider;
    public final Provider<BehaviorSubject<List<Filter>>> filtersBehaviorSubjectProvider;
    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    @Override
    public Object get() {
        FiltersHolder filtersInteractor = filtersInteractorProvider.get();
        BehaviorSubject<List<Filter>> filtersBehaviorSubject = filtersBehaviorSubjectProvider.get();
        Scheduler backgroundScheduler = backgroundSchedulerProvider.get();
        Scheduler mainScheduler = mainSchedulerProvider.get();
        return new FiltersPresenter(filtersInteractor, filtersBehaviorSubject, backgroundScheduler, mainScheduler);
    }

    /**
     * The four providers are stored as given, without null checks; a null provider fails only when
     * get() is called.
     */
    public FiltersPresenterFactory(Provider<FiltersHolder> filtersInteractorProvider,
            Provider<BehaviorSubject<List<Filter>>> filtersBehaviorSubjectProvider,
            Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.filtersInteractorProvider = filtersInteractorProvider;
        this.filtersBehaviorSubjectProvider = filtersBehaviorSubjectProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
