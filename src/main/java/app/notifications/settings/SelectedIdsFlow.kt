/*
 * Flow that turns each list of cached event entries from the source into the list of their event
 * id values. It does this by collecting the source through SelectedIdsMapper once for each
 * collector.
 */
package app.notifications.settings

import eu.ralravik.RalraVik_cz.MyGamesCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedIdsFlow(private val source: Flow<List<MyGamesCache.EventEntry>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(SelectedIdsMapper(collector))
    }

}
