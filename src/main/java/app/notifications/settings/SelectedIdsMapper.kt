/*
 * Collector adapter that forwards each list of cached entries downstream as their event id values,
 * keeping order and duplicates. An empty list is forwarded as an empty list.
 */
package app.notifications.settings

import eu.ralravik.RalraVik_cz.MyGamesCache
import kotlinx.coroutines.flow.FlowCollector

class SelectedIdsMapper(
    private val downstream: FlowCollector<List<String>>
): FlowCollector<List<MyGamesCache.EventEntry>> {
    override suspend fun emit(value: List<MyGamesCache.EventEntry>) {
        downstream.emit(value.map { it.eventIdValue })
    }
}
