/*
 * Holds event stage ids plus an optional oddsWinnerOutcome and startTime.
 */
package odds2

data class OddsWidgetComponentConfiguration(
    val eventStageId: Int,
    val eventStageTypeId: Int,
    val oddsWinnerOutcome: Int?,
    val startTime: Int?
)
