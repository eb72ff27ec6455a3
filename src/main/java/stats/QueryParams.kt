package stats

import app.datastream.Timestamped

import stats.StatsData.RatingStat
import stats.StatsData.StatFilterItem

/**
 * A partial stats update: the changed stat values and ratings; isThirdStage is null when the
 * update carries no stage.
 */
data class QueryParams(
    val updateTimestamp: Long,
    val statFilterItems: List<StatFilterItem>,
    val ratingStats: List<RatingStat>,
    val isThirdStage: Boolean?
) : Timestamped {
    override val timestamp: Long get() = updateTimestamp
}
