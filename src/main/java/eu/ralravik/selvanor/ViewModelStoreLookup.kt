package eu.ralravik.selvanor

import YC.n_2
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLookup(private val viewModelLazy: n_2<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Looks the owner up again on each call rather than caching its store.
        return X_2.a(viewModelLazy).viewModelStore
    }
}
