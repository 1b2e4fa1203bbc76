package app.feedback.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileOptionClickListener implements View.OnClickListener {
	public final ProfileOptionDelegate delegate;

	public final ProfileOptionDelegate.ProfileOptionViewHolder holder;

	public ProfileOptionClickListener(ProfileOptionDelegate delegate, ProfileOptionDelegate.ProfileOptionViewHolder holder) {
		this.delegate = delegate;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		ProfileOptionDelegate this_ = this.delegate;
		RecyclerView.ViewHolder this$1 = this.holder;
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Intrinsics.checkNotNullParameter(this$1, "this$1");
		// The position is read when the click happens, not when the listener is made, so a reused holder
		// reports its current value.
		this_.onSelect.invoke(this$1.getAdapterPosition());
	}
}
