/*
 * Darts event state flags, plus nullable leg result and points text for each side.
 */
package app.score.view

data class DartsScoreModel(
    val isFinished: Boolean,
    val isScheduled: Boolean,
    val homeCurrentLegResult: String?,
    val awayCurrentLegResult: String?,
    val homeCurrentPoints: String?,
    val awayCurrentPoints: String?,
)
