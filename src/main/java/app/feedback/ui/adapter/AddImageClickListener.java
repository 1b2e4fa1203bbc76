/*
 * Forwards a click on the add-image row to the onClickAction callback of the AddImageDelegate that
 * created this listener; the clicked view is ignored.
 */
package app.feedback.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AddImageClickListener implements View.OnClickListener {
	public final AddImageDelegate delegate;

	public AddImageClickListener(AddImageDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onClick(View view) {
		AddImageDelegate this_ = this.delegate;
		Intrinsics.checkNotNullParameter(this_, "this$0");
		this_.onClickAction.invoke();
	}
}
