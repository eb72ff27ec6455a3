/*
 * Casts the producer's result to a view model store owner; a mismatch throws ClassCastException.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
