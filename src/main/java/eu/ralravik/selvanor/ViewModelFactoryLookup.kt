package eu.ralravik.selvanor

import YC.n_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.X_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLookup(
    private val fragment: Fragment,
    private val viewModelLazy: n_2<*>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory and uses the fragment's own factory only when the
        // owner does not provide one.
        return X_2.a(viewModelLazy).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        }
            ?: fragment.defaultViewModelProviderFactory
    }
}
