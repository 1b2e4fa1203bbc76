/*
 * Adapter delegate that renders each Faq as one text row showing its name, and forwards taps to a
 * callback. onCreateViewHolder inflates item_profile_faq and builds a FaqViewHolder. The holder's
 * constructor attaches a FaqItemClickListener once per holder, and bind only updates the text, so
 * recycled rows keep that same listener.
 */
package app.profile.faq.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.faq.model.Faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class FaqAdapter extends app.recycler.delegate.AdapterDelegate {

    public final Function1<Faq, Unit> onClick;

    @Override
    public boolean isForViewType(int position, Object item) {
        // Accepts every item at any position, so this delegate handles all rows of the list it is
        // added to.
        Intrinsics.checkNotNullParameter((Faq) item, "data");
        return true;
    }

    public FaqAdapter(Function1<? super Faq, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        this.onClick = (Function1<Faq, Unit>) onClick;
    }

    @Override
    public app.recycler.delegate.DelegateViewHolder<Faq> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FaqViewHolder(inflate(parent, R.layout.item_profile_faq));
    }

    public final class FaqViewHolder extends app.recycler.delegate.DelegateViewHolder<Faq> {

        public final View view;

        /**
         * Casts the item to Faq and treats the inflated root itself as the TextView that shows the
         * name.
         */
        @Override // app.recycler.delegate.DelegateViewHolder
        public void bind(Object faq$) {
            Faq faq = (Faq) faq$;
            Faq data = faq;
            Intrinsics.checkNotNullParameter(data, "data");
            ((TextView) view).setText(data.name);
        }

        public FaqViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.view = containerView;
            containerView.setOnClickListener(new FaqItemClickListener(this, FaqAdapter.this));
        }
    }
}
