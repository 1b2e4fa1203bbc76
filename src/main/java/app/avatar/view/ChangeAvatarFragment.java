/*
 * Bottom sheet that offers replace, delete and cancel for the avatar. onViewCreated looks for an
 * AvatarActionListener in the parent fragment and stores it, then wires each button to a handler
 * class that holds this sheet. Those handlers read the stored listener, call it when present and
 * dismiss the sheet, so the field must be set before any button can be tapped.
 */
package app.avatar.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.avatar.listener.AvatarActionListener;
import app.ui.dialog.BottomSheetBase;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ChangeAvatarFragment extends BottomSheetBase {
    public static final int instanceCount = 0;
    /**
     * Set in onViewCreated, and null when the parent fragment does not implement
     * AvatarActionListener; replace and delete then only close the sheet.
     */
    public AvatarActionListener listener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_change_avatar, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Fragment parent = getParentFragment();
        AvatarActionListener avatarActionListener = null;
        if (parent instanceof AvatarActionListener) {
            avatarActionListener = (AvatarActionListener) parent;
        }
        this.listener = avatarActionListener;
        // Each lookup needs its button id in fragment_change_avatar; a missing id leaves the cast
        // result null and setOnClickListener fails.
        View view2 = getView();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.replaceButton))).setOnClickListener(new ReplaceAvatarClickListener(this));
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.deleteButton))).setOnClickListener(new DeleteAvatarClickListener(this));
        View view4 = getView();
        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.cancelButton))).setOnClickListener(new CancelAvatarClickListener(this));
    }
}
