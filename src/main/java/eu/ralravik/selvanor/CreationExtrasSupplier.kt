package eu.ralravik.selvanor

import YC.n_2
import androidx.fragment.app.X_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import e3.a_2

class CreationExtrasSupplier(
    private val extrasProducer: (() -> a_2?)?,
    private val viewModelLazy: n_2<*>
) : () -> a_2 {
    override fun invoke(): a_2 {
        // Producer extras take priority only when non-null; otherwise owner defaults, then
        // a_2.b_2.
        extrasProducer?.let { supplier ->
            supplier()?.let { return it }
        }
        return X_2.a(viewModelLazy).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null
        } ?: a_2.b_2
    }
}
