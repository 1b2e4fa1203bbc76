/*
 * Whole-row click handler for SettingsDelegate rows; it passes the holder's current SettingsItem
 * to the delegate's clickListener.
 */
package app.settings.adapter;

import android.view.View;

import app.settings.model.SettingsItem;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemClickListener implements View.OnClickListener {
  public final SettingsDelegate.SettingsViewHolder holder;
  public final SettingsDelegate delegate;

  public SettingsItemClickListener(SettingsDelegate.SettingsViewHolder holder, SettingsDelegate delegate) {
    this.holder = holder;
    this.delegate = delegate;
  }

  @Override public void onClick(View v) {
    SettingsDelegate.SettingsViewHolder holder = this.holder;
    SettingsDelegate delegate = this.delegate;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(delegate, "this$1");
    // The item is read at click time. The cast is needed because SettingsViewHolder extends the
    // raw DelegateViewHolder, and a null item makes the tap a no-op.
    SettingsItem item = (SettingsItem) holder.item;
    if (item != null) {
      delegate.clickListener.invoke(item);
    }
  }
}
