/*
 * Error callback for the filters load. Whatever the throwable, it sets the presenter's state to
 * the shared Error instance and renders it if a view is attached. The selection subscription is
 * never set up on this path.
 */
package app.filters.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadErrorHandler extends Lambda implements Function1 {
    public final FiltersPresenter this$0;

    public LoadErrorHandler(FiltersPresenter presenter) {
        super(1);
        this.this$0 = presenter;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        FiltersPresenter presenter = this.this$0;
        FiltersView.ViewState.Error errorState =
                (FiltersView.ViewState.Error) (presenter.viewState = FiltersView.ViewState.Error.INSTANCE);
        FiltersView view = presenter.view;
        if (view != null) {
            view.renderState(errorState);
        }
        return Unit.INSTANCE;
    }
}
