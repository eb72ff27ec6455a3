package playerprofile

/**
 * The key of one page of a player profile repository: the player's participant id, the project
 * and the page number (the header query ignores the page).
 */
data class PlayerProfileKey(
    val participantId: String,
    val projectId: Int,
    val page: Int,
)
