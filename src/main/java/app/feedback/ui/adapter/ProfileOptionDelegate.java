/*
 * Shows each string option as a radio button. isForItem accepts every string, so this delegate
 * serves every row of the list. bind checks the button when the shared SelectionTracker reports
 * its position as selected, then sets the label. A tap goes through ProfileOptionClickListener,
 * which hands the holder's adapter position to the onClick callback. Nothing in this delegate
 * changes the tracker, so the selection changes only when whatever handles the callback updates it
 * and rebinds the rows.
 */
package app.feedback.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.recycler.delegate.ListItemDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.selection.SelectionTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ProfileOptionDelegate extends ListItemDelegate {

    /**
     * Read only in bind, to decide which button is checked.
     */
    public final SelectionTracker selectionHelper;

    public final Function1<Integer, Unit> onSelect;

    public ProfileOptionDelegate(SelectionTracker selectionHelper, Function1<? super Integer, Unit> onClick) {
        Intrinsics.checkNotNullParameter(selectionHelper, "selectionHelper");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.selectionHelper = selectionHelper;
        this.onSelect = (Function1<Integer, Unit>) onClick;
    }

    @Override
    public boolean isForItem(int i, Object obj) {
        // The cast requires every item to be a String; any other type throws here. No other check
        // is made, so every String row lands on this delegate.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "data");
        return true;
    }
    @Override
    public DelegateViewHolder<String> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ProfileOptionViewHolder(inflate(parent, R.layout.item_profile_feedback_radio));
    }

    public final class ProfileOptionViewHolder extends DelegateViewHolder {

        public final View view;

        public ProfileOptionViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(ProfileOptionDelegate.this, "this$0");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.view = containerView;
            // The listener is attached once per holder and reads the position only when a click
            // happens.
            containerView.setOnClickListener(new ProfileOptionClickListener(ProfileOptionDelegate.this, this));
        }

        @Override
        public void bind(Object obj) {
            // The checked state is looked up by adapter position, so the tracker must be keyed by
            // position. A row shows a changed selection only after it is bound again.
            String it = (String) obj;
            Intrinsics.checkNotNullParameter(it, "data");
            ((RadioButton) this.view).setChecked(ProfileOptionDelegate.this.selectionHelper.isSelected(getAdapterPosition()));
            ((RadioButton) this.view).setText(it);
        }
    }
}
