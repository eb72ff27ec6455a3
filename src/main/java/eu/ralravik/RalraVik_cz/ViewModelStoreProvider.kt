/*
 * Returns the activity's own ViewModelStore on each call, so view models are kept in that store.
 */
package eu.ralravik.RalraVik_cz

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
