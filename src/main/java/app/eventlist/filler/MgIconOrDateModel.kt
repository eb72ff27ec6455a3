/*
 * Describes the two forms of the icon-or-date slot. MgIconModel carries the icon's event data and
 * the isEventInMT function. DateModel carries only a timestamp.
 */
package app.eventlist.filler

import sorting.keys.MatchTiming

sealed interface MgIconOrDateModel {
    data class MgIconModel(
        val myGamesEventEntity: MatchTiming,
        val participantIds: List<@JvmSuppressWildcards Any>,
        val isEventInMT:  () -> (Boolean)
    
    ) : MgIconOrDateModel
    data class DateModel(
        val dateTimestamp: Long
    ) : MgIconOrDateModel
}
