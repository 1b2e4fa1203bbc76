package su.ralrotro.android.common.utils.extensions

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.util.ext.ExtensionsKt
import java.util.Date
import kotlin.properties.ReadWriteProperty

/**
 * Kotlin receivers for the helpers of [ExtensionsKt], under the names the Kotlin screens use.
 */

/** Stores the property in the fragment's arguments under the property name. */
fun <T> Fragment.argument(): ReadWriteProperty<Fragment, T> = ExtensionsKt.lazyViewModel(this)

/** Formats the date with the pattern in the device locale. */
fun Date.formatDate(format: String): String = ExtensionsKt.formatDate(this, format)

/** Shows a toast, short unless isLong is set. */
fun Context.showToast(text: String, isLong: Boolean = false) = ExtensionsKt.showToast(this, text, isLong, 0)

/** Spins the image endlessly around its centre, one turn per duration milliseconds. */
fun ImageView.startRotation(duration: Int = 1000) = ExtensionsKt.loop(this, duration, 0)
