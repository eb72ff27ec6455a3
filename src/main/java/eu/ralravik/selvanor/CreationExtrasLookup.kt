package eu.ralravik.selvanor

import YC.n_2
import androidx.fragment.app.X_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import e3.a_2

class CreationExtrasLookup(
    private val extrasProducer: (() -> a_2?)?,
    private val viewModelLazy: n_2<*>
) :
    () -> a_2 {
    override fun invoke(): a_2 {
        // An explicit non-null extras value wins; a missing producer or a null result falls
        // through to the owner's defaults.
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        return X_2.a(viewModelLazy).let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                null
            }
        } ?: a_2.b_2
    }
}
