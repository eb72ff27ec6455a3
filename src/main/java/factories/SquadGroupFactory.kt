package factories

import squad.SquadGroup
import squad.SquadPlayer

/**
 * Makes one named group of a squad from its players (app.lineup.GroupBuilder).
 */
interface SquadGroupFactory {
    fun create(name: String, players: List<SquadPlayer>): SquadGroup
}
