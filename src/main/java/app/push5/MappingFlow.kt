/*
 * Turns a flow of stored subscription lists into a flow of Preference lists, converting each
 * element with toPreference. The upstream is collected only when a downstream collector calls
 * collect, through a wrapping collector.
 */
package app.push5

import app.store2.SubscribedPushPreferences
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val upstream: Flow<List<SubscribedPushPreferences>>) : Flow<List<Preference>> {
    override suspend fun collect(collector: FlowCollector<List<Preference>>) {
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(private val downstream: FlowCollector<List<Preference>>) : FlowCollector<List<SubscribedPushPreferences>> {
        override suspend fun emit(value: List<SubscribedPushPreferences>) {
            // Each upstream list becomes one emitted list with the same size and order, and an
            // empty list is passed on as an empty list.
            downstream.emit(value.map { entity -> toPreference(entity) })
        }
    }
}
