package app.feedback.improvement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feedback.model2.Improvement;

import o.Unit;
import o.n.b.Function1;
import o.n.c.Intrinsics;

import su.ralrotro.android.R;

public final class ImproveAdapter extends w.a.a.d.a.a {
    public final w.a.a.d.b.c.b selectionHelper;
    public final Function1<Improvement, Unit> onImproveButtonClicked;

    public ImproveAdapter(w.a.a.d.b.c.b selectionHelper, Function1<? super Improvement, Unit> onImproveButtonClicked2) {
        Intrinsics.e(selectionHelper, "selectionHelper");
        Intrinsics.e(onImproveButtonClicked2, "onImproveButtonClicked");
        this.selectionHelper = selectionHelper;
        this.onImproveButtonClicked = (Function1<Improvement, Unit>) onImproveButtonClicked2;
    }

    public final class ImproveHolder extends w.a.a.d.a.b {
        public ImproveHolder(View root) {
            super(root);
            Intrinsics.e(ImproveAdapter.this, "this$0");
            Intrinsics.e(root, "root");
            // The listener reads the item at click time, so it need not be replaced when the
            // holder is rebound.
            root.setOnClickListener(new ImproveClickListener(this, ImproveAdapter.this));
        }

        @Override // w.a.a.d.a.b
        public void y(Object obj) {
            Improvement data = (Improvement) obj;
            Intrinsics.e(data, "data");
            ((TextView) this.b_3).setSelected(ImproveAdapter.this.selectionHelper.b(f()));
            ((TextView) this.b_3).setText(data.name);
        }
    }

    @Override // w.a.a.d.a.a
    public boolean b(int i, Object obj) {
        Intrinsics.e((Improvement) obj, "data");
        return true;
    }

    @Override // w.a.a.d.a.a
    public w.a.a.d.a.b<Improvement> c(ViewGroup viewGroup) {
        Intrinsics.e(viewGroup, "parent");
        return new ImproveHolder(a(viewGroup, R.layout.item_feedback_improvement));
    }
}
