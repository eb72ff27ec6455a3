/*
 * Adapts a flow of detail LoadResults into odds widget configurations. Every collect collects
 * upstream again, routing each value through MappingCollector.
 */
package app.refresh

import data.load.LoadResult
import duel.detail.EvneDexDetailCommonModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import odds2.OddsWidgetComponentConfiguration

class CollectingFlow constructor(
    private val upstream: Flow<LoadResult<EvneDexDetailCommonModel>>
) : Flow<OddsWidgetComponentConfiguration> {
    override suspend fun collect(collector: FlowCollector<OddsWidgetComponentConfiguration>) {
        upstream.collect(MappingCollector(collector))
    }

}
