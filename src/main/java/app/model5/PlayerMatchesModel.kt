/*
 * Plain holder exposing the mutable list of player matches it receives.
 */
package app.model5

class PlayerMatchesModel(
    override val playerMatches: MutableList<PlayerMatch?>
) : PlayerMatchesModelContract
