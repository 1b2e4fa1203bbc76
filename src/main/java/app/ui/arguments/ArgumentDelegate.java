package app.ui.arguments;

import android.os.Bundle;

import j.l.b.m_2;

import o.n.c.i_2;
import o.r.g;

public final class ArgumentDelegate<T> implements o.o.a {
    public final ArgumentStorage<T> storage = new ArgumentStorage<>();

    @Override
    public void a(Object thisRef, g property, Object value) {
        m_2 fragment = (m_2)thisRef;
        i_2.e(fragment, "thisRef");
        i_2.e(property, "property");
        i_2.e(value, "value");

        // The fragment's arguments Bundle; one is created and attached on the first write.
        Bundle bundle = fragment.h;
        if (bundle == null) {
            bundle = new Bundle();
            fragment.F1(bundle);
        }
        i_2.d(bundle, "thisRef.arguments ?: Bun…so(thisRef::setArguments)");
        // Stores the value under the property, so it is read back from the same Bundle.
        storage.setValue(bundle, property, (T)value);
    }

    @Override
    public Object b(Object thisRef, g property) {
        m_2 fragment = (m_2)thisRef;
        i_2.e(fragment, "thisRef");
        i_2.e(property, "property");

        // Reading needs a Bundle to exist; there is no default value.
        final Bundle bundle = fragment.h;
        if (bundle == null) {
            // Thrown when the property is read before anything was written and no arguments were
            // set.
            throw new IllegalStateException(
                "Cannot read property " + property.a() + " if no arguments have been set"
            );
        }
        i_2.d(bundle, "thisRef.arguments ?: thr…arguments have been set\")");

        return storage.getValue(bundle, property);
    }
}
