package app.feedback.improvement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feedback.model2.Improvement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ImproveAdapter extends w.a.a.d.a.a {
    public final w.a.a.d.b.c.b selectionHelper;
    public final Function1<Improvement, Unit> onImproveButtonClicked;

    public ImproveAdapter(w.a.a.d.b.c.b selectionHelper, Function1<? super Improvement, Unit> onImproveButtonClicked2) {
        Intrinsics.checkNotNullParameter(selectionHelper, "selectionHelper");
        Intrinsics.checkNotNullParameter(onImproveButtonClicked2, "onImproveButtonClicked");
        this.selectionHelper = selectionHelper;
        this.onImproveButtonClicked = (Function1<Improvement, Unit>) onImproveButtonClicked2;
    }

    public final class ImproveHolder extends w.a.a.d.a.b {
        public ImproveHolder(View root) {
            super(root);
            Intrinsics.checkNotNullParameter(ImproveAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(root, "root");
            // The listener reads the item at click time, so it need not be replaced when the
            // holder is rebound.
            root.setOnClickListener(new ImproveClickListener(this, ImproveAdapter.this));
        }

        @Override // w.a.a.d.a.b
        public void y(Object obj) {
            Improvement data = (Improvement) obj;
            Intrinsics.checkNotNullParameter(data, "data");
            ((TextView) this.b_3).setSelected(ImproveAdapter.this.selectionHelper.b(f()));
            ((TextView) this.b_3).setText(data.name);
        }
    }

    @Override // w.a.a.d.a.a
    public boolean b(int i, Object obj) {
        Intrinsics.checkNotNullParameter((Improvement) obj, "data");
        return true;
    }

    @Override // w.a.a.d.a.a
    public w.a.a.d.a.b<Improvement> c(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ImproveHolder(a(viewGroup, R.layout.item_feedback_improvement));
    }
}
