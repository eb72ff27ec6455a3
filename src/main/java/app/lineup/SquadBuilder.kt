/*
 * Collects squad groups in insertion order and passes them to a squad factory to make a squad.
 */
package app.lineup

import factories.SquadFactory
import squad.Squad
import squad.SquadGroup

class SquadBuilder(
    private val squadFactory: SquadFactory
) {
    private val groups: MutableList<SquadGroup> = mutableListOf()

    fun addGroup(
        group: SquadGroup
    ): SquadBuilder {
        groups.add(group)
        return this
    }

    /**
     * Calling build with no groups added passes an empty list.
     */
    fun build(): Squad {
        return squadFactory.create(
            groups = groups
        )
    }
}
