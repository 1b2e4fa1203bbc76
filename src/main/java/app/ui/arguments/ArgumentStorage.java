/*
 * Writes a value into a Bundle with the typed put call that matches its runtime class, and reads
 * it back untyped. The key is the name of the property the value backs.
 */
package app.ui.arguments;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Keeps a fragment argument in the arguments Bundle under the name of the property it backs.
 */
public final class ArgumentStorage<T> {

    /**
     * The checks run in order, so a value that is both Parcelable and Serializable is stored as
     * Parcelable. Other boxed types, such as Double, fall through to putSerializable, and a null
     * value matches no branch and throws.
     */
    public final void setValue(Bundle bundle, KProperty property, T value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = property.getName();
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalStateException("Type of property " + key + " is not supported");
        }
    }

    /**
     * Returns null when the key is absent. The cast is unchecked, so a stored value of another
     * type fails only where the caller uses it.
     */
    public final T getValue(Bundle bundle, KProperty property) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(property, "property");
        return (T) bundle.get(property.getName());
    }
}
