package factories

import squad.Squad
import squad.SquadGroup
import squad.SquadGroupListModel

class GroupFactory : AnalyticsTracker {
    /**
     * Wraps the groups in a SquadGroupListModel; an empty list is passed on without a check.
     */
    override fun create(groups: List<SquadGroup>)
            : Squad = SquadGroupListModel(groups)

}
