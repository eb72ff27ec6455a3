package app.currentround

import markers.RoundByRoundLoadingModel

/**
 * The loading placeholder of the current round: rows with large badges and no tabs.
 */
object RoundByRoundLoadingModelCurrentRound : RoundByRoundLoadingModel
