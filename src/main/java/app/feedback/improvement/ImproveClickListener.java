/*
 * Forwards a click on an improvement row to the adapter's onImproveButtonClicked callback, passing
 * the Improvement that the holder holds at that moment.
 */
package app.feedback.improvement;

import android.view.View;

import app.feedback.model2.Improvement;

import kotlin.jvm.internal.Intrinsics;

public final class ImproveClickListener implements View.OnClickListener {
    public final ImproveAdapter.ImproveHolder holder;
    public final ImproveAdapter adapter;

    public ImproveClickListener(ImproveAdapter.ImproveHolder holder, ImproveAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImproveAdapter.ImproveHolder holder = this.holder;
        ImproveAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        Improvement improvement = (Improvement) holder.item;
        // A holder with no bound item ignores the click instead of passing null to the callback.
        if (improvement != null) {
            adapter.onImproveButtonClicked.invoke(improvement);
        }
    }
}
