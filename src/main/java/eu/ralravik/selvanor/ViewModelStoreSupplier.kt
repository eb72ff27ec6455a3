/*
 * Returns the ViewModelStore of the owner held by the lazy, initializing the lazy on its first
 * call.
 */
package eu.ralravik.selvanor

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val viewModelLazy: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
