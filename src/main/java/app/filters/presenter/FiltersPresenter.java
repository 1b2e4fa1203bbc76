/*
 * Loads the list of filters for a filters screen and keeps the set of filters the user has
 * selected. The constructor starts the load at once: the state moves to Loading, the request runs
 * on the background scheduler, and results return on the main scheduler to LoadErrorHandler or
 * FiltersLoadedHandler. After a successful load, the presenter reads the shared filters subject to
 * fill selectedFilters. onCleared writes the selection back into that subject, so the next
 * presenter built with the same subject starts from it.
 */
package app.filters.presenter;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.filters.FiltersHolder;
import app.filters.model.Filter;
import app.base.BasePresenter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersPresenter extends BasePresenter<FiltersView> {

    public final FiltersHolder filtersInteractor;
    public final BehaviorSubject<List<Filter>> filtersBehaviorSubject;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;
    public FiltersView.ViewState viewState;
    /**
     * LinkedHashSet keeps insertion order and drops duplicates, so the shown and published lists
     * follow the order in which filters were added.
     */
    public final Set<Filter> selectedFilters;
    /**
     * Holds only the filters subject subscription, kept apart from the base class's disposables so
     * it can be cleared on its own.
     */
    public final CompositeDisposable disposables2;

    public FiltersPresenter(FiltersHolder filtersInteractor, BehaviorSubject<List<Filter>> filtersBehaviorSubject,
                            Scheduler backgroundScheduler, Scheduler mainScheduler) {
        super();
        Intrinsics.checkNotNullParameter(filtersInteractor, "filtersInteractor");
        Intrinsics.checkNotNullParameter(filtersBehaviorSubject, "filtersBehaviorSubject");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.filtersInteractor = filtersInteractor;
        this.filtersBehaviorSubject = filtersBehaviorSubject;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.viewState = FiltersView.ViewState.Initial.INSTANCE;
        selectedFilters = new LinkedHashSet<>();
        disposables2 = new CompositeDisposable();
        FiltersView.ViewState prevState = this.viewState;
        FiltersView.ViewState.Loading loadingState = FiltersView.ViewState.Loading.INSTANCE;
        if (!Intrinsics.areEqual(prevState, loadingState)) {
            this.viewState = loadingState;
            FiltersView view = this.view;
            if (view != null) {
                view.renderState(loadingState);
            }
            CompositeDisposable disposables = this.disposables;
            Single filtersSingle = filtersInteractor.filtersRepository.getFilters().subscribeOn(backgroundScheduler).observeOn(mainScheduler);
            Intrinsics.checkNotNullExpressionValue(filtersSingle,
                    "filtersInteractor\n            .getFilters()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
            // The load subscription goes into the base class's disposables, which onCleared
            // disposes.
            io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(filtersSingle, new LoadErrorHandler(this), new FiltersLoadedHandler(this)));
        }
    }

    @Override
    public void onCleared() {
        // toList takes a snapshot, so later changes to selectedFilters do not alter the published
        // value. The selection is published before the disposables are disposed.
        filtersBehaviorSubject.onNext(CollectionsKt.toList(selectedFilters));
        disposables.dispose();
    }
}
