/*
 * Converts each LoadResult to a widget configuration via ViewModelMapper and emits it downstream.
 * Any value that is not LoadResult.Data fails the cast, throwing ClassCastException and ending
 * collection.
 */
package app.refresh

import data.load.LoadResult
import duel.detail.EvneDexDetailCommonModel
import kotlinx.coroutines.flow.FlowCollector
import odds.ViewModelMapper
import odds2.OddsWidgetComponentConfiguration

class MappingCollector constructor(
    private val downstream: FlowCollector<OddsWidgetComponentConfiguration>
) : FlowCollector<LoadResult<EvneDexDetailCommonModel>> {
    override suspend fun emit(value: LoadResult<EvneDexDetailCommonModel>) {
        val data = (value as LoadResult.Data)
        downstream.emit(ViewModelMapper.fromSummaryModel(data.getOrThrow()))
    }

}
