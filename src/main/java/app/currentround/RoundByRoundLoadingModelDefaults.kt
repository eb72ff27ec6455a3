package app.currentround

import markers.RoundByRoundLoadingModel

/**
 * The round-by-round loading placeholder of sports that set none of their own.
 */
object RoundByRoundLoadingModelDefaults : RoundByRoundLoadingModel
