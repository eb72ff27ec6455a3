package profile

/**
 * The key of a player's profile in the favourite players repository: the player's participant id
 * and the project it is read for.
 */
data class ProfileKey(
    val participantId: String,
    val projectId: Int,
)
