/*
 * Wraps a list of squad groups into a SquadGroupListModel squad.
 */
package factories

import squad.Squad
import squad.SquadGroup
import squad.SquadGroupListModel

class GroupFactory : SquadFactory {
    override fun create(groups: List<SquadGroup>)
            : Squad = SquadGroupListModel(groups)

}
