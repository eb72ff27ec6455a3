package stats

import app.datastream.Timestamped
import app.update2.SourceProvider

/**
 * The source the event player stats repositories are built with.
 */
class StatsSource : SourceProvider {
    /**
     * The update's stat values and ratings replace those of the same stat and player; the rest
     * stay. The stage changes only when the update names one.
     */
    override fun merge(data: Timestamped, update: Timestamped): Timestamped {
        val stats = data as StatsData
        val changes = update as QueryParams
        return stats.copy(
            statFilterItems = stats.statFilterItems.map { item ->
                changes.statFilterItems.findLast { it.key == item.key && it.playerId == item.playerId } ?: item
            },
            ratingStats = stats.ratingStats.map { rating ->
                changes.ratingStats.findLast { it.playerId == rating.playerId } ?: rating
            },
            isThirdStage = changes.isThirdStage ?: stats.isThirdStage,
            updateTimestamp = changes.updateTimestamp,
        )
    }
}
