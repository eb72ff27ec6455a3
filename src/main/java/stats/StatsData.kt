package stats

import app.datastream.Timestamped

/**
 * Player stat values and ratings of an event, with the update state they were loaded with.
 */
data class StatsData(
    val statFilterItems: List<StatFilterItem>,
    val ratingStats: List<RatingStat>,
    val isThirdStage: Boolean,
    val updateTimestamp: Long,
    val etag: String?,
    val updateEnabled: Boolean,
    val subscriptionIds: List<String>
) : Timestamped {
    override val timestamp: Long get() = updateTimestamp

    data class RatingStat(
        val playerId: String,
        val value: String,
        val enabled: Boolean
    )

    /**
     * One stat value of a player; highlight is the player's rank for this stat.
     */
    data class StatFilterItem(
        val key: String,
        val value: String?,
        val rawValue: String?,
        val highlight: Int?,
        val sortKey: String,
        val playerId: String
    )
}
