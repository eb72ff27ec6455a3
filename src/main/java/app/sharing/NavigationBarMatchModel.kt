package app.sharing

/**
 * Input for the match action: the event the action opens.
 */
data class NavigationBarMatchModel(
    val eventId: String
)
