/*
 * Initializes the lazy if needed and returns its owner's ViewModelStore; a value that is not an
 * owner throws.
 */
package eu.ralravik.selvanor

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLookup(private val viewModelLazy: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
