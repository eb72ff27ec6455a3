/*
 * Builds row sort keys by putting a two-digit day index in front of a delegate key. Unless start
 * times are hidden, the start time goes between the index and the delegate key.
 */
package app.rows

import app.time.Clock
import app.time4.DayOffsetCalculator
import sorting.SortKey
import sorting.Sortable
import sorting.keys.SortableMatchInfo

class SortKeyBuilder(
        private val defaultSortKeyBuilder: SortKey,
        private val currentTime: Clock,
        private val dayResolver: DayOffsetCalculator,
        private val hideStartTime: Boolean
) : SortKey {
    // Day offset -1 maps to 1 for featured items and 0 otherwise; other offsets are shifted by one.
    fun formatDayIndex(params: SortableMatchInfo, i: Int): String = when (i) {
        -1 -> if (params.isFeatured()) 1 else 0
        else -> i + 1
    }.toString().padStart(2, '0')

    /**
     * Casts without a check, so any Sortable that is not a SortableMatchInfo throws
     * ClassCastException.
     */
    override fun buildKey(params: Sortable): String = buildSortKey(params as SortableMatchInfo)

    fun buildSortKey(params: SortableMatchInfo): String {
        val sortKey = defaultSortKeyBuilder.buildKey(params)
        // Offset 2 becomes "03". Offset -1 becomes "00", or "01" when the item is featured, which
        // matches offset 0. When start times are shown, the start time's string form is appended.
        val result = formatDayIndex(params, dayResolver.dayOffsetClamped(currentTime, params.startTime, params.endTime)).run {
            if (hideStartTime) this else "$this${params.startTime}"
        }
        return "${result}${sortKey}"
    }

    companion object
}
