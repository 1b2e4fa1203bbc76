/*
 * Each delegate keeps its own cached value. getValue reads the Bundle only while that cache is
 * empty. setValue writes to the Bundle and then to the cache, so a read after a write on the same
 * delegate never touches the Bundle. Renaming the property changes the key, so arguments stored
 * under the old name are not found.
 */
package app.fragment.args

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/**
 * An util class to store / retrieve fragment arguments when using Kotlin.
 * Stores arguments into the fragment's [Bundle], using the property name.
 */
internal class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    /**
     * See [kotlin.properties.ReadWriteProperty.getValue]
     */
    override public fun getValue(thisRef: Fragment, property: kotlin.reflect.KProperty<*>): T {
        // A missing key leaves value null and falls through to the second exception below. A
        // stored value of the wrong type is not caught here, because the cast to T is unchecked.
        if (value == null) {
            // This will read directly from fragment arguments
            value = (thisRef.arguments ?: throw IllegalStateException("Cannot read property ${property.name} if no arguments have been set"))[property.name] as T
        }

        return value ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    /**
     * See [kotlin.properties.ReadWriteProperty.setValue]
     */
    override public fun setValue(thisRef: Fragment, property: kotlin.reflect.KProperty<*>, value: T) {
        // Creates and attaches a Bundle when the fragment has none, so the first write on a new
        // fragment succeeds.
        val args: Bundle? = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // Branch order matters: String is tested before CharSequence, Bundle before Parcelable,
        // and Parcelable wins over Serializable for types that are both. Types without a branch,
        // such as Boolean or Double, box to Serializable Java classes and are stored with
        // putSerializable. Only values that are neither Parcelable nor Serializable reach the
        // exception.
        when (value) {
            is String -> args?.putString(property.name, value)
            is Short -> args?.putShort(property.name, value)
            is Int -> args?.putInt(property.name, value)
            is Long -> args?.putLong(property.name, value)
            is Byte -> args?.putByte(property.name, value)
            is ByteArray -> args?.putByteArray(property.name, value)
            is Char -> args?.putChar(property.name, value)
            is CharArray -> args?.putCharArray(property.name, value)
            is CharSequence -> args?.putCharSequence(property.name, value)
            is Float -> args?.putFloat(property.name, value)
            is Bundle -> args?.putBundle(property.name, value)
            is Binder -> args?.putBinder(property.name, value)
            is Parcelable -> args?.putParcelable(property.name, value)
            is Serializable -> args?.putSerializable(property.name, value)
            else -> throw IllegalStateException("Type ${value.javaClass.canonicalName} of property ${property.name} is not supported")
        }
        this.value = value
    }
}
