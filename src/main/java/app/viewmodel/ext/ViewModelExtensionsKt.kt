/*
 * Attaches a creation callback to ViewModel CreationExtras under Hilt's callback key. The Hilt
 * ViewModel factory can then build the ViewModel through that callback.
 */
package app.viewmodel.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Extensions that provides creation callback to viewmodel provider framework.
 */

fun CreationExtras.wrapCreationCallback(callback: (Any) -> ViewModel): CreationExtras {
    // Copies the extras into a mutable instance first, so the receiver itself is not modified.
    return MutableCreationExtras(this).attachCreationCallback(callback)
}

fun MutableCreationExtras.attachCreationCallback(callback: (Any) -> ViewModel): CreationExtras {
    // Any entry already stored under this key is overwritten. The same mutable instance is
    // returned.
    val callbackKey = HiltViewModelFactory.CREATION_CALLBACK_KEY
    set(callbackKey) { callback(it) }
    return this
}
