/*
 * Squad made of groups, kept as its own copy of the given list.
 */
package squad

class SquadGroupListModel(groups: List<SquadGroup>) : Squad {
    val groups: List<SquadGroup> = ArrayList(groups)

    override fun getEntries(): List<SquadGroup> = groups
}
