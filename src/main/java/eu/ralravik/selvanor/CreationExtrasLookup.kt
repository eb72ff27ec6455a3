/*
 * Resolves CreationExtras in three steps: the producer's result if it is non-null, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package eu.ralravik.selvanor

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLookup(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModelLazy: Lazy<*>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        // The lazy is only read when the producer is absent or yields null, and its value must be
        // a ViewModelStoreOwner or the cast throws.
        return (viewModelLazy.value as ViewModelStoreOwner).let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                null
            }
        } ?: CreationExtras.Empty
    }
}
