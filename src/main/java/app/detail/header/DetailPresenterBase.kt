/*
 * Base class for lifecycle-bound presenters that receive states of type T through the suspending
 * handleState.
 */
package app.detail.header

import androidx.lifecycle.LifecycleOwner
import app.lifecycle4.LifecycleBoundComponent
import app.coroutines.CoroutineDispatchers

abstract class DetailPresenterBase<T>(
    lifecycleOwner: LifecycleOwner,
    dispatchers: CoroutineDispatchers
) : LifecycleBoundComponent(lifecycleOwner, dispatchers) {

    abstract suspend fun handleState(state: T)
}
