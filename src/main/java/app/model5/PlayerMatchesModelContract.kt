package app.model5

/**
 * A player's matches, in the order they were added (PlayerMatchesBuilder).
 */
interface PlayerMatchesModelContract {
    val playerMatches: MutableList<PlayerMatch?>
}
