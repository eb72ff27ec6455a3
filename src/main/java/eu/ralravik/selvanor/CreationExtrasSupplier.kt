/*
 * Builds the CreationExtras for a ViewModel request, using the extras producer first and the
 * lazily held owner's defaults after it.
 */
package eu.ralravik.selvanor

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModelLazy: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Producer extras take priority only when non-null; otherwise owner defaults, then
        // CreationExtras.Empty.
        extrasProducer?.let { supplier ->
            supplier()?.let { return it }
        }
        // The lazy is initialized here if needed; a value that is not a ViewModelStoreOwner throws
        // ClassCastException, and an owner without defaults gives Empty.
        return (viewModelLazy.value as ViewModelStoreOwner).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null
        } ?: CreationExtras.Empty
    }
}
