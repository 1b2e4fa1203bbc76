package app.settings.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.model.SettingsItem;
import lib.android.recycler.adapter.delegate.ItemDelegate;
import lib.android.recycler.adapter.delegate.ItemViewHolder;
import o.j_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Renders SettingsItem.SimpleItem rows and reports row clicks through clickListener.
 */
public final class SettingsDelegate extends ItemDelegate {

  public final l_2<SettingsItem, j_2> clickListener;

  public SettingsDelegate(l_2<? super SettingsItem, j_2> onClick) {
    super();
    i_2.e(onClick, "onClick");
    this.clickListener = (l_2<SettingsItem, j_2>) onClick;
  }

  @Override
  public boolean isForViewType(int position, Object data) {
    // Data that is not a SettingsItem fails the cast and throws instead of returning false.
    SettingsItem item = (SettingsItem) data;
    i_2.e(item, "data");
    return item instanceof SettingsItem.SimpleItem;
  }

  @Override public ItemViewHolder<SettingsItem> onCreateViewHolder(ViewGroup parent) {
    i_2.e(parent, "parent");
    return new SettingsViewHolder(inflate(parent, R.layout.item_settings));
  }

  /**
   * The listener is attached once per holder and reads the current item at click time, so
   * rebinding needs no new listener.
   */
  public final class SettingsViewHolder extends ItemViewHolder {
    public final View view;

    public SettingsViewHolder(View containerView) {
      super(containerView);
      i_2.e(SettingsDelegate.this, "this$0");
      i_2.e(containerView, "containerView");
      this.view = containerView;

      containerView.setOnClickListener(new SettingsItemClickListener(this, SettingsDelegate.this));
    }

    @Override public void bind(Object data) {
      SettingsItem item = (SettingsItem) data;
      i_2.e(item, "data");
      // Only SimpleItem reaches here, because isForViewType matched it; any other type throws.
      SettingsItem.SimpleItem simpleItem = (SettingsItem.SimpleItem) item;
      int iconRes = simpleItem.iconRes;
      View view = this.view;
      View findViewById = !(view == null) ? view.findViewById(R.id.textView) : null;
      ((AppCompatTextView) findViewById).setText(simpleItem.name);
      View view2 = this.view;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ((!(view2 == null) ? view2.findViewById(R.id.textView) : null));
      // Both typefaces are written on every bind, so a reused view never keeps bold text from an
      // earlier item.
      appCompatTextView.setTypeface(simpleItem.isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      View view3 = this.view;
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((!(view3 == null) ? view3.findViewById(R.id.textView) : null));
      // iconRes goes on the left and the arrow on the right; 0 leaves the top and bottom empty.
      appCompatTextView2.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, R.drawable.ic_settings_arrow_right, 0);
    }
  }
}
