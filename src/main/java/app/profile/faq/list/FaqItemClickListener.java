/*
 * Reports a tapped row to the adapter's onClick callback, passing the Faq the holder holds at that
 * moment. Reading holder.item at tap time, rather than storing a Faq here, lets one listener serve
 * whatever item is bound to the holder then. A holder with no item yet ignores the tap.
 */
package app.profile.faq.list;

import android.view.View;

import app.faq.model.Faq;

import kotlin.jvm.internal.Intrinsics;

public final class FaqItemClickListener implements View.OnClickListener {
    public final FaqAdapter.FaqViewHolder holder;
    public final FaqAdapter adapter;

    public FaqItemClickListener(FaqAdapter.FaqViewHolder holder, FaqAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaqAdapter.FaqViewHolder holder = this.holder;
        FaqAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        Faq faq = holder.item;
        if (faq != null) {
            adapter.onClick.invoke(faq);
        }
    }
}
