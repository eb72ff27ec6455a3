package eu.ralravik.selvanor

import YC.n_2
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val viewModelLazy: n_2<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reads the store from the owner each call, so it follows whatever owner the lookup
        // returns.
        return X_2.a(viewModelLazy).viewModelStore
    }
}
