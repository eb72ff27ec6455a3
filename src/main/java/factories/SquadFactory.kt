package factories

import squad.Squad
import squad.SquadGroup

/**
 * Makes a squad from its groups (app.lineup.SquadBuilder).
 */
interface SquadFactory {
    fun create(groups: List<SquadGroup>): Squad
}
