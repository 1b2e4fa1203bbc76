/*
 * Contract for the settings screen. The presenter calls render with a ViewAction, which is either
 * the Idle singleton or a ShowItems carrying the rows to display.
 */
package app.settings2;

import app.settings.model.SettingsItem;
import app.util.text.StringBuilders;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SettingsView {
	void render(ViewAction action);

	/**
	 * The marker parameter is ignored; subclasses pass null.
	 */
	abstract class ViewAction {
		public ViewAction(DefaultConstructorMarker marker) {
		}

		public static final class Idle
		extends ViewAction {
			public static final Idle instance = new Idle();

			public Idle() {
				super(null);
			}
		}

		public static final class ShowItems
		extends ViewAction {

			public final List<SettingsItem> items;

			public ShowItems(List<? extends SettingsItem> items) {
				super(null);

				Intrinsics.checkParameterIsNotNull(items, "items");

				// The list is stored by reference, not copied.
				this.items = (List<SettingsItem>) items;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof ViewAction.ShowItems) {
						ViewAction.ShowItems that = (ViewAction.ShowItems) other;
						if (Intrinsics.areEqual(this.items, that.items)) {
							return true;
						}

						return false;
					}

					return false;
				} else {
					return true;
				}
			}

			@Override
			public int hashCode() {
				return this.items.hashCode();
			}

			@Override
			public String toString() {
				StringBuilder builder = StringBuilders.create("Data(items=");
				return StringBuilders.appendAndClose(builder, this.items, ')');
			}
		}
	}
}
