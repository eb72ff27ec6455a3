/*
 * Forwards each emitted set of event ids to SyncJob's change handler.
 */
package app.di

import kotlinx.coroutines.flow.FlowCollector

class SyncJobCollector(
    private val syncJob: SyncJob,
) : FlowCollector<Set<EventId>> {
    override suspend fun emit(value: Set<EventId>) {
        syncJob.onSetChanged(value)
    }
}
