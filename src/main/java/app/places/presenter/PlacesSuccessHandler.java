package app.places.presenter;

import app.tags.state.TagsState;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback that renders the list as a Data tags state; an empty list is rendered as it
 * is.
 */
public final class PlacesSuccessHandler extends Lambda implements Function1 {
    public final PlacesPresenter presenter;

    public PlacesSuccessHandler(PlacesPresenter placesPresenter) {
        super(1);
        this.presenter = placesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List list = (List) obj;
        PlacesPresenter placesPresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        placesPresenter.render(new TagsState.Data(list));
        return kotlin.Unit.INSTANCE;
    }
}
