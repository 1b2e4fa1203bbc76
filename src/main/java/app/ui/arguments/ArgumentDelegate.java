/*
 * Backs a fragment property with the fragment's arguments Bundle, passing reads and writes through
 * an ArgumentStorage that does the Bundle access. Writing creates and attaches a Bundle if the
 * fragment has none, while reading before any argument is set fails with IllegalStateException, so
 * a value must be set before it is read.
 */
package app.ui.arguments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ArgumentDelegate<T> implements kotlin.properties.ReadWriteProperty {
    public final ArgumentStorage<T> storage = new ArgumentStorage<>();

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // The cast runs before the null checks, so a receiver that is not a Fragment fails with
        // ClassCastException.
        Fragment fragment = (Fragment)thisRef;
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");

        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        Intrinsics.checkNotNullExpressionValue(bundle, "thisRef.arguments ?: Bun…so(thisRef::setArguments)");
        storage.setValue(bundle, property, (T)value);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Fragment fragment = (Fragment)thisRef;
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        final Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(
                "Cannot read property " + property.getName() + " if no arguments have been set"
            );
        }
        Intrinsics.checkNotNullExpressionValue(bundle, "thisRef.arguments ?: thr…arguments have been set\")");

        return storage.getValue(bundle, property);
    }
}
