package dtoenums

/**
 * Kind of a group in a player's career (the GraphQL enum of career groups), kept as the raw name
 * the server sends; the player profile maps it to its own group types.
 */
data class GroupType(val value: String)
