package su.ralrotro.android.core.extension.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells a listener when a list is scrolled near one of its ends, so the next page can be loaded.
 */
public final class RecyclerViewExtensionsKt {
    /** How many rows before an end count as near it. */
    public static final int THRESHOLD = 3;

    public static final void onScrolledToEnd(RecyclerView recyclerView, final Function1<? super Direction, Unit> listener) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so grids pass this check. Other
                // managers never reach the listener.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
                int count = linear.getItemCount();
                // Example: with 20 items and THRESHOLD 3, scrolling down fires once the last
                // visible position is 16 or more. dy of 0 never fires.
                if (dy > 0 && linear.findLastVisibleItemPosition() >= count - 1 - THRESHOLD) {
                    // Fires on every scroll event while in range, so the listener has to tolerate
                    // repeats.
                    listener.invoke(Direction.NEXT);
                } else if (dy < 0 && linear.findFirstVisibleItemPosition() <= THRESHOLD) {
                    listener.invoke(Direction.PREVIOUS);
                }
            }
        });
    }
}
