/*
 * Collects a flow in the owner's lifecycle scope, running collection only while the lifecycle is
 * at least the given state and stopping it when the state drops below.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * FlowLifecycleCollector object containing useful methods for Flow Collecting
 * in respect of the life cycle.
 */
object FlowLifecycleCollector {
    fun <T> collectInLifecycle(
        flow: Flow<T>,
        lifecycleOwner: LifecycleOwner,
        flowCollector: FlowCollector<T>,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED
    ) {
        // The launched job is cancelled when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            flow.flowWithLifecycle(lifecycle = lifecycleOwner.lifecycle, minActiveState = minActiveState)
                .collect(flowCollector)
        }
    }
}
