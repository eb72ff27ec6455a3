package factories

/**
 * The factories a squad is built with: the squad from its groups, a group from its players, and a
 * player.
 */
interface SquadFactories {
    val groupFactory: SquadFactory
    val teamFactory: SquadGroupFactory
    val statFactory: SquadPlayerFactory
}
