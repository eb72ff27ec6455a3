package app.model

/**
 * The fields of the GraphQL fragment LineupUsedSubstitution: the substitution incident's id (not
 * requested, so null), the player coming in, the player going out and the minute.
 */
interface LineupUsedSubstitution {
    val id: String?
    val playerId: String
    val playerOutId: String?
    val minute: String?
    val incidentId: String?
        get() = id
    val replacedPlayerId: String?
        get() = playerOutId
    val time: String?
        get() = minute
}
