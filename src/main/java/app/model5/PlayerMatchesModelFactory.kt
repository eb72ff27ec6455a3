package app.model5

/**
 * Makes the model of a player's matches from the list PlayerMatchesBuilder collected.
 */
interface PlayerMatchesModelFactory {
    fun create(playerMatches: MutableList<PlayerMatch?>): PlayerMatchesModelContract
}
