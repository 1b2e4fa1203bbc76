package app.fragment.args;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback.IndexListener;
import app.ui.dialog.BottomSheetBase;
import app.util.ext.ExtensionsKt;

import j.l.b.m_2;

import java.util.Objects;

import o.n.c.i_2;
import o.n.c.l_2;
import o.n.c.s_2;

import su.ralrotro.android.R;

public final class ChangeImageDialog extends BottomSheetBase {
    public final o.o.a positionProperty;
    public IndexListener changeImageCallback;
    public static final o.r.g<Object>[] delegatedProperties;
    public static final ChangeImageDialog.Companion Companion;

    public ChangeImageDialog() {
        this.positionProperty = ExtensionsKt.lazyViewModel(this);
    }

    @Override
    public void r1(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");
        m_2 parent = this.I;
        // The callback is only set when the host fragment implements IndexListener; otherwise the
        // buttons just close the dialog.
        this.changeImageCallback = parent instanceof IndexListener ? (IndexListener) parent : null;

        View root = this.S;
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.replaceButton))).setOnClickListener(new ReplaceClickListener(this));
        root = this.S;
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.deleteButton))).setOnClickListener(new DeleteClickListener(this));
        root = this.S;
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.cancelButton))).setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_change_image, container, false);
    }

    static {
        o.r.g[] properties = new o.r.g[1];
        // Describes the "position" property, which the click listeners read through index 0 of
        // delegatedProperties.
        l_2 property = new l_2(s_2.a(ChangeImageDialog.class), "position", "getPosition()I");
        Objects.requireNonNull(s_2.a);
        properties[0] = property;
        delegatedProperties = properties;
        Companion = new ChangeImageDialog.Companion(null);
    }

    public static final class Companion {
        public Companion(o.n.c.f_2 marker) {}
    }
}
