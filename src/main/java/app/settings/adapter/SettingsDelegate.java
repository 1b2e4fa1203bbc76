/*
 * Adapter delegate for plain settings rows. It claims SettingsItem.SimpleItem entries, including
 * ActionItem, and inflates item_settings. It makes the whole row clickable through
 * SettingsItemClickListener, which hands the holder's item to the onClick function. bind fills the
 * row's single textView with the item's name in bold or regular weight, its icon on the left and a
 * right arrow on the right.
 */
package app.settings.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.model.SettingsItem;
import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class SettingsDelegate extends AdapterDelegate {

  public final Function1<SettingsItem, Unit> clickListener;

  public SettingsDelegate(Function1<? super SettingsItem, Unit> onClick) {
    super();
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    this.clickListener = (Function1<SettingsItem, Unit>) onClick;
  }

  @Override
  public boolean isForViewType(int position, Object data) {
    // Casting before the null check means data must be a SettingsItem; LogOutItem and ProfileItem
    // entries return false here.
    SettingsItem item = (SettingsItem) data;
    Intrinsics.checkNotNullParameter(item, "data");
    return item instanceof SettingsItem.SimpleItem;
  }

  @Override public DelegateViewHolder<SettingsItem> onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new SettingsViewHolder(inflate(parent, R.layout.item_settings));
  }

  public final class SettingsViewHolder extends DelegateViewHolder {
    public final View view;

    public SettingsViewHolder(View containerView) {
      super(containerView);
      Intrinsics.checkNotNullParameter(SettingsDelegate.this, "this$0");
      Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.view = containerView;

      // Unlike the log-out row, the click target here is the entire container view.
      containerView.setOnClickListener(new SettingsItemClickListener(this, SettingsDelegate.this));
    }

    /**
     * bind relies on isForViewType having sent only SimpleItem data here; any other SettingsItem
     * fails the cast on the next steps.
     */
    @Override public void bind(Object data) {
      SettingsItem item = (SettingsItem) data;
      Intrinsics.checkNotNullParameter(item, "data");
      SettingsItem.SimpleItem simpleItem = (SettingsItem.SimpleItem) item;
      int iconRes = simpleItem.iconRes;
      View view = this.view;
      // All three steps look up the same textView again, and each cast assumes item_settings holds
      // it as an AppCompatTextView.
      View findViewById = !(view == null) ? view.findViewById(R.id.textView) : null;
      ((AppCompatTextView) findViewById).setText(simpleItem.name);
      View view2 = this.view;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ((!(view2 == null) ? view2.findViewById(R.id.textView) : null));
      appCompatTextView.setTypeface(simpleItem.isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      View view3 = this.view;
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((!(view3 == null) ? view3.findViewById(R.id.textView) : null));
      // Resource ids are given in left, top, right, bottom order, and 0 means no drawable, so top
      // and bottom stay empty; an iconRes of 0 leaves the left side empty too.
      appCompatTextView2.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, R.drawable.ic_settings_arrow_right, 0);
    }
  }
}
