/*
 * Creates a PlayerMatchesModel holding the given list itself, not a copy.
 */
package app.model5

class PlayerMatchesModelFactoryImpl : PlayerMatchesModelFactory {

    override fun create(playerMatches: MutableList<PlayerMatch?>): PlayerMatchesModelContract {
        return PlayerMatchesModel(
            playerMatches = playerMatches
        )
    }
}
