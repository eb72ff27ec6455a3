package stats

import app.datastream.Snapshot

/**
 * Player stat values and ratings of an event, with the update state they were loaded with: a
 * [Snapshot], as the update flow reads it (updates are asked for while [updateEnabled], with the
 * [etag] and the [subscriptionIds]; no flag marks merged data stale).
 */
data class StatsData(
    val statFilterItems: List<StatFilterItem>,
    val ratingStats: List<RatingStat>,
    val isThirdStage: Boolean,
    val updateTimestamp: Long,
    val etag: String?,
    val updateEnabled: Boolean,
    val subscriptionIds: List<String>
) : Snapshot {
    override val timestamp: Long get() = updateTimestamp
    override val isFresh: Boolean get() = updateEnabled
    override val isStale: Boolean get() = false
    override val key: String? get() = etag
    override val items: List<Any?> get() = subscriptionIds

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
