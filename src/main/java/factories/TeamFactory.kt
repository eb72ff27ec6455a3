/*
 * Builds a squad group from a label and its players as a SquadGroupModel.
 */
package factories

import squad.SquadGroup
import squad.SquadGroupModel
import squad.SquadPlayer

class TeamFactory() : SquadGroupFactory {
    override fun create(
        label: String,
        players: List<SquadPlayer>
    )
            : SquadGroup = SquadGroupModel(label, players)
}
