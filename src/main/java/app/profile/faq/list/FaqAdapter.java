package app.profile.faq.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.faq.model.Faq;

import o.j_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Shows each FAQ as one row and reports row taps to the callback given at construction.
 */
public final class FaqAdapter extends w.a.a.d.a.a {

    public final l_2<Faq, j_2> onClick;

    @Override
    public boolean b(int position, Object item) {
        // Every FAQ item is accepted by this adapter.
        i_2.e((Faq) item, "data");
        return true;
    }

    public FaqAdapter(l_2<? super Faq, j_2> onClick) {
        i_2.e(onClick, "onClick");

        this.onClick = (l_2<Faq, j_2>) onClick;
    }

    @Override
    public w.a.a.d.a.b<Faq> c(ViewGroup parent) {
        i_2.e(parent, "parent");
        // The row layout's root view is cast to TextView when binding, so that layout must be a
        // single TextView.
        return new FaqViewHolder(a(parent, R.layout.item_profile_faq));
    }

    public final class FaqViewHolder extends w.a.a.d.a.b<Faq> {

        public final View view;

        @Override // w.a.a.d.a.b
        public void y(Faq faq) {
            Faq data = faq;
            i_2.e(data, "data");
            ((TextView) view).setText(data.name);
        }

        public FaqViewHolder(View containerView) {
            super(containerView);
            i_2.e(containerView, "containerView");
            this.view = containerView;
            // One listener per holder, set once, reads whichever FAQ is bound at click time.
            containerView.setOnClickListener(new FaqItemClickListener(this, FaqAdapter.this));
        }
    }
}
