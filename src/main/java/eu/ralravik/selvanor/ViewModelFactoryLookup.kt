/*
 * Returns the lazily held owner's default ViewModel factory, or the fragment's default factory
 * when the owner offers none.
 */
package eu.ralravik.selvanor

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLookup(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<*>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value initializes the lazy on first use; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return (viewModelLazy.value as ViewModelStoreOwner).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        }
            ?: fragment.defaultViewModelProviderFactory
    }
}
