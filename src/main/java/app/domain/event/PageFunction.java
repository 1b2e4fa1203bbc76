/*
 * Cuts one page out of the gathered event list: pages count from 1, and the end index is clamped
 * to the list size.
 */
package app.domain.event;

import app.content.model.ContentPage;
import app.server.config.PagedList;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageFunction implements Function {
    public final ContentPage query;

    public PageFunction(ContentPage contentPage) {
        this.query = contentPage;
    }

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int numberItemsOnPage = this.query.pageSize;
        // Pages are numbered from 1
        int startIndex = (this.query.page - 1) * numberItemsOnPage;
        // For page 3, pageSize 10 and 25 items, startIndex is 20 and the end is min(30, 25), which
        // gives 5 items; a startIndex above the list size makes subList throw.
        return new PagedList<>(it.subList(startIndex, Math.min(numberItemsOnPage + startIndex, it.size())), 0, false, false, 0, 30);
    }
}
