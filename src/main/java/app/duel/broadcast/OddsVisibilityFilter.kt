/*
 * Shows odds at an index only when the combiner accepts the expanded flag and that index's live
 * status, and never for finished stages.
 */
package app.duel.broadcast

import app.betting2.BooleanCombiner
import app.sport.status.EventStageType

class OddsVisibilityFilter(
    private val oddsItemsGeoIpValidator: BooleanCombiner
) : ExpansionPredicate {

    override fun isExpandedAt(isExpanded: Boolean, index: Int): Boolean {
        return EventStageType.isLive(index).let {
            oddsItemsGeoIpValidator.combine(isExpanded, it)
        } && !EventStageType.isFinished(index)
    }
}
