package app.currentround

import markers.RoundByRoundLoadingModel

/**
 * The round-by-round loading placeholder of the match history: tabs over rows with small badges.
 */
object RoundByRoundLoadingModelHistory : RoundByRoundLoadingModel
