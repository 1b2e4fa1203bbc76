package app.avatar.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.avatar.listener.AvatarActionListener;
import app.ui.dialog.BottomSheetBase;

import j.l.b.m_2;

import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Avatar bottom sheet with replace, delete and cancel actions.
 */
public final class ChangeAvatarFragment extends BottomSheetBase {
    public static final int instanceCount = 0;
    public AvatarActionListener listener;

    @Override
    public View a1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_change_avatar, viewGroup, false);
    }

    @Override
    public void r1(View view, Bundle bundle) {
        i_2.e(view, "view");
        // The parent fragment is used as the listener only if it implements AvatarActionListener;
        // otherwise the actions only close the sheet.
        m_2 parent = this.I;
        AvatarActionListener avatarActionListener = null;
        if (parent instanceof AvatarActionListener) {
            avatarActionListener = (AvatarActionListener) parent;
        }
        this.listener = avatarActionListener;
        View view2 = this.S;
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.replaceButton))).setOnClickListener(new ReplaceAvatarClickListener(this));
        View view3 = this.S;
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.deleteButton))).setOnClickListener(new DeleteAvatarClickListener(this));
        View view4 = this.S;
        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.cancelButton))).setOnClickListener(new CancelAvatarClickListener(this));
    }
}
