/*
 * Bottom sheet offering replace, delete and cancel actions for one item identified by an integer
 * position. Once the view exists, it looks up its parent fragment as an IndexListener and gives
 * each button its own click listener. The replace and delete listeners read the position through
 * the delegated property and report it to that callback. All three buttons then dismiss the sheet.
 * The layout is inflated in onCreateView before onViewCreated runs, so the button lookups find
 * their views.
 */
package app.fragment.args;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback.IndexListener;
import app.ui.dialog.BottomSheetBase;
import app.util.ext.ExtensionsKt;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import su.ralrotro.android.R;

public final class ChangeImageDialog extends BottomSheetBase {
    /**
     * Delegate produced by lazyViewModel; the listeners read it with delegatedProperties[0] as the
     * property reference and unbox the result to int.
     */
    public final kotlin.properties.ReadWriteProperty positionProperty;
    /**
     * Null when the parent fragment does not implement IndexListener; the listeners then skip the
     * callback but still dismiss.
     */
    public IndexListener changeImageCallback;
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public static final ChangeImageDialog.Companion Companion;

    public ChangeImageDialog() {
        this.positionProperty = ExtensionsKt.lazyViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Fragment parent = getParentFragment();
        this.changeImageCallback = parent instanceof IndexListener ? (IndexListener) parent : null;

        // getView here returns the view inflated by onCreateView, which holds all three buttons.
        View root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.replaceButton))).setOnClickListener(new ReplaceClickListener(this));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.deleteButton))).setOnClickListener(new DeleteClickListener(this));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.cancelButton))).setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_change_image, container, false);
    }

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        // Reference to the position property, an int getter, stored at index 0 so every listener
        // passes the same reference to the delegate.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChangeImageDialog.class), "position", "getPosition()I");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
        Companion = new ChangeImageDialog.Companion(null);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
