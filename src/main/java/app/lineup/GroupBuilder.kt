/*
 * Collects players and an optional name, then hands them to a squad group factory. Calls can be
 * chained because the setters return the builder.
 */
package app.lineup

import factories.SquadGroupFactory
import squad.SquadGroup
import squad.SquadPlayer

class GroupBuilder(
    private val groupFactory: SquadGroupFactory
) {
    /**
     * The name may stay null. build turns null into an empty string.
     */
    private var name: String? = null
    private val players: MutableList<SquadPlayer> = mutableListOf()

    fun addPlayer(
        player: SquadPlayer
    ): GroupBuilder {
        players.add(player)
        return this
    }

    /**
     * Each call passes the builder's own mutable player list to the factory, not a copy made here.
     */
    fun build(): SquadGroup {
        return groupFactory.create(
            name = name.orEmpty(),
            players = players
        )
    }

    fun setName(name: String?): GroupBuilder {
        this.name = name
        return this
    }
}
