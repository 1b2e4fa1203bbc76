package app.util.ext

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import kotlin.properties.ReadWriteProperty

/**
 * Kotlin receivers for the fragment helpers of [ExtensionsKt].
 */

/** Stores the property in the fragment's arguments under the property name. */
fun <T> Fragment.lazyViewModel(): ReadWriteProperty<Fragment, T> = ExtensionsKt.lazyViewModel(this)

/** Shows the string resource in a snackbar, short unless another length is given. */
fun Fragment.showSnackbarRes(messageRes: Int, length: Int = Snackbar.LENGTH_SHORT) =
    ExtensionsKt.showSnackbarRes(this, messageRes, length)

/** Unchecked view of a raw-typed Java provider as a provider of T. */
@Suppress("UNCHECKED_CAST")
fun <T> javax.inject.Provider<*>.typed(): javax.inject.Provider<T> = this as javax.inject.Provider<T>
