/*
 * Runs a no-argument action once for every Unit the flow emits, by collecting through a
 * FlowCollector that ignores the emitted value.
 */
package news.components.news

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchedEffectCollector(
    private val flow: Flow<Unit>,
    private val action: () -> Unit
) {

    /**
     * Suspends in the caller's coroutine until the flow completes, calling action on each
     * emission.
     */
    suspend fun collectOn(scope: CoroutineScope) {
        flow.collect(UnitFlowCollector(action))
    }

    class UnitFlowCollector(
        private val action: () -> Unit
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            action()
        }
    }
}
