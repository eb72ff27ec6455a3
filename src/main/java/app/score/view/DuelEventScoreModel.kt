/*
 * Per-side summary, game part and tie-break text for a duel event, plus its darts state.
 */
package app.score.view

data class DuelEventScoreModel(
    val homeSummary: String?,
    val awaySummary: String?,
    val homeGamePart: String?,
    val awayGamePart: String?,
    val homeTieBreak: String?,
    val awayTieBreak: String?,
    val dartsScoreModel: DartsScoreModel,
)
