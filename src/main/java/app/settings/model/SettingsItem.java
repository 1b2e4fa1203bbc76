/*
 * Models the rows of the settings list as a small class hierarchy. SimpleItem carries the name,
 * icon resource, optional target Screen and bold flag that SettingsDelegate draws. LogOutItem is a
 * field-less marker that LogOutDelegate matches by type. ActionItem and ProfileItem extend those
 * two, so each passes its parent's type check. SimpleItem defines value equality, so separately
 * built items with equal fields compare equal.
 */
package app.settings.model;

import com.github.terrakok.cicerone.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsItem {

  // Used by subclasses, which pass a null marker.
  public SettingsItem(DefaultConstructorMarker marker) {

  }

  public SettingsItem() {

  }

  public static class SimpleItem extends SettingsItem {

    public final String name;
    public final int iconRes;
    public final Screen screen;
    public final boolean isBold;
    
    /**
     * A null name throws at the check; screen may be null, and both equals and hashCode allow for
     * that.
     */
    public SimpleItem(String name, int iconRes, Screen screen, boolean isBold) {
      super(null);
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.iconRes = iconRes;
      this.screen = screen;
      this.isBold = isBold;
    }

    
    // Default-arguments constructor: bit 4 defaults screen to null, bit 8 defaults isBold to false.
    public SimpleItem(String name, int iconRes, Screen screen, boolean isBold, int maskNullArgument) {
      // For example, a mask of 12 sets both bits, so the item gets a null screen and isBold false
      // whatever was passed; a mask of 0 keeps every given argument.
      this(name, iconRes, (maskNullArgument & 4) != 0 ? null : screen, (maskNullArgument & 8) != 0 ? false : isBold);
    }
    

    @Override public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // The test uses instanceof, not a class comparison, so an ActionItem and a SimpleItem with
      // equal fields are equal in both directions.
      if (!(other instanceof SimpleItem)) {
        return false;
      }
      SimpleItem simpleItem = (SimpleItem) other;
      if (!Intrinsics.areEqual(this.name, simpleItem.name)) {
        return false;
      }
      if (this.iconRes != simpleItem.iconRes) {
        return false;
      }
      if (!Intrinsics.areEqual(this.screen, simpleItem.screen)) {
        return false;
      }
      return this.isBold == simpleItem.isBold;
    }

    @Override public int hashCode() {
      // Fields are folded with the multiplier 31 in the same order equals compares them. For
      // example, name hash h, iconRes 5, a null screen and isBold true give ((h*31+5)*31+0)*31+1,
      // and the int arithmetic wraps on overflow.
      int temp = (this.name.hashCode() * 31 + this.iconRes) * 31;
      Screen screenValue = this.screen;
      int temp1 = (temp + (screenValue == null ? 0 : screenValue.hashCode())) * 31;
      int isBoldInt = this.isBold ? 1 : 0;
      return temp1 + (isBoldInt != 0 ? 1 : isBoldInt);
    }

    @Override public String toString() {
      return "SimpleItem(name=" +
        this.name +
        ", iconRes=" +
        this.iconRes +
        ", screen=" +
        this.screen +
        ", isBold=" +
        this.isBold +
        ')';
    }
  }

  public static class LogOutItem extends SettingsItem {
    /**
     * LogOutItem has no equals override, so instances compare by identity; the shared INSTANCE
     * lets separate lists hold the same object.
     */
    public static final LogOutItem INSTANCE = new LogOutItem();

    public LogOutItem() {
      super(null);
    }
  }

  /**
   * The settings entry that opens a screen; shown by the same delegate as SimpleItem.
   */
  public static final class ActionItem extends SimpleItem {
    public ActionItem(String name, int iconRes, Screen screen, boolean isBold) {
      super(name, iconRes, screen, isBold);
    }

    public ActionItem(String name, int iconRes, Screen screen, boolean isBold, int maskNullArgument) {
      super(name, iconRes, screen, isBold, maskNullArgument);
    }
  }

  /**
   * The log-out entry closing the signed-in list; shown by the same delegate as LogOutItem.
   */
  public static final class ProfileItem extends LogOutItem {
    /**
     * A singleton separate from LogOutItem.INSTANCE; the two are not equal, yet both pass the
     * LogOutItem type check.
     */
    public static final ProfileItem INSTANCE = new ProfileItem();
  }
}
