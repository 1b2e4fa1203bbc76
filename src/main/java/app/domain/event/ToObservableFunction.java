package app.domain.event;

import c.a.z.e.e.p_2;
import c.a.y.g;
import o.n.c.i_2;

import java.util.List;

/**
 * Step between tag filtering and per-event detail loading in getEventListPage.
 */
public final class ToObservableFunction implements g {
    public static final ToObservableFunction INSTANCE = new ToObservableFunction();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        i_2.e(it, "it");
        return new p_2<>(it);
    }
}
