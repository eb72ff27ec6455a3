/*
 * Gathers player matches in insertion order and wraps them through the factory.
 */
package app.model5

class PlayerMatchesBuilder(
    private val playerMatchesModelFactory: PlayerMatchesModelFactory
) {
    private val playerMatches: MutableList<PlayerMatch?> = mutableListOf()

    fun build(): PlayerMatchesModelContract = playerMatchesModelFactory.create(playerMatches)

    fun addPlayerMatch(playerMatch: PlayerMatch?): PlayerMatchesBuilder {
        // A null match is dropped and the chain continues.
        playerMatch?.let { playerMatches.add(it) }
        return this
    }
}
