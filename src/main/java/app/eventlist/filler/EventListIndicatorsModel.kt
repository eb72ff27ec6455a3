/*
 * Holds the red-card count for each side and the VAR and chance data that
 * EventListIndicatorsFiller binds.
 */
package app.eventlist.filler

import app.match.indications.VarAndChanceModel

data class EventListIndicatorsModel(
    val redCardsHome: Int,
    val redCardsAway: Int,
    val varAndChanceModel: VarAndChanceModel
)
