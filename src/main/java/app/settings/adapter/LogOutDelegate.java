package app.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import app.settings.model.SettingsItem;
import lib.android.recycler.adapter.delegate.ItemDelegate;
import lib.android.recycler.adapter.delegate.ItemViewHolder;
import o.j_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Renders only SettingsItem.LogOutItem entries, as a row with a log-out button.
 */
public final class LogOutDelegate extends ItemDelegate {
  public final l_2<SettingsItem, j_2> clickListener;

  public LogOutDelegate(l_2<? super SettingsItem, j_2> onClick) {
    super();
    i_2.e(onClick, "onClick");
    this.clickListener = (l_2<SettingsItem, j_2>) onClick;
  }

  /**
   * Data that is not a SettingsItem fails the cast and throws instead of returning false.
   */
  @Override public boolean isForViewType(int position, Object data) {
    SettingsItem item = (SettingsItem) data;
    i_2.e(item, "data");
    return item instanceof SettingsItem.LogOutItem;
  }

  @Override public ItemViewHolder<SettingsItem> onCreateViewHolder(ViewGroup parent) {
    i_2.e(parent, "parent");
    return new LogOutDelegate.LogOutViewHolder(inflate(parent, R.layout.item_settings_log_out));
  }

  /**
   * The holder relies on the base bind, so the layout shows the same content for every log-out
   * item.
   */
  public final class LogOutViewHolder extends ItemViewHolder<SettingsItem> {
    public LogOutViewHolder(View containerView) {
      super(containerView);
      i_2.e(LogOutDelegate.this, "this$0");
      i_2.e(containerView, "containerView");
      this.view = containerView;

      // Only the button reacts to clicks, not the rest of the row.
      View findViewById = containerView.findViewById(R.id.logOutButton);
      ((MaterialButton) findViewById).setOnClickListener(new LogOutClickListener(this, LogOutDelegate.this));
    }

    public final View view;
  }
}
