/*
 * Yields creation extras from the given producer when there is one. Otherwise it uses the owner's
 * default extras if the owner provides defaults, and empty extras last.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * The producer's result is never null, so the owner lazy is resolved only when no producer was
     * passed.
     */
    override fun invoke(): CreationExtras =
        producer?.invoke()
            ?: ((owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
}
