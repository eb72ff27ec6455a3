/*
 * Holds which match incidents and player statistics are shown, as read-only settings. The
 * constructor is internal, so other modules fill a Builder and call build().
 */
package app.settings.incidents

import app.model6.StatType
import app.sport.status.EventStageType
import playerpage.PlayerStatsType

class IncidentSettings internal constructor(
    val enabledIncidentsOnMatches: Set<StatType>,
    val playerStatsMinutesStyle: MinutesStyle,
    val version: Int,
    val isSportPlayerStatsEnabled: Boolean,
    val sportType: PlayerStatsType?,
    val finalStatuses: Set<EventStageType>,
    val hasPlayerStats: Boolean,
) {
    /**
     * Starts with no enabled incidents, fixed-size minutes and no player stats, so a sport changes
     * only the fields it needs.
     */
    class Builder {
        /**
         * The reference is fixed, so callers add to this set rather than replace it.
         */
        val enabledIncidents = mutableSetOf<StatType>()
        var minutesStyle: MinutesStyle = MinutesStyle.FIXED_SIZE

        /**
         * The player page's version and its sport player statistics: version 0, no sport stats
         * and no final stages unless a sport sets them.
         */
        var version: Int = 0
        var sportPlayerStatsEnabled: Boolean = false
        var sportType: PlayerStatsType? = null
        var finalStatuses: Set<EventStageType> = emptySet()
        var hasPlayerStats: Boolean = false

        /**
         * Passes the current builder values to the constructor by position, so the argument order
         * must stay in step with the constructor's parameter order.
         */
        fun build(): IncidentSettings {
            return IncidentSettings(
                enabledIncidents,
                minutesStyle,
                version,
                sportPlayerStatsEnabled,
                sportType,
                finalStatuses,
                hasPlayerStats
            )
        }
    }
}
