/*
 * A base view model that reacts to a lifecycle once it is registered as that lifecycle's observer.
 * ON_START calls the subclass's onStart, and ON_STOP cancels the running coroutines.
 */
package app.viewmodel5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

abstract class ScopedViewModel(viewModelScope: CoroutineScope) : ViewModel(viewModelScope),
    LifecycleEventObserver {

    abstract fun onStart()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            // cancelChildren stops the running children but leaves the scope's job active, so
            // coroutines launched on the next ON_START still run.
            Lifecycle.Event.ON_STOP -> viewModelScope.coroutineContext.cancelChildren()
            else -> {
                // Do nothing
            }
        }
    }

}
