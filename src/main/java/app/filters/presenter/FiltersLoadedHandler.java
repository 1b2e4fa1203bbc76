/*
 * Handles a successful filters load for FiltersPresenter. It stores the loaded list as a Data view
 * state and renders it if a view is attached. Only then does it subscribe to the presenter's
 * filters subject on the main scheduler. That subscription is held in disposables2, apart from the
 * load subscription, and its values go to SelectedFiltersConsumer, which fills the selected set.
 */
package app.filters.presenter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import app.filters.model.Filter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FiltersLoadedHandler extends Lambda implements Function1 {
    public final FiltersPresenter this$0;

    public FiltersLoadedHandler(FiltersPresenter presenter) {
        super(1);
        this.this$0 = presenter;
    }

    @Override
    public Object invoke(Object p1) {
        List it = (List) p1;
        FiltersPresenter presenter = this.this$0;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        FiltersView.ViewState.Data dataState =
                (FiltersView.ViewState.Data) (presenter.viewState = new FiltersView.ViewState.Data(it));
        FiltersView view = presenter.view;
        if (view != null) {
            view.renderState(dataState);
        }

        FiltersPresenter subscriber = this.this$0;
        CompositeDisposable disposables = subscriber.disposables2;
        // A BehaviorSubject replays its latest value to a new subscriber, so a selection published
        // earlier arrives right after this subscription.
        Observable<List<Filter>> observable = subscriber.filtersBehaviorSubject.observeOn(subscriber.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "filtersBehaviorSubject\n            .observeOn(mainScheduler)");
        io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, observable.subscribe(new SelectedFiltersConsumer(subscriber)::invoke));
        return Unit.INSTANCE;
    }
}
