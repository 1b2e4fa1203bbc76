/*
 * Forwards a tap on the log-out button to the owning LogOutDelegate's clickListener, passing the
 * SettingsItem the holder holds at that moment.
 */
package app.settings.adapter;

import android.view.View;

import app.settings.model.SettingsItem;
import kotlin.jvm.internal.Intrinsics;

public final class LogOutClickListener implements View.OnClickListener {
  public final LogOutDelegate.LogOutViewHolder holder;
  public final LogOutDelegate delegate;

  public LogOutClickListener(LogOutDelegate.LogOutViewHolder holder, LogOutDelegate delegate) {
    this.holder = holder;
    this.delegate = delegate;
  }

  /**
   * The item is read from the holder on each click rather than captured when the listener is
   * built, so the value current at tap time is used; when holder.item is null the tap is dropped.
   */
  @Override public void onClick(View v) {
    LogOutDelegate.LogOutViewHolder holder = this.holder;
    LogOutDelegate delegate = this.delegate;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(delegate, "this$1");
    SettingsItem item = holder.item;
    if (item != null) {
      delegate.clickListener.invoke(item);
    }
  }
}
