/*
 * Adapter delegate for the log-out row of the settings list. It claims SettingsItem.LogOutItem
 * entries, including ProfileItem as a subclass, and inflates item_settings_log_out. It wires the
 * row's logOutButton to a LogOutClickListener, which calls the onClick function given to the
 * constructor with the holder's item.
 */
package app.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import app.settings.model.SettingsItem;
import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class LogOutDelegate extends AdapterDelegate {
  public final Function1<SettingsItem, Unit> clickListener;

  public LogOutDelegate(Function1<? super SettingsItem, Unit> onClick) {
    super();
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    this.clickListener = (Function1<SettingsItem, Unit>) onClick;
  }

  /**
   * The cast runs before the null check, so data must be a SettingsItem; any LogOutItem subclass,
   * such as ProfileItem, also matches.
   */
  @Override public boolean isForViewType(int position, Object data) {
    SettingsItem item = (SettingsItem) data;
    Intrinsics.checkNotNullParameter(item, "data");
    return item instanceof SettingsItem.LogOutItem;
  }

  @Override public DelegateViewHolder<SettingsItem> onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new LogOutDelegate.LogOutViewHolder(inflate(parent, R.layout.item_settings_log_out));
  }

  /**
   * An inner class, so each holder reaches its outer delegate, whose clickListener the button's
   * listener invokes.
   */
  public final class LogOutViewHolder extends DelegateViewHolder<SettingsItem> {
    public LogOutViewHolder(View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(LogOutDelegate.this, "this$0");
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.view = containerView;

      // Only the button gets the listener, not the whole row; the cast requires logOutButton in
      // the layout to be a MaterialButton.
      View findViewById = containerView.findViewById(R.id.logOutButton);
      ((MaterialButton) findViewById).setOnClickListener(new LogOutClickListener(this, LogOutDelegate.this));
    }

    public final View view;
  }
}
