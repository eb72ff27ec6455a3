/*
 * Chooses a ViewModel factory: the owner's default factory when the owner provides one, and the
 * fragment's own default factory otherwise.
 */
package eu.ralravik.selvanor

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryFallbackProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy must resolve to a ViewModelStoreOwner or the cast throws; an owner without a
        // default factory falls through to the fragment.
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
