package winner

/**
 * A participant that won a tournament stage.
 */
data class Winner(
    val participantId: String,
    val name: String,
)
