/*
 * Wraps an odds item model as a Snapshot. isFresh reads shouldUpdate, isStale reads isUpdated, key
 * is the optional eTag, and items is an empty list.
 */
package app.odds2

import app.datastream.Snapshot
import app.feed2.Odds2Outcome

data class Odds2ItemModelUpdatable(
    val odds2ItemModel: Odds2ItemModel,
    private val eTag: String? = null,
    val shouldUpdate: Boolean = false,
    val isUpdated: Boolean = false,
    override val timestamp: Long = 0L
) : Snapshot {
    override val isFresh: Boolean get() = shouldUpdate
    override val isStale: Boolean get() = isUpdated
    override val key: String? get() = eTag
    override val items: List<Odds2Outcome> = listOf()
}
