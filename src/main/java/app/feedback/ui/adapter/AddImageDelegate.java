/*
 * Provides the list row for the add-image slot. isForItem claims only the AddImageItem entry, and
 * createViewHolder inflates the add layout. Each new holder attaches an AddImageClickListener to
 * its root, so a tap on the row runs the callback given to the constructor. The listener is set
 * once, when the holder is built, so it keeps working when the holder is reused.
 */
package app.feedback.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.feedback.model.FeedbackItem;
import app.recycler.delegate.ListItemDelegate;
import app.recycler.delegate.DelegateViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class AddImageDelegate extends ListItemDelegate {

    public final class AddImageViewHolder extends DelegateViewHolder<FeedbackItem> {

        public AddImageViewHolder(View root) {
            super(root);
            Intrinsics.checkNotNullParameter(AddImageDelegate.this, "this$0");
            Intrinsics.checkNotNullParameter(root, "root");
            root.setOnClickListener(new AddImageClickListener(AddImageDelegate.this));
        }
    }

    @Override
    public boolean isForItem(int i, Object obj) {
        // The list must hold only FeedbackItem values; any other type throws ClassCastException
        // here.
        FeedbackItem it = (FeedbackItem) obj;
        Intrinsics.checkNotNullParameter(it, "data");
        return it instanceof FeedbackItem.AddImageItem;
    }

    public final Function0<Unit> onClickAction;

    /**
     * The callback takes no arguments because the add slot carries no data of its own.
     */
    public AddImageDelegate(Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClickAction = onClick;
    }
    @Override
    public DelegateViewHolder<FeedbackItem> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AddImageViewHolder(inflate(parent, R.layout.item_feedback_image_add));
    }
}
