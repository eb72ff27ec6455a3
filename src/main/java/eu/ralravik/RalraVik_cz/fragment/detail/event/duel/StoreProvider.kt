/*
 * Returns the view model store of the lazily held owner, which resolves that owner on the first
 * call.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
