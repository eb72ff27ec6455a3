package match

/**
 * The start time shown in the right stack of a match that has not started.
 */
data class MatchPrematchTimeComponentModel2(val time: String)
