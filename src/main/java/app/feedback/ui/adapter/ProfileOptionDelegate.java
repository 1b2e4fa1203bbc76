package app.feedback.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.recycler.delegate.ItemDelegate;
import app.recycler.delegate.ItemViewHolder;
import app.recycler.selection.SelectionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

/**
 * Shows each option string as a radio row whose checked state comes from selectionHelper.
 */
public final class ProfileOptionDelegate extends ItemDelegate {

    public final SelectionHelper selectionHelper;

    public final Function1<Integer, Unit> onSelect;

    public ProfileOptionDelegate(SelectionHelper selectionHelper, Function1<? super Integer, Unit> onClick) {
        Intrinsics.e(selectionHelper, "selectionHelper");
        Intrinsics.e(onClick, "onClick");
        this.selectionHelper = selectionHelper;
        // The unchecked cast holds because onSelect is only ever called with an Integer.
        this.onSelect = (Function1<Integer, Unit>) onClick;
    }

    @Override
    public boolean isForItem(int i, Object obj) {
        // Accepts every String; data of any other type fails this cast instead of returning false.
        String it = (String) obj;
        Intrinsics.e(it, "data");
        return true;
    }
    @Override
    public ItemViewHolder<String> createViewHolder(ViewGroup parent) {
        Intrinsics.e(parent, "parent");
        return new ProfileOptionViewHolder(inflate(parent, R.layout.item_profile_feedback_radio));
    }

    public final class ProfileOptionViewHolder extends ItemViewHolder {

        public final View view;

        public ProfileOptionViewHolder(View containerView) {
            super(containerView);
            Intrinsics.e(ProfileOptionDelegate.this, "this$0");
            Intrinsics.e(containerView, "containerView");
            this.view = containerView;
            // One listener per holder; it reads the holder's value only at click time.
            containerView.setOnClickListener(new ProfileOptionClickListener(ProfileOptionDelegate.this, this));
        }

        @Override
        public void bind(Object obj) {
            String it = (String) obj;
            // The checked state is set on every bind, so a reused row never keeps another option's
            // check. The layout root must be a RadioButton.
            Intrinsics.e(it, "data");
            ((RadioButton) this.view).setChecked(ProfileOptionDelegate.this.selectionHelper.isSelected(f()));
            ((RadioButton) this.view).setText(it);
        }
    }
}
