/*
 * Single-argument function that sends a clicked settings item to the fragment's presenter. Indices
 * 0 and 1 both cast the argument to SettingsItem and call onItemClicked; any other index throws.
 */
package app.settings;

import app.settings.model.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickCallback extends Lambda implements Function1 {

	public final int index;
	public final Object fragment;

	public ItemClickCallback(final int index, final Object fragment) {
		// The argument 1 declares that this function takes one parameter.
		super(1);
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.index) {
			case 0: {
				SettingsItem it = (SettingsItem) obj;
				Intrinsics.checkNotNullParameter(it, "it");
				((SettingsFragment) this.fragment).presenter.onItemClicked(it);
				return Unit.INSTANCE;
			}
			case 1: {
				SettingsItem it = (SettingsItem) obj;
				Intrinsics.checkNotNullParameter(it, "it");
				((SettingsFragment) this.fragment).presenter.onItemClicked(it);
				return Unit.INSTANCE;
			}
			default:
				// Throwing null raises a NullPointerException for an unknown index.
				throw null;
		}
	}
}
